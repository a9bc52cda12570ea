package org.eldatia.mintlib;

import android.content.Context;

import com.android.volley.Response;

import org.json.JSONObject;

/**
 * Loads the messages of a chat.
 */
public final class ChatRequest extends JsonPostRequest {

    public <C extends Response.Listener<JSONObject> & Response.ErrorListener> ChatRequest(Context screen, String chatId, C callback) {
        super(screen, ApiConfig.baseUrl + "chat", body("id", chatId), callback, callback);
    }
}
