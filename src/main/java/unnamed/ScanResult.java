/*
 * The decoded text of one scanned code.
 */
package unnamed;

public final class ScanResult {
    public final String text;

    public ScanResult(String text) {
        this.text = text;
    }
}
