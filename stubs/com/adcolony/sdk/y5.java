// Stand-in for AdColony SDK thread utilities: posts tasks to the main looper.
package com.adcolony.sdk;

import android.os.Handler;
import android.os.Looper;

public class y5 {
    public static void f(Runnable task, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(task, delayMillis);
    }

    public static void n(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    // Runs a timeout task now instead of at its time.
    public static void e(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    // Request timer: the delay before a request times out.
    public static class b {
        private final long delay;

        public b(long delay) {
            this.delay = delay;
        }

        public long a() {
            return delay;
        }
    }
}
