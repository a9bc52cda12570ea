package org.eldatia.mintlib;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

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
     * Hands the request to the shared queue, made on first use from the application context.
     */
    public static synchronized void execute(Context context, Request<?> request) {
        if (queue == null) {
            Context app = context.getApplicationContext();
            queue = Volley.newRequestQueue(app != null ? app : context);
        }
        queue.add(request);
    }

    /**
     * The text shown for a network failure; a failure without a message gets a generic one.
     */
    public static String formatError(String message) {
        return message == null || message.isEmpty() ? "Network error, please try again" : message;
    }
}
