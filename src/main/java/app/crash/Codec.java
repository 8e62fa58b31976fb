/*
 * Identity conversions for the crash code: decodeString returns its argument as is, and asString
 * turns bytes into text as UTF-8.
 */
package app.crash;

import java.nio.charset.StandardCharsets;

/**
 * The encoded keys are used as the opaque values they are: decodeString hands them back unchanged.
 */
public final class Codec {
    public static String decodeString(String value) {
        return value;
    }

    public static String asString(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
