// Stand-in for Fyber offerwall entry: no state.
package com.fyber.offerwall;

public class d0 {
    public d0() {
    }
}
