// Stand-in for AdColony SDK request executor: runs each task at once on the caller's thread; rejects after shutdown.
package com.adcolony.sdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;

public class d {
    public static ExecutorService a_6 = new AbstractExecutorService() {
        private boolean shut;

        @Override
        public void execute(Runnable task) {
            if (shut) {
                throw new RejectedExecutionException();
            }
            task.run();
        }

        @Override
        public void shutdown() {
            shut = true;
        }

        @Override
        public List<Runnable> shutdownNow() {
            shut = true;
            return new ArrayList<>();
        }

        @Override
        public boolean isShutdown() {
            return shut;
        }

        @Override
        public boolean isTerminated() {
            return shut;
        }

        @Override
        public boolean awaitTermination(long timeout, TimeUnit unit) {
            // Returns true at once without waiting, where ExecutorService blocks until tasks end;
            // execute has already run each task before returning.
            return true;
        }
    };

    public static void b(Context context, j options) {
    }
}
