// Stand-in for ExoPlayer's AMR extractor: an extractor instance.
package com.google.android.exoplayer2.extractor.amr;

public class a_2 implements com.google.android.exoplayer2.extractor.h {
    public a_2() {
    }
}
