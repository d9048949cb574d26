/*
 * One link of a ToStringBuilder chain; the constructor ignores its arguments.
 */
package unnamed;

public final class ToStringNode {
    public ToStringNode next;
    public Object value;

    public ToStringNode(int unused, boolean unusedFlag) {
    }
}
