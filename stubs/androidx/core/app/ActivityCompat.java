// Stand-in for AndroidX core ActivityCompat (the served core AAR pulls a chain of further AARs): permission requests go straight to the framework.
package androidx.core.app;

import android.app.Activity;

public class ActivityCompat {
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
