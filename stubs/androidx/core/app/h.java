// Stand-in for AndroidX core's activity-recreate helper h: reflection handles (null until set) and the main Handler.
package androidx.core.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class h {
    /** Field of Activity holding its activity thread. */
    public static Field b;
    /** Field of Activity holding its token. */
    public static Field c;
    public static Method d;
    public static Method e;
    /** The relaunch method of the activity thread (API 26 and 27). */
    public static Method f;
    public static Handler g = new Handler(Looper.getMainLooper());

    /** Lifecycle callbacks registered around a recreate: they hold the activity and its token. */
    public static class a_2 implements Application.ActivityLifecycleCallbacks {
        public Object a;
        public Activity b;

        public a_2(Activity activity) {
            b = activity;
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (activity == b) {
                b = null;
            }
        }
    }
}
