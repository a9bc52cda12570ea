// Stand-in for Fyber offerwall entry: holds its kind.
package com.fyber.offerwall;

public class c0 {
    public final int a;

    public c0(int kind) {
        a = kind;
    }
}
