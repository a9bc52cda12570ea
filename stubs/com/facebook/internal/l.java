// Stand-in for Facebook SDK internal task: f(task) records it.
package com.facebook.internal;

import java.util.ArrayList;
import java.util.List;

public class l {
    public static final List<l> done = new ArrayList<>();

    public l() {
    }

    public static void f(l task) {
        done.add(task);
    }
}
