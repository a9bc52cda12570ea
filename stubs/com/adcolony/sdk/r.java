// Stand-in for AdColony SDK zone: the play interval, its countdown and the rewarded flag.
package com.adcolony.sdk;

public class r {
    public int c;
    public int e;
    public boolean f;

    public r() {
    }

    public static int a(int value) {
        return value;
    }
}
