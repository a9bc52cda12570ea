// Stand-in for Facebook SDK error-report upload callback: holds the reports it was made for.
package com.facebook;

import com.facebook.internal.instrument.errorreport.a_2;

import java.util.ArrayList;

public class z {
    public final ArrayList<a_2> a;
    public final int b;

    public z(ArrayList<a_2> reports, int kind) {
        a = reports;
        b = kind;
    }
}
