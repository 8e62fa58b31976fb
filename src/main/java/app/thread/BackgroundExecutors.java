/*
 * Lazily creates one shared instance whose executor owns a single background thread named "IO".
 * Runnables are posted to that thread's Handler, so they run one at a time in posting order.
 */
package app.thread;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.concurrent.Executor;

public final class BackgroundExecutors {
    public static BackgroundExecutors instance;
    public IoThreadExecutor ioExecutor = new IoThreadExecutor();

    public static BackgroundExecutors getInstance() {
        if (null == instance) {
            synchronized (BackgroundExecutors.class) {
                if (null == instance) {
                    instance = new BackgroundExecutors();
                }
            }
        }
        return instance;
    }

    public final void runOnIoThread(Runnable runnable) {
        this.ioExecutor.execute(runnable);
    }

    public final class IoThreadExecutor implements Executor {
        public HandlerThread handlerThread;
        public Handler handler;

        /**
         * The thread is started before getLooper is called; on a thread that has not been started,
         * getLooper returns null and the Handler could not be built.
         */
        public IoThreadExecutor() {
            this.handlerThread = new HandlerThread("IO");
            this.handlerThread.start();
            this.handler = new Handler(this.handlerThread.getLooper());
        }

        @Override
        public final void execute(Runnable runnable) {
            // Returns at once; the runnable waits in the IO thread's queue behind any earlier
            // posts.
            this.handler.post(runnable);
        }
    }

}
