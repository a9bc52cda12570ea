/*
 * Retries a home-screen request after an error with code 1. It sends to ApiConfig.baseUrl plus
 * updateUrl with the app headers and a RetryListener wrapping this handler. Other codes go
 * straight to the listener's fail. updateUrl is computed once when the class loads.
 */
package org.eldatia.mintlib;

import android.content.Context;

import com.dramevo.app.Home;
import com.dramevo.app.HomeResponseSink;

import app.clicks.CoreUtils;

public final class UpdateHandler implements ErrorCallback {
    public final Context context;
    public final ResponseSink listener;

    public UpdateHandler(Home home, HomeResponseSink listener) {
        this.context = home;
        this.listener = listener;
    }

    @Override
    public void onError(int code, String message) {
        int flag = AppUtils.flag;
        if (code == 1) {
            NetworkUtils.sendRequest(
                    context, ApiConfig.baseUrl + updateUrl,
                    AppUtils.getHeaders(context), new RetryListener(this));
            // When AppUtils.flag is nonzero, the listener also gets fail after the request is
            // sent.
            if (flag == 0) return;
        }
        listener.fail(code, message);
    }

    public static final String updateUrl;

    static {
        // Decodes the XOR-masked path.
        char[] chars = "".toCharArray();
        // The mask is chosen by index mod 7, so index 7 reuses the mask for index 0.
        for (int i = 0; i < chars.length; i++) {
            int position = i % 7;
            int mask = position == 0 ? 49 : position == 1 ? 43 : position == 2 ? 110 : position == 3 ? 29
                    : position == 4 ? 49 : position == 5 ? 113 : 20;
            chars[i] = (char) (chars[i] ^ mask);
        }
        updateUrl = CoreUtils.internString(chars);
    }
}
