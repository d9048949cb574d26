/*
 * One history row: its id, read as a string, and its scanned text.
 */
package unnamed;

public final class HistoryItem {
    public final String id;
    public final String text;

    public HistoryItem(String id, String text) {
        this.id = id;
        this.text = text;
    }
}
