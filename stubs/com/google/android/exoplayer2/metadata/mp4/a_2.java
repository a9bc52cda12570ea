// Stand-in for an ExoPlayer comparator of track infos (kind kept, ordered by g.h.c).
package com.google.android.exoplayer2.metadata.mp4;

import com.google.android.exoplayer2.trackselection.g;

import java.util.Comparator;

public class a_2 implements Comparator<g.h> {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(g.h first, g.h second) {
        return g.h.c(first, second);
    }
}
