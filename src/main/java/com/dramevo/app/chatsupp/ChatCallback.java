package com.dramevo.app.chatsupp;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;

/**
 * Listener of ChatRequest: replaces the chat's messages with the "messages" array of the response
 * and ends the fetch.
 */
public class ChatCallback implements Response.Listener<JSONObject>, Response.ErrorListener {
    public final Chat chat;

    public ChatCallback(Chat chat) {
        this.chat = chat;
    }

    @Override
    public void onResponse(JSONObject response) {
        JSONArray list = response.optJSONArray("messages");
        if (list != null) {
            chat.messages.clear();
            for (int i = 0; i < list.length(); i++) {
                JSONObject item = list.optJSONObject(i);
                if (item == null) {
                    continue;
                }
                HashMap<String, String> message = new HashMap<>();
                Iterator<String> keys = item.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    message.put(key, item.optString(key));
                }
                chat.messages.add(message);
            }
            chat.blockList.notifyDataSetChanged();
        }
        chat.isFetching = false;
        chat.showLoading(false);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The next refresh tries again.
        chat.isFetching = false;
        chat.showLoading(false);
    }
}
