// Stand-in for Facebook SDK instrument data: ordered by timestamp.
package com.facebook.internal.instrument;

public class b {
    public final long b;

    public b(long timestamp) {
        this.b = timestamp;
    }

    public int a(b other) {
        return Long.compare(b, other.b);
    }
}
