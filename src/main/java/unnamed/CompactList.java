/*
 * A fixed-size list over the given array, which it keeps rather than copies; get at count or
 * beyond throws ArrayIndexOutOfBoundsException.
 */
package unnamed;

public final class CompactList {
    private final Object[] items;
    public final int count;

    public CompactList(Object... items) {
        this.items = items;
        count = items.length;
    }

    public Object get(int index) {
        return items[index];
    }
}
