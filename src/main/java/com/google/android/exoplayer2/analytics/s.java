/*
 * Action that calls C0 or J on a b listener, chosen at construction.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.o;

public final class s
        implements o.a_2
{
    public final int kind;

    /**
     * Only argument order matters: int then long selects J, long then int selects C0, and the
     * values themselves are dropped.
     */
    public s(b.a_2 ref, int index, long timestamp) {
        this.kind = 1;
    }

    public s(b.a_2 ref, long timestamp, int index) {
        this.kind = 0;
    }

    @Override
    public final void a(Object obj) {
        switch (this.kind) {
            case 0:
                ((b) obj).C0();
                return;
            default:
                ((b) obj).J();
                return;
        }
    }
}
