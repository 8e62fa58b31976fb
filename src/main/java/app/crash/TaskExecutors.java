/*
 * Holds the shared executor. DEFAULT hands each Task to one single-thread ExecutorService, so
 * tasks never overlap and a slow task delays the ones queued behind it.
 */
package app.crash;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * DEFAULT runs tasks one at a time on a background thread, in the order given.
 */
public final class TaskExecutors {
    public static final TaskExecutor DEFAULT = new TaskExecutor() {
        private final ExecutorService executor = Executors.newSingleThreadExecutor();

        @Override
        public void execute(Task task) {
            executor.execute(task);
        }
    };
}
