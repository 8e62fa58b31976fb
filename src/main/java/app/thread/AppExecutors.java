/*
 * Lazily creates one shared instance whose executor posts runnables to a Handler bound to the main
 * Looper, either right away or after a delay.
 */
package app.thread;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * 用来执行UI相关的线程交互工具类（切换到主线程执行）
 * */
public final class AppExecutors {
    public static AppExecutors instance;
    public MainExecutor mainExecutor = new MainExecutor();

    public static AppExecutors getInstance() {
        // The second check inside the lock stops a thread that was waiting on the lock from
        // building a second instance.
        if (null == instance) {
            synchronized (AppExecutors.class) {
                if (null == instance) {
                    instance = new AppExecutors();
                }
            }
        }
        return instance;
    }

    public final void runOnMainThread(Runnable runnable) {
        this.mainExecutor.execute(runnable);
    }

    /**
     * The delay is in milliseconds. This posts straight to the same main-thread handler, skipping
     * execute.
     */
    public final void runOnMainThreadDelayed(Runnable runnable, int delay) {
        this.mainExecutor.handler.postDelayed(runnable, delay);
    }


    public final class MainExecutor implements Executor {
        public Handler handler =  new Handler(Looper.getMainLooper());

        @Override
        public final void execute(Runnable runnable) {
            // Always posts, even from the main thread, so the runnable runs on a later pass of the
            // main loop and never inside the caller.
            this.handler.post(runnable);
        }
    }
}
