// Stand-in for AdColony SDK no-fill task: tells the listener no ad was filled.
package com.adcolony.sdk;

public class c implements Runnable {
    public final q a;
    public final String b;

    public c(q listener, String zoneId) {
        a = listener;
        b = zoneId;
    }

    @Override
    public void run() {
        if (a != null) {
            a.c();
        }
    }
}
