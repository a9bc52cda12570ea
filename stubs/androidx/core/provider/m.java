// Stand-in for AndroidX core's font info m: the font's uri (a) and the fetch result code (e).
package androidx.core.provider;

import android.net.Uri;

public class m {
    public final Uri a;
    public final int e;

    public m(Uri uri, int resultCode) {
        a = uri;
        e = resultCode;
    }
}
