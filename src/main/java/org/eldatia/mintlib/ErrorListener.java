package org.eldatia.mintlib;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * The visit could not be reported: shows the failure and closes the visit.
 */
public final class ErrorListener implements Response.ErrorListener {
    public final PPV activity;

    public ErrorListener(PPV activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progressView.setVisibility(View.GONE);
        Toast.makeText(activity, ApiConfig.formatError(error), Toast.LENGTH_LONG).show();
        activity.finish();
    }
}
