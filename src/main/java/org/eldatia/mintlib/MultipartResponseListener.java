package org.eldatia.mintlib;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;

import java.nio.charset.StandardCharsets;

/**
 * Hands the file upload's response to the handler's sink.
 */
public final class MultipartResponseListener implements Response.Listener<NetworkResponse> {
    public final ImageUploadHandler owner;

    public MultipartResponseListener(ImageUploadHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(NetworkResponse response) {
        NetworkUtils.deliver(owner.listener, new String(response.data, StandardCharsets.UTF_8));
    }
}
