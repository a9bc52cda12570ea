// Stand-in for an ExoPlayer UI view: f(boolean) shows or hides it.
package com.google.android.exoplayer2.ui;

public class e {
    public void f(boolean show) {
    }
}
