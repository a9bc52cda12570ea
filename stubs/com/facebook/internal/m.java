// Stand-in for Facebook SDK feature manager: its feature-check callback type.
package com.facebook.internal;

public class m {
    public interface a_2 {
        void g(boolean enabled);
    }
}
