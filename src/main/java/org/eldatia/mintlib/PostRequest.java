package org.eldatia.mintlib;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * The Splash POST. apps, when there is a value, goes along as the "apps" header.
 */
public final class PostRequest extends JsonObjectRequest {
    public final String apps;

    public PostRequest(String url, JSONObject body, PostResponseListener listener,
                       Response.ErrorListener errorListener, String apps) {
        super(Method.POST, url, body, listener, errorListener);
        this.apps = apps;
    }

    @Override
    public Map<String, String> getHeaders() {
        HashMap<String, String> headers = new HashMap<>();
        if (apps != null) {
            headers.put("apps", apps);
        }
        return headers;
    }
}
