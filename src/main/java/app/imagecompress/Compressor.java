/*
 * Compresses a list of image sources on background threads and delivers each result on the main
 * thread. The Builder collects file paths and settings, and launch queues one IO task per source.
 * Each task runs the static compress method and posts either the resulting file or an IOException
 * to a main-looper Handler, whose callback passes it to the listener. compress reads only the
 * image bounds to choose a file suffix, picks an output directory, and then either compresses
 * through Engine or returns the source file untouched.
 */
package app.imagecompress;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.example.gn.ui.ChangeUserInfoActivity;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import app.navigation.ActivityNavigator;
import app.thread.BackgroundExecutors;

public final class Compressor implements Handler.Callback {

    public ArrayList pathList;
    public OnCompressListener listener;
    public int leastCompressSize;
    public CompressFilter compressFilter;
    public Handler handler;
    public String targetDir;
    
    public Compressor(Builder builder) {
        this.targetDir = builder.targetDir;
        this.pathList = builder.pathList;
        this.listener = builder.listener;
        this.leastCompressSize = builder.leastCompressSize;
        this.compressFilter = builder.compressFilter;
        this.handler = new Handler(Looper.getMainLooper(), this);
    }
    public static File compress(Compressor compressor, Context context, ImageSource source) throws IOException {
        String suffix = ".jpg";
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            try (InputStream input = source.open()) {
                BitmapFactory.decodeStream(input, null, options);
            }
            // An outMimeType such as image/png becomes .png; if decoding fails or the type is
            // unknown, outMimeType is null, the replace throws, and the catch keeps .jpg.
            suffix = options.outMimeType.replace("image/", ".");
        } catch (Exception e) {
            // keep the default suffix
        }

        // An empty target directory falls back to the disk cache directory, and fails without one.
        // That value is stored on the compressor, so later calls reuse it.
        if (TextUtils.isEmpty(compressor.targetDir)) {
            File cacheDir = compressor.getDiskCacheDir(context);
            if (cacheDir == null) {
                throw new IOException("no disk cache directory");
            }
            compressor.targetDir = cacheDir.getAbsolutePath();
        }

        // The name is the current milliseconds followed by a random number from 0 to 999 with no
        // separator, so 1234 and 56 with suffix .png give targetDir/123456.png; an empty suffix
        // falls back to .jpg.
        String targetPath = compressor.targetDir + "/" + System.currentTimeMillis() + (int)(Math.random() * 1000.0D) + (TextUtils.isEmpty(suffix) ? ".jpg" : suffix);
        File targetFile = new File(targetPath);
        File result;
        if (compressor.compressFilter != null) {
            // sources without a path and GIFs are never compressed
            String path = source.getPath();
            boolean accepted = !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
            // The filter is only tested for presence. When it is set, a rejected source, or one
            // that Checker does not flag for compression, comes back as its own file rather than a
            // new copy.
            result = accepted && Checker.SINGLE.isNeedCompress(compressor.leastCompressSize, source.getPath())
                    ? (new Engine(source, targetFile)).compress()
                    : new File(source.getPath());
        } else {
            result = Checker.SINGLE.isNeedCompress(compressor.leastCompressSize, source.getPath())
                    ? (new Engine(source, targetFile)).compress()
                    : new File(source.getPath());
        }
        return result;
    }

    /**
     * Compresses every source on the IO thread; each result (what 0) or error (what 2) is handed to
     * handleMessage on the main thread.
     */
    public void launch(Context context) {
        for (Object source : pathList) {
            BackgroundExecutors.getInstance().runOnIoThread(() -> {
                try {
                    handler.sendMessage(handler.obtainMessage(0, compress(this, context, (ImageSource) source)));
                } catch (IOException e) {
                    handler.sendMessage(handler.obtainMessage(2, e));
                }
            });
        }
    }

    /**
     * Returns the luban_disk_cache folder under the external cache directory, creating it if
     * needed. Returns null when there is no external cache directory or the folder cannot be made;
     * only the first case is logged, and only when the Luban tag allows error logging.
     */
    public File getDiskCacheDir(Context context) {
        File externalCacheDir = context.getExternalCacheDir();
        if (externalCacheDir != null) {
            File cacheDir = new File(externalCacheDir, "luban_disk_cache");
            if (cacheDir.mkdirs() || cacheDir.exists() && cacheDir.isDirectory()) {
                return cacheDir;
            }
        } else if (Log.isLoggable("Luban", Log.ERROR)) {
            Log.e("Luban", "default disk cache dir is null");
        }

        return null;
    }

    @Override
    public boolean handleMessage(Message message) {
        // Without a listener, results are dropped; in every case false is returned, so the
        // Handler's own handleMessage also runs.
        if (this.listener == null) {
            return false;
        } else {
            switch (message.what) {
                case 0:
                    File file = (File) message.obj;
                    // The listener must be a UserInfoCompressListener; the compressed file's path
                    // is stored on its ChangeUserInfoActivity and then loaded into that activity's
                    // imageView.
                    UserInfoCompressListener callback = (UserInfoCompressListener) this.listener;
                    callback.activity.imagePath = file.getPath();
                    ChangeUserInfoActivity activity = callback.activity;
                    ActivityNavigator.loadImage(activity.context, activity.imagePath, activity.imageView);
                    break;
                case 2:
                    ((UserInfoCompressListener) this.listener).onError((Throwable) message.obj);
            }

            return false;
        }
    }

    public static final class Builder {
        public String targetDir;
        public ArrayList pathList;
        public CompressFilter compressFilter;
        public OnCompressListener listener;
        /**
         * Threshold passed to Checker.isNeedCompress when the caller sets none.
         */
        public int leastCompressSize = 100;
    
        public Context context;
        public Builder( Context context) {
            this.context = context;
            this.pathList = new ArrayList();
        }

        public Builder load(String path) {
            // Each call appends one more FileSource, so a path loaded twice is compressed twice.
            pathList.add(new FileSource(path));
            return this;
        }

        public Builder setTargetDir(String targetDir) {
            this.targetDir = targetDir;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.listener = listener;
            return this;
        }

        public void launch() {
            new Compressor(this).launch(context);
        }


    }
}
