// Stand-in for AdColony SDK request timeout task: the first of it and the request answers the listener.
package com.adcolony.sdk;

public class a_2 implements Runnable {
    public final q a;
    public final String b;
    public final y5.b c;
    // Set once the listener has had its answer.
    public boolean d;

    public a_2(q listener, String zoneId, y5.b timer) {
        a = listener;
        b = zoneId;
        c = timer;
    }

    @Override
    public void run() {
        if (d) {
            return;
        }
        d = true;
        if (a != null) {
            a.c();
        }
    }
}
