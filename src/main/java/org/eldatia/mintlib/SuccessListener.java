package org.eldatia.mintlib;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;

import org.json.JSONObject;

/**
 * The visit was reported: shows the server's "message" (if any) and closes the visit.
 */
public final class SuccessListener implements Response.Listener<JSONObject> {
    public final PPV activity;

    public SuccessListener(PPV activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        activity.progressView.setVisibility(View.GONE);
        String message = response.optString("message");
        if (!message.isEmpty()) {
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
        }
        activity.finish();
    }
}
