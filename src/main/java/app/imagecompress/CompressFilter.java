package app.imagecompress;

/**
 * Set as the compressor's compressFilter, it makes it pass through sources without a path and GIFs.
 */
public interface CompressFilter {
}
