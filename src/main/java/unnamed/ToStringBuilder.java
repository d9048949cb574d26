/*
 * Builds "name{v1, v2}" from a chain of nodes that follows an empty head node; tail starts at the
 * head.
 */
package unnamed;

public final class ToStringBuilder {
    final String name;
    final ToStringNode head = new ToStringNode(0, false);
    public ToStringNode tail = head;

    public ToStringBuilder(String name, int unused) {
        this.name = name;
    }

    public String toString() {
        String text = "";
        // Values 1 and "x" give "Name{1, x}"; no values give "Name{}".
        for(ToStringNode node = head.next; node != null; node = node.next) {
            text += (node == head.next ? "" : ", ") + node.value;
        }
        return name + "{" + text + "}";
    }
}
