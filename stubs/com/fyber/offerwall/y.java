// Stand-in for Fyber offerwall entry: holds its kind.
package com.fyber.offerwall;

public class y {
    public final int a;

    public y(int kind) {
        a = kind;
    }
}
