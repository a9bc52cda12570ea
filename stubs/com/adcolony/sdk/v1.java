// Stand-in for AdColony SDK message: b() records it as sent.
package com.adcolony.sdk;

import java.util.ArrayList;
import java.util.List;

public class v1 {
    public static final List<v1> sent = new ArrayList<>();

    public final int type;
    public final p1 params;
    public final String name;

    public v1(int type, p1 params, String name) {
        this.type = type;
        this.params = params;
        this.name = name;
    }

    public void b() {
        sent.add(this);
    }
}
