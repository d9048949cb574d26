/*
 * Copies an event's title, location, and start and end times out of a zxing calendar result.
 */
package unnamed;

import com.google.zxing.client.result.CalendarParsedResult;

public final class CalendarContent extends ParsedContent {
    public final String title;
    public final String location;
    public final long begin;
    public final long end;

    CalendarContent(CalendarParsedResult result) {
        super(ContentType.CALENDAR);
        title = result.getSummary();
        location = result.getLocation();
        // Both times are long epoch milliseconds, the form ContentActivity formats as a date and
        // time.
        begin = result.getStartTimestamp();
        end = result.getEndTimestamp();
    }
}
