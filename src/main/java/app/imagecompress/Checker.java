/*
 * A single-instance size test used before compressing.
 */
package app.imagecompress;

import java.io.File;

/**
 * Decides from a file's size whether it is worth compressing.
 */
public enum Checker {
    SINGLE;

    /**
     * True when the file is larger than leastCompressSize KB; a threshold of 0 or less compresses
     * every file.
     */
    public boolean isNeedCompress(int leastCompressSize, String path) {
        if (leastCompressSize <= 0) {
            return true;
        }
        File file = new File(path);
        // Shifting by 10 turns KB into bytes: 100 gives 102400, so a file of exactly 102400 bytes
        // is not compressed. A missing file is never compressed.
        return file.exists() && file.length() > ((long) leastCompressSize << 10);
    }
}
