// Stand-in for Firebase Dynamic Links DynamicLinkData: holds the deep link, which may be null.
package com.google.firebase.dynamiclinks.internal;

public class DynamicLinkData {
    public final String b;

    public DynamicLinkData(String b) {
        this.b = b;
    }
}
