// Stand-in for AndroidX ComponentActivity (the served one needs lifecycle AARs and their generated R classes): an Activity with a menu refresh and activity-result launchers.
package androidx.activity;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseArray;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.a_2;

public class ComponentActivity extends Activity {
    private final SparseArray<a_2> resultCallbacks = new SparseArray<>();

    public void invalidateMenu() {
        invalidateOptionsMenu();
    }

    /** The contract is not read: every launcher starts an activity for its result. */
    public ActivityResultLauncher registerForActivityResult(Object contract, a_2 callback) {
        int requestCode = 0x100 + resultCallbacks.size();
        resultCallbacks.put(requestCode, callback);
        return new ActivityResultLauncher(this, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        a_2 callback = resultCallbacks.get(requestCode);
        if (callback != null) {
            callback.b(new ActivityResult(resultCode, data));
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
