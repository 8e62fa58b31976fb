/*
 * The contract for anything that runs a Task, for example TaskExecutors.DEFAULT.
 */
package app.crash;

public interface TaskExecutor {
    void execute(Task task);
}
