package unnamed;

public final class StringSizes {
    public static int lengthPlus(int n, int extra) {
        return String.valueOf(n).length() + extra;
    }
}
