// Stand-in for ExoPlayer's extractor type.
package com.google.android.exoplayer2.extractor;

public interface h {
}
