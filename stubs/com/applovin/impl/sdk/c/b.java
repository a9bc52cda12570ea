// Stand-in for AppLovin SDK timed event: a name and a duration in milliseconds.
package com.applovin.impl.sdk.c;

public class b {
    public final String a;
    public final long b;

    public b(String name, long millis) {
        a = name;
        b = millis;
    }

    public static b a(String name, long millis) {
        return new b(name, millis);
    }
}
