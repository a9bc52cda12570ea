package org.eldatia.mintlib;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Where the backend is, and the one queue every request goes through.
 */
public final class ApiConfig {
    // Tests point this at their stand-in server; paths are appended to it.
    public static String baseUrl = "http://localhost:8080/";

    public static RequestQueue queue;

    private ApiConfig() {
    }

    /**
     * The shared queue, made and started on first use from the application context.
     */
    public static synchronized RequestQueue requestQueue(Context context) {
        if (queue == null) {
            Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            queue = new RequestQueue(new DiskBasedCache(new File(app.getCacheDir(), "volley")),
                    new BasicNetwork(new HurlStack()));
            queue.start();
        }
        return queue;
    }

    /**
     * Hands the request to the shared queue.
     */
    public static void execute(Context context, Request<?> request) {
        requestQueue(context).add(request);
    }

    /**
     * The text shown for a failed request: the "message" of the server's answer, else the
     * failure's own; one without a message gets a generic one.
     */
    public static String formatError(VolleyError error) {
        String message = error.getMessage();
        if (error.networkResponse != null) {
            try {
                message = new JSONObject(new String(error.networkResponse.data)).optString("message", message);
            } catch (JSONException e) {
                // An answer without JSON: the failure's own message stays.
            }
        }
        return message == null || message.isEmpty() ? "Network error, please try again" : message;
    }
}
