/*
 * Decodes in two passes. The first reads only the bounds to choose a power-of-two sample size. The
 * second decodes a new stream from the ImageSource, and the result is written once to target.
 */
package app.imagecompress;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Downsamples an image so its longer side is at most 1280 px and writes it to the target file, as
 * PNG when the target ends in ".png", else as JPEG.
 */
public final class Engine {
    public static final int MAX_SIDE = 1280;
    public final ImageSource source;
    public final File target;

    public Engine(ImageSource source, File target) {
        this.source = source;
        this.target = target;
    }

    public File compress() throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = source.open()) {
            BitmapFactory.decodeStream(in, null, options);
        }
        int sampleSize = 1;
        // Example: a longest side of 4000 px gives 4000, then 2000, then 1000, so sampleSize ends
        // at 4. If the bounds decode fails, both sides stay at -1 and the loop does not run.
        while (Math.max(options.outWidth, options.outHeight) / sampleSize > MAX_SIDE) {
            sampleSize *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        Bitmap bitmap;
        try (InputStream in = source.open()) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        // A failed second decode returns null and becomes an IOException here, before target is
        // opened.
        if (bitmap == null) {
            throw new IOException("not an image: " + source.getPath());
        }
        boolean png = target.getName().endsWith(".png");
        try (FileOutputStream out = new FileOutputStream(target)) {
            // Quality 60 affects JPEG only, since PNG is lossless. The bitmap is recycled after
            // writing, even when the write throws.
            bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 60, out);
        } finally {
            bitmap.recycle();
        }
        return target;
    }
}
