// Stand-in for R8-merged statics b (Facebook instrument reports): the report directory and a recorded send.
package androidx.constraintlayout.core.widgets;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class b {
    /** The error-report directory; null (no reports) until set. */
    public static File reportDir;

    /** Each r(...) call: {key, data, callback}. */
    public static final List<Object[]> sent = new ArrayList<>();

    public static File l() {
        return reportDir;
    }

    public static Object r(String key, JSONArray data, com.facebook.z callback) {
        sent.add(new Object[] {key, data, callback});
        return null;
    }
}
