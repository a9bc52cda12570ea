// Stand-in for AndroidX core's TraceCompat l: a.a/a.b open and close a trace section.
package androidx.core.os;

import android.os.Trace;

public class l {
    public static class a {
        public static void a(String sectionName) {
            Trace.beginSection(sectionName);
        }

        public static void b() {
            Trace.endSection();
        }
    }
}
