/*
 * Turns a JSON reply into a flat string map and hands it to the owner's sink. Request errors go
 * straight to the sink's fail with the same code and message. Each entry reads a response field
 * and stores it under a key from the keys table, so map keys need not match JSON names. If any
 * read throws, nothing is delivered and the exception goes with the sink to a helper.
 */
package org.eldatia.mintlib;

import java.util.HashMap;

import org.json.JSONObject;

import app.ads.helpers.EmojiAdHelper;
import app.clicks.CoreUtils;

public final class JsonResponseHandler implements JsonCallback {
    public final ResponseOwner host;

    public JsonResponseHandler(ResponseOwner host) {
        this.host = host;
    }

    @Override
    public void onError(int code, String message) {
        host.sink.fail(code, message);
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            HashMap<String, String> result = new HashMap<>();
            // getString throws JSONException when a field is absent, so one missing field abandons
            // the whole map.
            result.put(keys[2], response.getString(""));
            result.put(keys[4], response.getString(""));
            result.put(keys[8], response.getString(keys[5]));
            result.put(keys[12], response.getString(keys[7]));
            result.put(keys[13], response.getString(keys[9]));
            result.put(keys[6], response.getString(keys[14]));
            result.put(keys[1], response.getString(keys[11]));
            result.put(keys[0], response.getString(keys[10]));
            result.put(keys[3], response.getString(""));
            // The sink receives the map only after all nine entries are in place.
            host.sink.deliver(result);
        } catch (Exception e) {
            // The sink is read again here because the try block may have failed before using it.
            ResponseSink sink = host.sink;
            androidx.vectordrawable.graphics.drawable.f.e(e, EmojiAdHelper.newBuilder(""), sink, 0);
        }
    }

    public static final String[] keys;

    static {
        // Decodes two length-prefixed, XOR-masked string tables.
        String[] values = new String[15];
        // count fills fifteen slots across both tables.
        int count = 0;
        String data = "";
        int dataLength = 59;
        int partLength = 6;
        int start = 0;
        boolean secondTable = false;
        while (true) {
            char[] chars = data.substring(start, start + partLength).toCharArray();
            for (int i = 0; i < chars.length; i++) {
                int position = i % 7;
                int mask = position == 0 ? 51 : position == 1 ? 127 : position == 2 ? 10 : position == 3 ? 39
                        : position == 4 ? 109 : position == 5 ? 55 : 18;
                chars[i] = (char) (chars[i] ^ mask);
            }
            values[count++] = CoreUtils.internString(chars);
            int next = start + partLength;
            // The second table uses length 8 with a first piece of 5 chars, and its end stops the
            // loop.
            if (next >= dataLength) {
                if (secondTable) {
                    break;
                }
                secondTable = true;
                data = "";
                dataLength = 8;
                partLength = 5;
                start = 0;
            } else {
                partLength = data.charAt(next);
                start = next + 1;
            }
        }
        keys = values;
    }
}
