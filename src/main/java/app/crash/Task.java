/*
 * A Runnable whose final run delegates to runTask, so a subclass supplies only runTask.
 */
package app.crash;

/**
 * A unit of background work run by a TaskExecutor.
 */
public abstract class Task implements Runnable {
    public abstract void runTask();

    @Override
    public final void run() {
        runTask();
    }
}
