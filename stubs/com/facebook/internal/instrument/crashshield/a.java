// Stand-in for Facebook SDK crash shield: b(o) answers whether a test disabled o; a(o, t) records t.
package com.facebook.internal.instrument.crashshield;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class a {
    public static final Set<Object> disabled = new HashSet<>();
    public static final List<Throwable> handled = new ArrayList<>();

    public static boolean b(Object o) {
        return disabled.contains(o);
    }

    public static void a(Object o, Throwable t) {
        handled.add(t);
    }
}
