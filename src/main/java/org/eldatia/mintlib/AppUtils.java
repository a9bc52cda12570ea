package org.eldatia.mintlib;

import android.app.Activity;
import android.content.Context;
import android.preference.PreferenceManager;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;

/**
 * Shared helpers of the requests: headers, the user's id and the visit signature.
 */
public final class AppUtils {
    // The handlers take their normal path (return or break) only while this is 0.
    public static int flag;

    private AppUtils() {
    }

    /**
     * Headers sent with every request: JSON is expected back, and the user's token when signed in.
     */
    public static HashMap<String, String> getHeaders(Context context) {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Accept", "application/json");
        String token = PreferenceManager.getDefaultSharedPreferences(context).getString("token", null);
        if (token != null) {
            headers.put("Authorization", "Bearer " + token);
        }
        return headers;
    }

    /**
     * The signed-in user's id ("user" preference), or "" before sign-in.
     */
    public static String getServerId(Activity activity) {
        return PreferenceManager.getDefaultSharedPreferences(activity).getString("user", "");
    }

    /**
     * SHA-256 (lower-case hex) of "appId|sessionKey" of the visit.
     */
    public static String getSignature(PPV activity) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256")
                    .digest((activity.appId + "|" + activity.sessionKey).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : hash) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
