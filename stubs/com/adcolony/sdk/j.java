// Stand-in for AdColony SDK app options: the options JSON and the app id.
package com.adcolony.sdk;

import android.content.Context;

public class j {
    public p1 b = new p1();
    public String a_6;

    public j() {
    }

    public void a(Context context) {
    }
}
