/*
 * Three asset ids kept together in one CompactList constant.
 */
package unnamed;

public final class NativeAssetIds {
    public static final CompactList MEDIA_VIEW_IDS = new CompactList("3010", "2011", "1009");
}
