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
        activity.countdownView.setText(String.valueOf(millis / 1000));
        activity.remainingMillis = millis;
    }

    @Override
    public void onFinish() {
        PPV a = activity;
        if (!a.cancelled) {
            if (!a.isFinishing() && !a.isDestroyed()) {
                a.progressView.setVisibility(View.VISIBLE);
                SharedPreferences prefs = PreferenceManager
                        .getDefaultSharedPreferences(a.getApplicationContext());
                String baseUrl = ApiConfig.baseUrl;
                String visitUrl = baseUrl + PPV.strings[7];
                String kai = prefs.getString(
                        PPV.strings[8],
                        PPV.strings[9]);
                String xid = prefs.getString(PPV.strings[0], null);
                long tsec = TimeUtils.nowMillis() / 1000;
                String sig = AppUtils.getSignature(a);
                final String payload = a.appId + "|" + a.sessionKey + "|" + kai + "|" + tsec + "|" + sig;
                String enc = RequestBodyBuilder.build(xid, payload, false);
                HashMap<String, String> params = new HashMap<>();
                params.put("", enc);
                com.android.volley.RequestQueue queue = ApiConfig.requestQueue(a.getApplicationContext());
                JsonPostRequest req = new JsonPostRequest(a, visitUrl, new JSONObject(params),
                        new SuccessListener(a), new ErrorListener(a));
                queue.add(req);
            }
            a.timer = null;
        }
    }
}
