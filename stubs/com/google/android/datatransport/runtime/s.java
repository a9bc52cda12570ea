// Stand-in for datatransport runtime s (transport context): backend name, priority and extras, made by its builder.
package com.google.android.datatransport.runtime;

public final class s {
    public final String backendName;
    public final int priority;
    public final byte[] extras;

    s(String backendName, int priority, byte[] extras) {
        this.backendName = backendName;
        this.priority = priority;
        this.extras = extras;
    }

    public static Builder a() {
        return new Builder();
    }

    public static final class Builder {
        private String backendName;
        private int priority;
        /** The extras; assigned directly, may be null. */
        public byte[] b;

        Builder() {
        }

        public Builder b(String backendName) {
            this.backendName = backendName;
            return this;
        }

        public Builder c(int priority) {
            this.priority = priority;
            return this;
        }

        public s a() {
            return new s(backendName, priority, b);
        }
    }
}
