// Stand-in for ExoPlayer's codec info: the codec name.
package com.google.android.exoplayer2.mediacodec;

public class n {
    public final String a_6;

    public n(String name) {
        this.a_6 = name;
    }
}
