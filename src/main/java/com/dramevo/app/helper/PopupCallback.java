package com.dramevo.app.helper;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONObject;

/**
 * Listener of the request that reports a popup as seen: the popup closes either way.
 */
public final class PopupCallback implements Response.Listener<JSONObject>, Response.ErrorListener {

    public final PopupAr.TransitionHandler ref;

    public PopupCallback(PopupAr.TransitionHandler ref) {
        this.ref = ref;
    }

    @Override
    public void onResponse(JSONObject response) {
        ref.outer.finish();
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        ref.outer.finish();
    }
}
