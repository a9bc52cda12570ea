/*
 * Action that calls P on a b listener; the constructor arguments are not kept.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.o;

public final class v
        implements o.a_2
{
    public v(b.a_2 ref, boolean bool) {
    }

    @Override
    public final void a(Object obj) {
        ((b) obj).P();
    }
}
