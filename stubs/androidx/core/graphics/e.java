// Stand-in for AndroidX core's TypefaceCompat e: a.b builds a typeface from font infos.
package androidx.core.graphics;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.provider.m;

public class e {
    public static class a {
        /** The default typeface in the given style; null when there is no font. */
        public static Typeface b(Context context, m[] fonts, int style) {
            if (fonts == null || fonts.length == 0) {
                return null;
            }
            return Typeface.create(Typeface.DEFAULT, style);
        }
    }
}
