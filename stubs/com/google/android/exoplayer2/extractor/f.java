// Stand-in for ExoPlayer's default extractors factory, holding the extension-extractor constructor supplier.
package com.google.android.exoplayer2.extractor;

import java.lang.reflect.Constructor;

public class f {
    public interface a_2 {
        interface a_3 {
            Constructor<?> b() throws ClassNotFoundException, NoSuchMethodException;
        }
    }
}
