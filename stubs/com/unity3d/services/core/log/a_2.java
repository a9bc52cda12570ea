// Stand-in for Unity Ads device log: c(message, e) writes an error line.
package com.unity3d.services.core.log;

import android.util.Log;

public class a_2 {
    public static void c(String message, Exception e) {
        Log.e("UnityAds", message, e);
    }
}
