// Stand-in for Facebook SDK delayed task: holds its target and kind; running it does nothing.
package com.facebook.internal;

public class r implements Runnable {
    public final Object a;
    public final int b;

    public r(Object target, int kind) {
        a = target;
        b = kind;
    }

    @Override
    public void run() {
    }
}
