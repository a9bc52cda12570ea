// Stand-in for AdColony SDK interstitial listener: filled, not filled, closed.
package com.adcolony.sdk;

public abstract class q {
    public q() {
    }

    // An ad was filled.
    public abstract void b(m ad);

    // No fill.
    public abstract void c();

    // The ad was closed.
    public abstract void a();
}
