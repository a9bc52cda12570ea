// Stand-in for Facebook SDK background task: run() records its kind.
package com.facebook.appevents;

import java.util.ArrayList;
import java.util.List;

public class k implements Runnable {
    public static final List<Integer> ran = new ArrayList<>();

    public final int a;

    public k(int kind) {
        a = kind;
    }

    @Override
    public void run() {
        ran.add(a);
    }
}
