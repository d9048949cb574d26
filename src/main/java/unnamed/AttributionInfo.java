/*
 * Describes an attribution badge: its corner position, colours, text and text size, and image
 * frames that show one after another for frameDuration each.
 */
package unnamed;

import java.util.ArrayList;

public final class AttributionInfo {
    public int position;
    public int backgroundColor;
    public String text;
    public int textColor;
    public float textSize;
    public ArrayList<AttributionImage> images = new ArrayList<>();
    /** How long each image frame shows, in milliseconds. */
    public int frameDuration;
}
