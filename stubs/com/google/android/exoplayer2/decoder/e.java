// Stand-in for ExoPlayer's decoder counters: a value handed to the audio listener.
package com.google.android.exoplayer2.decoder;

public class e {
}
