// Stand-in for Fyber offerwall entry: no state.
package com.fyber.offerwall;

public class e0 {
    public e0() {
    }
}
