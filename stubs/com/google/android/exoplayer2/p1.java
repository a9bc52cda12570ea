// Stand-in for ExoPlayer's simple player (c() counts its calls).
package com.google.android.exoplayer2;

public class p1 {
    /** How many times c() ran. */
    public int cCalls;

    public void c() {
        cCalls++;
    }
}
