/*
 * createCodes(3) gives {1, 2, 3}; a count of 0 gives an empty array, and a negative count throws.
 */
package app.nearby;

public final class StringHelper {
    /** The codes 1..count, in order. */
    public static int[] createCodes(int count) {
        int[] codes = new int[count];
        for (int i = 0; i < count; i++) {
            codes[i] = i + 1;
        }
        return codes;
    }
}
