// Stand-in for Chartboost SDK task: a(task) records it.
package com.chartboost.sdk;

import java.util.ArrayList;
import java.util.List;

public class d {
    public static final List<d> handled = new ArrayList<>();

    public d() {
    }

    public static void a(d task) {
        handled.add(task);
    }
}
