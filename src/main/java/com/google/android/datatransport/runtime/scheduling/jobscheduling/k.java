/*
 * Defers work by a fixed amount: d() takes the current value of scheduler.g.a(), adds delayMs,
 * passes the sum with the stored context to scheduler.c.T, and returns null.
 */
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.s;

public final class k implements com.google.android.datatransport.runtime.synchronization.b.a_2 {
    public final long delayMs;
    public final s context;
    public final m scheduler;

    public k(m scheduler, s context, long delayMs) {
        this.scheduler = scheduler;
        this.context = context;
        this.delayMs = delayMs;
    }

    @Override
    public final Object d() {
        this.scheduler.c.T(this.scheduler.g.a() + this.delayMs, this.context);
        return null;
    }
}
