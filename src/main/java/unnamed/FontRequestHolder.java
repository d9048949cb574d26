/*
 * Holds the FontCallback of a font request, null until it is set.
 */
package unnamed;

public final class FontRequestHolder {
    public FontCallback callback;
}
