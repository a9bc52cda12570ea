// Stand-in for ExoPlayer's WebVTT cue info: b is its start time.
package com.google.android.exoplayer2.text.webvtt;

public class d {
    public long b;
}
