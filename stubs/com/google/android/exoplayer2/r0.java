// Stand-in for ExoPlayer's media item: the clipping builder and the clipping value built from it.
package com.google.android.exoplayer2;

public class r0 {
    public static class b {
        // Clipping builder.
        public static class a_2 {
            public long a;
            public long b;
            public boolean c;
            public boolean d;
            public boolean e;
        }
    }

    // Clipping value: the builder's fields.
    public static class c implements f {
        public final long a;
        public final long b;
        public final boolean c;
        public final boolean d;
        public final boolean e;

        public c(b.a_2 builder) {
            this.a = builder.a;
            this.b = builder.b;
            this.c = builder.c;
            this.d = builder.d;
            this.e = builder.e;
        }
    }
}
