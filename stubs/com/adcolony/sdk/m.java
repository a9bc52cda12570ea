// Stand-in for AdColony SDK interstitial ad: zone, id, state, required network, show task and options.
package com.adcolony.sdk;

public class m {
    public String i_2;
    public String g;
    public int l;
    public String n;
    public Runnable o = new Runnable() {
        @Override
        public void run() {
        }
    };
    public e d;

    public m() {
    }
}
