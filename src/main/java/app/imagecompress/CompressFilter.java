package app.imagecompress;

/**
 * Set on the Builder, it makes the compressor pass through sources without a path and GIFs.
 */
public interface CompressFilter {
    boolean apply(String path);
}
