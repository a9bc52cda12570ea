// Stand-in for datatransport synchronization b (guard): holds the critical-section interface.
package com.google.android.datatransport.runtime.synchronization;

public interface b {
    /** A critical section; d() runs it and returns its result. */
    interface a_2 {
        Object d();
    }
}
