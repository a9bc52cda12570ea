package org.eldatia.mintlib;

import com.android.volley.Response;

import org.json.JSONObject;

/**
 * Hands the Splash response's fields to the handler's sink (apps already went as a header).
 */
public final class PostResponseListener implements Response.Listener<JSONObject> {
    public final PostRequestHandler owner;

    public PostResponseListener(PostRequestHandler owner, String apps) {
        this.owner = owner;
    }

    @Override
    public void onResponse(JSONObject response) {
        owner.listener.deliver(NetworkUtils.toMap(response));
    }
}
