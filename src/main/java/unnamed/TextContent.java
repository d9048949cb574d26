/*
 * Scanned content kept as plain text.
 */
package unnamed;

public final class TextContent extends ParsedContent {
    public final String content;

    TextContent(String content) {
        super(ContentType.TEXT);
        this.content = content;
    }
}
