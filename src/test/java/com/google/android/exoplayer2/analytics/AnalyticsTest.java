/*
 * Passes seven event objects, built with differing argument orders and values, to one recording
 * listener and checks the exact sequence of callback names it received.
 */
package com.google.android.exoplayer2.analytics;

import static org.junit.Assert.assertEquals;

import com.google.android.exoplayer2.util.o;

import app.Calls;

import org.junit.Test;

public class AnalyticsTest {
    @Test
    public void eachEventCallsItsListenerCallbacks() {
        b listener = Calls.of(b.class);
        b.a_2 time = new b.a_2();
        for (o.a_2 event : new o.a_2[]{new r(0, null, null), new s(time, 1L, 2), new s(time, 2, 1L), new t(time, 0),
                new t(time, 3), new u(time, "n", 1, 2), new v(time, true)}) {
            event.a(listener);
        }
        assertEquals("[o0, C0, J, I0, S, a0, m0, v0, P]", Calls.take());
    }
}
