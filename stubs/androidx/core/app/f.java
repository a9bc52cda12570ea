// Stand-in for AndroidX core's recreate cleanup f: unregisters the lifecycle callbacks.
package androidx.core.app;

import android.app.Application;

public class f implements Runnable {
    public final Application a;
    public final h.a_2 b;

    public f(Application application, h.a_2 callbacks) {
        a = application;
        b = callbacks;
    }

    @Override
    public void run() {
        a.unregisterActivityLifecycleCallbacks(b);
    }
}
