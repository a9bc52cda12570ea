package org.eldatia.mintlib;

import android.content.Context;
import android.preference.PreferenceManager;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;

import app.ads.helpers.PlayerStateHolder;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

/**
 * Requests that the handlers send without a request class of their own, and the turning of a
 * response into the String map that a ResponseSink receives.
 */
public final class NetworkUtils {
    private NetworkUtils() {
    }

    /**
     * A stored preference, or null when there is none.
     */
    public static String getStringValue(Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, null);
    }

    /**
     * GET url with the headers; the listener gets the JSON response, and a failure reaches the
     * listener's UpdateHandler as -9 through PlayerStateHolder.
     */
    public static void sendRequest(Context context, String url, final Map<String, String> headers,
                                   RetryListener listener) {
        Request<?> request = new JsonObjectRequest(Request.Method.GET, url, null, listener,
                new PlayerStateHolder(listener.owner)) {
            @Override
            public Map<String, String> getHeaders() {
                return headers;
            }
        };
        ApiConfig.execute(context, request);
    }

    /**
     * POSTs the params as a form with the headers; shouldCache lets Volley cache the response.
     */
    public static void uploadMultipart(Context context, String url, final HashMap<String, String> params,
                                       final Map<String, String> headers, boolean shouldCache,
                                       UploadListener listener) {
        Request<?> request = new StringRequest(Request.Method.POST, url, listener, listener) {
            @Override
            public Map<String, String> getHeaders() {
                return headers;
            }

            @Override
            protected Map<String, String> getParams() {
                return params;
            }
        };
        request.setShouldCache(shouldCache);
        ApiConfig.execute(context, request);
    }

    /**
     * Every field of the response as text.
     */
    public static HashMap<String, String> toMap(JSONObject response) {
        HashMap<String, String> result = new HashMap<>();
        Iterator<String> keys = response.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            result.put(key, response.optString(key));
        }
        return result;
    }

    /**
     * Hands a JSON body's fields to the sink, or -1 and the parse error when it is not JSON.
     */
    public static void deliver(ResponseSink sink, String body) {
        HashMap<String, String> result;
        try {
            result = toMap(new JSONObject(body));
        } catch (Exception e) {
            sink.fail(-1, e.getMessage());
            return;
        }
        sink.deliver(result);
    }
}
