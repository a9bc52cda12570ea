/*
 * Action that calls I0 on a b listener when built with index 0, and S otherwise.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.o;

public final class t
        implements o.a_2
{
    public final int kind;

    public t(b.a_2 ref, int index) {
        this.kind = index;
    }

    @Override
    public final void a(Object obj) {
        switch (this.kind) {
            case 0:
                ((b) obj).I0();
                return;
            // Any nonzero index, negatives included, falls through to S.
            default:
                ((b) obj).S();
                return;
        }
    }
}
