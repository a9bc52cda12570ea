// Stand-in for AndroidX core's recreate step e: hands the activity token to the lifecycle callbacks.
package androidx.core.app;

public class e implements Runnable {
    public final h.a_2 a;
    public final Object b;

    public e(h.a_2 callbacks, Object token) {
        a = callbacks;
        b = token;
    }

    @Override
    public void run() {
        a.a = b;
    }
}
