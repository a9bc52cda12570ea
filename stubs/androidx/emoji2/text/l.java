// Stand-in for AndroidX emoji2's FontRequestEmojiCompatConfig l: the font metadata loader b and its callback a.
package androidx.emoji2.text;

import android.content.Context;

import androidx.core.provider.m;

public class l {
    /** Told the loaded metadata (b) or the failure (a). */
    public interface a {
        void b(n metadataRepo);

        void a(Throwable throwable);
    }

    /** Font metadata loader: context (a), lock (d), the font to fetch (d()), the callback (h). */
    public static class b {
        public final Context a;
        public final Object d = new Object();
        public a h;
        private final m font;

        public b(Context context, m font, a callback) {
            this.a = context;
            this.font = font;
            this.h = callback;
        }

        public m d() {
            return font;
        }

        /** Cleanup after a load: the callback is dropped. */
        public void b() {
            synchronized (d) {
                h = null;
            }
        }
    }
}
