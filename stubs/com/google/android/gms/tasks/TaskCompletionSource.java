// Stand-in for Play services Tasks TaskCompletionSource: makes a pending task and completes it once.
package com.google.android.gms.tasks;

public class TaskCompletionSource<TResult> {
    private final Task<TResult> task = new Task<>();

    public TaskCompletionSource() {
    }

    public Task<TResult> getTask() {
        return task;
    }

    /** Completes the task with the result; false when it was already complete. */
    public boolean trySetResult(TResult result) {
        return task.complete(result, null);
    }

    /** Fails the task with the exception; false when it was already complete. */
    public boolean trySetException(Exception exception) {
        return task.complete(null, exception);
    }
}
