// Stand-in for datatransport client metrics c: holds the drop-reason enum.
package com.google.android.datatransport.runtime.firebase.transport;

public final class c {
    private c() {
    }

    /** Why events were dropped. */
    public enum a_2 {
        MESSAGE_TOO_OLD
    }
}
