// Stand-in for Firebase Dynamic Links c (pending dynamic link data): holds the link data, which may be null.
package com.google.firebase.dynamiclinks;

import com.google.firebase.dynamiclinks.internal.DynamicLinkData;

public class c {
    public final DynamicLinkData a;

    public c(DynamicLinkData a) {
        this.a = a;
    }
}
