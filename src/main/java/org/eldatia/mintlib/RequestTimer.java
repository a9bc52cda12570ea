/*
 * Counts down once per second on a PPV screen. Each tick shows whole seconds left and stores the
 * remaining milliseconds on the activity. On finish, if not cancelled and the activity is alive,
 * it shows the progress view. It then posts a visit request whose body is RequestBodyBuilder's
 * output for a "|"-joined payload and a stored key.
 */
package org.eldatia.mintlib;

import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.view.View;

import java.util.HashMap;

import org.json.JSONObject;

public final class RequestTimer extends CountDownTimer {
    public final PPV activity;

    public RequestTimer(PPV activity, long durationMillis) {
        super(durationMillis, 1000);
        this.activity = activity;
    }

    @Override
    public void onTick(long millis) {
        // Integer division truncates, so 4,999 ms shows as "4".
        activity.countdownView.setText(String.valueOf(millis / 1000));
        // This holds the value from the last tick, so it can be up to a second above the real time
        // left.
        activity.remainingMillis = millis;
    }

    @Override
    public void onFinish() {
        // A cancelled activity keeps its timer reference. Otherwise timer is cleared even when the
        // activity is finishing and no request is sent.
        if (!activity.cancelled) {
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                activity.progressView.setVisibility(View.VISIBLE);
                SharedPreferences prefs = PreferenceManager
                        .getDefaultSharedPreferences(activity.getApplicationContext());
                String baseUrl = ApiConfig.baseUrl;
                String visitUrl = baseUrl + PPV.strings[7];
                String kai = prefs.getString(
                        PPV.strings[8],
                        PPV.strings[9]);
                // With no stored key, null is passed to RequestBodyBuilder.
                String key = prefs.getString(PPV.strings[0], null);
                // Milliseconds become whole seconds, so 12,999 ms becomes 12.
                long tsec = TimeUtils.nowMillis() / 1000;
                String sig = AppUtils.getSignature(activity);
                // The payload joins app id, session key, the stored kai value, the seconds and the
                // signature in that order.
                final String payload = activity.appId + "|" + activity.sessionKey + "|" + kai + "|" + tsec + "|" + sig;
                String enc = RequestBodyBuilder.build(key, payload, false);
                HashMap<String, String> params = new HashMap<>();
                params.put("", enc);
                com.android.volley.RequestQueue queue = ApiConfig.requestQueue(activity.getApplicationContext());
                JsonPostRequest req = new JsonPostRequest(activity, visitUrl, new JSONObject(params),
                        new SuccessListener(activity), new ErrorListener(activity));
                queue.add(req);
            }
            activity.timer = null;
        }
    }
}
