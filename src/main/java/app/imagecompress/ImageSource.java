/*
 * Engine calls open twice for each compression, so every call must return a new stream that starts
 * at the first byte.
 */
package app.imagecompress;

import java.io.IOException;
import java.io.InputStream;

/**
 * An image to compress: where it lies and a fresh stream of its bytes.
 */
public interface ImageSource {
    String getPath();

    InputStream open() throws IOException;
}
