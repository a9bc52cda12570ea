// Stand-in for AdColony SDK App Set ID listener: on completion stores the id, if any, and marks the device info ready.
package com.adcolony.sdk;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class z3 implements OnCompleteListener<AppSetIdInfo> {
    public final b4 a;

    public z3(b4 deviceInfo) {
        a = deviceInfo;
    }

    @Override
    public void onComplete(Task<AppSetIdInfo> task) {
        if (task.isSuccessful() && task.getResult() != null && task.getResult().getId() != null) {
            a.e = task.getResult().getId();
        }
        a.b_3.b(true);
    }
}
