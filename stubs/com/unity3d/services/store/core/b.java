// Stand-in for Unity Ads store error event: the product, messages, purchase error and error kind.
package com.unity3d.services.store.core;

import com.unity3d.services.store.a_2;

public class b {
    public final com.unity3d.services.store.b a;
    public final String b;
    public final int c;
    public final a_2 d;
    public final String e;

    public b(com.unity3d.services.store.b product, String message, int purchaseError, a_2 error, String message2) {
        a = product;
        b = message;
        c = purchaseError;
        d = error;
        e = message2;
    }
}
