// Stand-in for an ExoPlayer comparator of track infos (kind kept, ordered by g.h.c).
package com.google.android.exoplayer2.trackselection;

import java.util.Comparator;

public class d implements Comparator<g.h> {
    public final int kind;

    public d(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(g.h first, g.h second) {
        return g.h.c(first, second);
    }
}
