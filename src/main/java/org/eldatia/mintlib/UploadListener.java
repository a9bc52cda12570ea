package org.eldatia.mintlib;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Hands the text-only chat upload's response, or the failure (-9), to the handler's sink.
 */
public final class UploadListener implements Response.Listener<String>, Response.ErrorListener {
    public final ImageUploadHandler owner;

    public UploadListener(ImageUploadHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(String response) {
        NetworkUtils.deliver(owner.listener, response);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        owner.listener.fail(-9, ApiConfig.formatError(error));
    }
}
