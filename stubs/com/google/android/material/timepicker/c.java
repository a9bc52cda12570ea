// Stand-in for Material time-picker c: i() counts its calls.
package com.google.android.material.timepicker;

public class c {
    /** How many times i() ran. */
    public int iCalls;

    public c() {
    }

    public void i() {
        iCalls++;
    }
}
