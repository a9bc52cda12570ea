/*
 * Action that calls a0, m0 then v0 on a b listener; the constructor keeps none of its arguments.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.o;

public final class u
        implements o.a_2
{
    public u(b.a_2 ref, String name, long propertyId, long endpointId) {
    }

    @Override
    public final void a(Object obj) {
        b listener = (b) obj;
        listener.a0();
        listener.m0();
        listener.v0();
    }
}
