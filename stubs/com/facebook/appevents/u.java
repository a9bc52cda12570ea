// Stand-in for Facebook SDK per-key event accumulator: a(event) adds to c.
package com.facebook.appevents;

import java.util.ArrayList;
import java.util.List;

public class u {
    public final com.facebook.internal.a a;
    public final Object b;
    public final List<d> c = new ArrayList<>();

    public u(com.facebook.internal.a attributionIdentifiers, Object anonymousAppDeviceGuid) {
        a = attributionIdentifiers;
        b = anonymousAppDeviceGuid;
    }

    public void a(d event) {
        c.add(event);
    }
}
