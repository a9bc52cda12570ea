// Stand-in for ExoPlayer's listener set: the event callback and the iteration-finished callback it calls.
package com.google.android.exoplayer2.util;

public class o {
    // One event, delivered to each listener.
    public interface a_2 {
        void a(Object listener);
    }

    // Called once the events of an iteration have been delivered.
    public interface b {
        void i(Object listener, j flags);
    }
}
