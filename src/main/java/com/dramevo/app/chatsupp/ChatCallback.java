/*
 * Handles the chat refresh response: a "messages" array replaces the list wholesale, skipping
 * entries that are not JSON objects, and the shared adapter is told to redraw. Success and error
 * both clear isFetching and hide the loading view, so the next refresh can fetch again.
 */
package com.dramevo.app.chatsupp;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.eldatia.mintlib.NetworkUtils;
import org.json.JSONArray;
import org.json.JSONObject;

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
        // A response without "messages" keeps the messages already shown instead of emptying them.
        if (list != null) {
            chat.messages.clear();
            for (int i = 0; i < list.length(); i++) {
                JSONObject item = list.optJSONObject(i);
                if (item == null) {
                    continue;
                }
                chat.messages.add(NetworkUtils.toMap(item));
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
