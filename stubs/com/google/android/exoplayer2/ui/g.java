// Stand-in for an ExoPlayer UI view: the steps c() and j().
package com.google.android.exoplayer2.ui;

public class g {
    public void c() {
    }

    public void j() {
    }
}
