// Stand-in for datatransport runtime util a_2 (priority mapping): turns a stored priority number into a priority.
package com.google.android.datatransport.runtime.util;

public final class a_2 {
    private a_2() {
    }

    public static int b(int value) {
        return value;
    }
}
