// Stand-in for AdColony SDK device info: the App Set ID and its ready switch.
package com.adcolony.sdk;

import android.content.Context;

public class b4 {
    public String e = "";
    public final s2.Flag b_3 = new s2.Flag();

    public b4() {
    }

    public void a(Context context, Object second) {
    }
}
