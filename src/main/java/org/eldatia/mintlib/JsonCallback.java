package org.eldatia.mintlib;

import org.json.JSONObject;

/**
 * A JSON request's outcome: the response, or a code (-9 for a network failure) and message.
 */
public interface JsonCallback {
    void onError(int code, String message);

    void onResponse(JSONObject response);
}
