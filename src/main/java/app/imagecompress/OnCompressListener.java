/*
 * Empty marker type; Compressor casts its listener to UserInfoCompressListener before use.
 */
package app.imagecompress;

public interface OnCompressListener {

}
