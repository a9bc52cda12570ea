// Stand-in for Facebook SDK report comparator: kind 0 puts newer error reports first; other kinds hold all equal.
package com.facebook.internal.instrument.errorreport;

import java.util.Comparator;

public class b implements Comparator<Object> {
    public final int a;

    public b(int kind) {
        a = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        if (a == 0) {
            return Long.compare(((a_2) second).c, ((a_2) first).c);
        }
        return 0;
    }
}
