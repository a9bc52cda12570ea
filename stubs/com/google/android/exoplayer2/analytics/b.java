// Stand-in for ExoPlayer's analytics listener: the callbacks that the analytics events call.
package com.google.android.exoplayer2.analytics;

public interface b {
    void C0();

    void I0();

    void J();

    void L0();

    void M();

    void P();

    void S();

    void a0();

    void b0();

    void e0();

    void m0();

    void o0();

    void v0();

    void w0();

    // Event time passed to the event constructors; nothing reads it.
    final class a_2 {
    }
}
