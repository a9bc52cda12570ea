// Stand-in for ExoPlayer's consumer interface.
package com.google.android.exoplayer2.util;

public interface f {
    void accept(Object value);
}
