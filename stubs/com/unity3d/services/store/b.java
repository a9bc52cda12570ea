// Stand-in for Unity Ads store product: a type only.
package com.unity3d.services.store;

public class b {
    public b() {
    }
}
