/*
 * Fills each "%s" in turn with the next argument; ("%s of %s", 1) gives "1 of %s", and surplus
 * arguments are dropped.
 */
package unnamed;

public final class FormatUtils {
    public static String lenientFormat(String template, Object... args) {
        String[] parts = template.split("%s", -1);
        String text = parts[0];
        for(int i = 1; i < parts.length; i++) {
            text += (i > args.length ? "%s" : args[i - 1]) + parts[i];
        }
        return text;
    }
}
