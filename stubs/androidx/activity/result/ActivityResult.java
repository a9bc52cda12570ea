// Stand-in for AndroidX ActivityResult (the served one has no field a_6): the result code (a_6) and data of a finished activity.
package androidx.activity.result;

import android.content.Intent;

public class ActivityResult {
    public final int a_6;
    public final Intent data;

    public ActivityResult(int resultCode, Intent data) {
        this.a_6 = resultCode;
        this.data = data;
    }
}
