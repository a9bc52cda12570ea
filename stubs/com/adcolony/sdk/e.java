// Stand-in for AdColony SDK ad options: the popup flags and the options JSON.
package com.adcolony.sdk;

public class e {
    public boolean a;
    public boolean b;
    public p1 c = new p1();

    public e() {
    }
}
