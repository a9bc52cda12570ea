// Stand-in for AndroidX emoji2's MetadataRepo n: the typeface and the metadata it was made from.
package androidx.emoji2.text;

import android.graphics.Typeface;

public class n {
    public final Typeface a;
    public final m b;

    public n(Typeface typeface, m metadata) {
        a = typeface;
        b = metadata;
    }
}
