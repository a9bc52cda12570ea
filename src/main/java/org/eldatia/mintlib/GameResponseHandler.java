/*
 * Fills a game screen from a JSON reply. If the status is not 10, it copies title, description,
 * coins, lives and frame count into the host screen and game state. It then loads an image from a
 * URL field through Picasso into an ImageTarget. A request error, or any exception while parsing,
 * shows a long toast and finishes the hosting activity. All JSON field names come from the keys
 * table, which is built once when the class loads.
 */
package org.eldatia.mintlib;

import android.app.Activity;
import android.widget.Toast;

import com.dramevo.app.games.GameScreen;
import com.dramevo.app.games.ImageTarget;

import org.json.JSONObject;

import app.ads.helpers.EmojiAdHelper;
import app.clicks.CoreUtils;

public final class GameResponseHandler implements JsonCallback {
    public final GameHost host;

    public GameResponseHandler(GameHost host) {
        this.host = host;
    }

    @Override
    public void onError(int code, String message) {
        int flag = AppUtils.flag;
        // Code -9 shows the game's error view, and when AppUtils.flag is zero the method stops
        // there without the toast or finish.
        if (code == -9) {
            ((GameScreen) host.screen.game).showError(1);
            if (flag == 0) return;
        }
        Toast.makeText(host.screen.getContext(), message, Toast.LENGTH_LONG).show();
        ((Activity) host.screen.getContext()).finish();
    }

    @Override
    public void onResponse(JSONObject response) {
        int flag = AppUtils.flag;
        try {
            // getInt throws JSONException for a missing or non-numeric field, and that exception
            // is caught below.
            int status = response.getInt(keys[1]);
            // Status 10 shows a status view instead, and with AppUtils.flag at zero none of the
            // fields below are read.
            if (status == 10) {
                ((GameScreen) host.screen.game).showStatus(0);
                if (flag == 0) return;
            }
            host.screen.title = response.getString(keys[2]);
            host.screen.description = response.getString(keys[0]);
            // Coins, lives and frames arrive as strings, so a value such as "12a" throws
            // NumberFormatException and ends in the catch block after earlier fields were already
            // set.
            host.screen.coins = Integer.parseInt(response.getString(keys[5]));
            host.screen.lives = Integer.parseInt(response.getString(keys[4]));
            ((GameScreen) host.screen.game).state.frames = Integer.parseInt(response.getString(keys[3]));
            String url = response.getString(keys[6]);
            // The image loads asynchronously, and the ImageTarget receives the result later.
            com.squareup.picasso.s.d().e(url).e(new ImageTarget((GameScreen) host.screen.game));
        } catch (Exception e) {
            Toast.makeText(host.screen.getContext(),
                    EmojiAdHelper.newBuilder("").append(e.getMessage()).toString(),
                    Toast.LENGTH_LONG).show();
            ((Activity) host.screen.getContext()).finish();
        }
    }

    public static final String[] keys;

    static {
        // Decodes two length-prefixed, XOR-masked string tables.
        String[] values = new String[7];
        // count indexes values, so the two tables together must produce exactly seven pieces or
        // the array index overflows.
        int count = 0;
        String data = "";
        int dataLength = 22;
        int partLength = 3;
        int start = 0;
        boolean secondTable = false;
        while (true) {
            char[] chars = data.substring(start, start + partLength).toCharArray();
            for (int i = 0; i < chars.length; i++) {
                // The mask cycles through seven values by position within each piece and restarts
                // at position 0 for every piece.
                int position = i % 7;
                int mask = position == 0 ? 116 : position == 1 ? 16 : position == 2 ? 10 : position == 3 ? 86
                        : position == 4 ? 6 : position == 5 ? 46 : 96;
                chars[i] = (char) (chars[i] ^ mask);
            }
            values[count++] = CoreUtils.internString(chars);
            int next = start + partLength;
            // Reaching dataLength the first time switches to the second table with its own
            // lengths, and reaching it the second time ends the loop.
            if (next >= dataLength) {
                if (secondTable) {
                    break;
                }
                secondTable = true;
                data = "";
                dataLength = 7;
                partLength = 3;
                start = 0;
            } else {
                // Each later piece's length is the char stored just before it. For example, after
                // a 3-char piece at 0–2, the char at index 3 gives the length and the piece starts
                // at 4.
                partLength = data.charAt(next);
                start = next + 1;
            }
        }
        keys = values;
    }
}
