/*
 * Wraps a file path as an ImageSource: getPath returns it as given, and each open call creates a
 * new FileInputStream that the caller must close.
 */
package app.imagecompress;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class FileSource implements ImageSource {

    public final String path;

  

    public FileSource(String path) {
        this.path = path;
    }

   
    @Override
    public final String getPath() {
        return path;
    }

   
    @Override
    public final InputStream open() throws IOException {
        return new FileInputStream(path);
    }

}
