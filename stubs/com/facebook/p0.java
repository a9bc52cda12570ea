// Stand-in for Facebook SDK feature check: b() answers the field a.
package com.facebook;

public class p0 {
    public static boolean a = true;

    public static boolean b() {
        return a;
    }
}
