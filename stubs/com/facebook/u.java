// Stand-in for Facebook SDK entry point: the SDK tag, the application context and the executor.
package com.facebook;

import android.app.ActivityThread;
import android.content.Context;

import java.util.concurrent.Executor;

public class u {
    // Tag the crash shield is consulted with.
    public static Object a = new Object();

    public static Context a() {
        return ActivityThread.currentApplication();
    }

    // Whether event and data usage is limited.
    public static boolean f(Context context) {
        return false;
    }

    // Runs each task at once on the caller's thread.
    public static Executor c() {
        return new Executor() {
            @Override
            public void execute(Runnable task) {
                task.run();
            }
        };
    }
}
