/*
 * Retries a splash-screen POST after an error with code 1, and sends any other code to the
 * listener's fail. The URL joins ApiConfig.baseUrl, a path from the strings table and a saved
 * preference. The body is the params map as a JSONObject. When NetworkUtils returns a value for
 * one lookup key, a saved preference is first added to params. That value also goes to the request
 * and its response listener. The request has a 10-second timeout, no retries, and joins the shared
 * queue.
 */
package org.eldatia.mintlib;

import android.content.Context;
import android.content.SharedPreferences;

import com.dramevo.app.Splash;
import com.dramevo.app.SplashResponseSink;

import java.util.HashMap;

import org.json.JSONObject;

import app.clicks.CoreUtils;

public final class PostRequestHandler implements ErrorCallback {
    public final Context context;
    public final HashMap params;
    public final SharedPreferences prefs;
    public final ResponseSink listener;
    public final String token;

    public PostRequestHandler(Splash context, HashMap params, SharedPreferences prefs,
                              SplashResponseSink listener, String token) {
        this.context = context;
        this.params = params;
        this.prefs = prefs;
        this.listener = listener;
        this.token = token;
    }

    @Override
    public void onError(int code, String message) {
        int flag = AppUtils.flag;
        if (code == 1) {
            String baseUrl = ApiConfig.baseUrl;
            String path = strings[6];
            String apps = NetworkUtils.getStringValue(context, strings[3]);
            // A null result skips the extra parameter, but the request is still sent with null as
            // its last argument.
            if (apps != null) {
                // With no saved value, getString returns the default taken from the strings table.
                String nai = prefs.getString(strings[1], strings[2]);
                // params is the map given to the constructor, so this entry stays in the caller's
                // map after the call.
                params.put(strings[5], nai);
            }
            // The last URL segment falls back to a table default when the preference is unset.
            String fullUrl = baseUrl + path + prefs.getString(strings[0], strings[4]);
            // new JSONObject(params) copies the current entries, so later changes to params do not
            // alter this body.
            com.android.volley.Request<?> request = new PostRequest(
                    fullUrl, new JSONObject(params),
                    new PostResponseListener(this, apps),
                    new com.google.firebase.auth.internal.d0(this, 8),
                    apps);
            com.android.volley.RequestQueue queue = ApiConfig.requestQueue(context.getApplicationContext());
            // The values give a 10,000 ms timeout and 0 retries, so the backoff multiplier never
            // takes effect.
            request.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(
                    10000,
                    0, com.android.volley.DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            queue.add(request);
            // When AppUtils.flag is nonzero, the listener also gets fail after the request is
            // queued.
            if (flag == 0) return;
        }
        listener.fail(code, message);
    }

    public static final String[] strings;

    static {
        // Decodes two length-prefixed, XOR-masked string tables.
        String[] values = new String[7];
        // count fills seven slots across both tables.
        int count = 0;
        String data = "";
        int dataLength = 23;
        int partLength = 4;
        int start = 0;
        boolean secondTable = false;
        while (true) {
            char[] chars = data.substring(start, start + partLength).toCharArray();
            for (int i = 0; i < chars.length; i++) {
                int position = i % 7;
                int mask = position == 0 ? 94 : position == 1 ? 1 : position == 2 ? 83 : position == 3 ? 85
                        : position == 4 ? 5 : position == 5 ? 86 : 121;
                chars[i] = (char) (mask ^ chars[i]);
            }
            values[count++] = CoreUtils.internString(chars);
            int next = start + partLength;
            // The second table has length 21 with a first piece of 3 chars, and its end stops the
            // loop.
            if (next >= dataLength) {
                if (secondTable) {
                    break;
                }
                secondTable = true;
                data = "";
                dataLength = 21;
                partLength = 3;
                start = 0;
            } else {
                partLength = data.charAt(next);
                start = next + 1;
            }
        }
        strings = values;
    }
}
