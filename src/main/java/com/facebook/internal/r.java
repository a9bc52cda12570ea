package com.facebook.internal;

import com.dramevo.app.games.ScratcherCat;

/**
 * A delayed task on target, chosen by kind. Kind 8 is ScratcherCat's follow-up to DispatchRunnable
 * kind 12: it shows the category of the page that kind 12 selected.
 */
public class r implements Runnable {
    public final Object a;
    public final int b;

    public r(Object target, int kind) {
        a = target;
        b = kind;
    }

    @Override
    public void run() {
        if (b == 8) {
            ((ScratcherCat) a).showCategory();
        }
    }
}
