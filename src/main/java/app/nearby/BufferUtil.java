/*
 * Wraps a StringBuffer constructor; the buffer starts out holding the given text.
 */
package app.nearby;

public final class BufferUtil {
    public static StringBuffer newBuffer(String start) {
        return new StringBuffer(start);
    }
}
