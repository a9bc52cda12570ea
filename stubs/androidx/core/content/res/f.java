// Stand-in for AndroidX core's ResourcesCompat f: only the font callback e.
package androidx.core.content.res;

import android.graphics.Typeface;

public class f {
    /** Font callback: d(typeface) keeps the retrieved typeface. */
    public static class e {
        public Typeface a;

        public void d(Typeface typeface) {
            a = typeface;
        }
    }
}
