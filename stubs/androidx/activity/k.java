// Stand-in for AndroidX-merged SDK helper statics k: device id, event lists and AdColony JSON writes.
package androidx.activity;

import android.content.Context;

import com.adcolony.sdk.p1;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONException;

public class k {
    /** Written and read by the chat upload handler (the attachment kind). */
    public static String b_3;

    private static String deviceGuid;

    /** The anonymous app-device id: made once per process. */
    public static synchronized String D(Context context) {
        if (deviceGuid == null) {
            deviceGuid = UUID.randomUUID().toString();
        }
        return deviceGuid;
    }

    /** The events to send for one app event: a list holding it. */
    public static List<com.facebook.appevents.d> U(com.facebook.appevents.d event) {
        List<com.facebook.appevents.d> events = new ArrayList<>();
        events.add(event);
        return events;
    }

    public static void m(p1 json, String key, String value) {
        try {
            json.put(key, value);
        } catch (JSONException ignored) {
        }
    }

    public static void s(p1 json, String key, boolean value) {
        try {
            json.put(key, value);
        } catch (JSONException ignored) {
        }
    }

    public static void r(int value, p1 json, String key) {
        try {
            json.put(key, value);
        } catch (JSONException ignored) {
        }
    }

    /** Writes the JSON to the file at path; a write error is ignored. */
    public static void S(p1 json, String path) {
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(json.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException ignored) {
        }
    }
}
