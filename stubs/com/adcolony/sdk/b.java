// Stand-in for AdColony SDK interstitial request: answers no fill unless a test has set fill to an ad.
package com.adcolony.sdk;

public class b implements Runnable {
    // The ad the next request fills with; null means no fill.
    public static m fill;

    public final a_2 a;
    public final String b;
    public final q c;
    public final e d;
    public final y5.b e;

    public b(a_2 timeoutTask, String zoneId, q listener, e options, y5.b timer) {
        a = timeoutTask;
        b = zoneId;
        c = listener;
        d = options;
        e = timer;
    }

    @Override
    public void run() {
        if (a.d) {
            return;
        }
        a.d = true;
        final m ad = fill;
        if (ad == null) {
            y5.n(new c(c, b));
        } else {
            y5.n(new Runnable() {
                @Override
                public void run() {
                    if (c != null) {
                        c.b(ad);
                    }
                }
            });
        }
    }
}
