/*
 * The base of each kind of scanned content, tagged with its ContentType.
 */
package unnamed;

public abstract class ParsedContent {
    public final ContentType type;

    ParsedContent(ContentType type) {
        this.type = type;
    }
}
