// Stand-in for Fyber offerwall entry: no state.
package com.fyber.offerwall;

public class g0 {
    public g0() {
    }
}
