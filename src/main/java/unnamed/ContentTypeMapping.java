/*
 * Maps each ContentType ordinal to a case number; for example, GEO, ordinal 3, maps to 4.
 */
package unnamed;

public final class ContentTypeMapping {
    /** Kind 8's case for each ContentType, by ordinal; TEXT takes the default case. */
    public static final int[] CASE_BY_ORDINAL = {1, 2, 3, 4, 5, 6, 7, 8, 0};
}
