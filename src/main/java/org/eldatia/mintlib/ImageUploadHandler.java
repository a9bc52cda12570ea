/*
 * Retries an upload after an error with code 1, and passes any other code to the listener's fail.
 * Without a fields map, it posts name and text as form parameters through
 * NetworkUtils.uploadMultipart. With a fields map, a type value picks the payload. That payload is
 * either a Bitmap compressed to PNG bytes or a file read from a stored path. It becomes a
 * MultipartPart that a MultipartRequest sends on the shared request queue. An unmatched type or
 * any thrown exception goes to the listener instead of sending.
 */
package org.eldatia.mintlib;

import android.content.Context;
import android.graphics.Bitmap;

import com.dramevo.app.chatsupp.Chat;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.util.HashMap;

import app.ads.helpers.EmojiAdHelper;
import app.clicks.CoreUtils;

public final class ImageUploadHandler implements ErrorCallback {
    public final HashMap fields;
    public final String name;
    public final String text;
    public final Context context;
    public final ResponseSink listener;

    public ImageUploadHandler(Context context, String name, String text, HashMap fields,
                              Chat.UploadResponseSink listener) {
        this.fields = fields;
        this.name = name;
        this.text = text;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onError(int code, String message) {
        int flag = AppUtils.flag;
        if (code == 1) {
            // A null fields map leaves only the name, the text and a fixed value from the strings
            // table to post.
            if (fields == null) {
                HashMap<String, String> params = new HashMap<>();
                params.put(strings[11], name);
                params.put(strings[14], strings[2]);
                params.put(strings[12], text);
                NetworkUtils.uploadMultipart(
                        context, ApiConfig.baseUrl + strings[1], params,
                        AppUtils.getHeaders(context), false,
                        new UploadListener(this));
                // When AppUtils.flag is zero, this ends the method after the form upload is
                // started.
                if (flag == 0) return;
            }
            HashMap<String, MultipartPart> files = new HashMap<>();
            // Each payload branch breaks out of this labelled block to reach the request code
            // below, and falling off its end means no type matched.
            parts:
            {
                try {
                    String typeKey = strings[8];
                    String imageKey = strings[5];
                    // HashMap.get returns null for a missing key, so toString throws
                    // NullPointerException here and the catch block handles it.
                    androidx.activity.k.b_3 = fields.get(typeKey).toString();
                    boolean isImage = androidx.activity.k.b_3.equals(imageKey);
                    if (isImage) {
                        String partName = strings[6];
                        // The cast and toString calls below also throw when a field is missing or
                        // has the wrong type.
                        String imageName = fields.get(strings[13]).toString();
                        Bitmap bm = (Bitmap) fields.get(strings[3]);
                        ByteArrayOutputStream bos = new ByteArrayOutputStream();
                        // PNG is lossless, so the quality value 80 does not change the output
                        // bytes.
                        bm.compress(Bitmap.CompressFormat.PNG, 80, bos);
                        byte[] img = bos.toByteArray();
                        files.put(partName, new MultipartPart(imageName, img));
                        if (flag == 0) break parts;
                    }
                    String fileKey = strings[0];
                    if (androidx.activity.k.b_3.equals(fileKey)) {
                        String fpath = (String) fields.get(strings[4]);
                        String partName = strings[7];
                        String videoName = fields.get(strings[9]).toString();
                        int readFlag = AppUtils.flag;
                        byte[] buffer = null;
                        // try-with-resources closes the stream even when a read throws, and the
                        // IOException then reaches the outer catch.
                        try (FileInputStream fis = new FileInputStream(fpath)) {
                            ByteArrayOutputStream bos = new ByteArrayOutputStream();
                            byte[] b = new byte[1024];
                            // Only readNum bytes are copied each time, so a short last read of,
                            // say, 300 of 1024 bytes adds no leftover bytes.
                            for (int readNum; (readNum = fis.read(b)) != -1; ) {
                                bos.write(b, 0, readNum);
                                if (readFlag != 0) break;
                            }
                            buffer = bos.toByteArray();
                        }
                        // buffer holds the whole file in memory, so its size is bounded by
                        // available heap.
                        files.put(partName, new MultipartPart(videoName, buffer));
                        if (flag == 0) break parts;
                    }
                    // This runs only when the type equals neither the image key nor the file key,
                    // and the upload ends with code -1.
                    listener.fail(-1, strings[15]);
                    return;
                } catch (Exception e) {
                    // After any exception no request is built, and the method returns.
                    androidx.vectordrawable.graphics.drawable.f.e(e, EmojiAdHelper.newBuilder(""), listener, 0);
                    return;
                }
            }
            // The request gets the collected parts, the app headers, a response listener and an
            // error listener, each built around this handler.
            MultipartRequest request = new MultipartRequest(this, ApiConfig.baseUrl + strings[10],
                    AppUtils.getHeaders(context), new MultipartResponseListener(this),
                    new androidx.lifecycle.q(this, 8), files);
            ApiConfig.requestQueue(context).add(request);
            if (flag == 0) return;
        }
        // Codes other than 1 reach the listener unchanged.
        listener.fail(code, message);
    }

    public static final String[] strings;

    static {
        // Decodes two length-prefixed, XOR-masked string tables.
        String[] values = new String[16];
        // count fills the sixteen slots across both tables, so the tables must yield exactly
        // sixteen pieces.
        int count = 0;
        String data = "";
        int dataLength = 91;
        int partLength = 5;
        int start = 0;
        boolean secondTable = false;
        while (true) {
            char[] chars = data.substring(start, start + partLength).toCharArray();
            for (int i = 0; i < chars.length; i++) {
                int position = i % 7;
                int mask = position == 0 ? 123 : position == 1 ? 84 : position == 2 ? 113 : position == 3 ? 39
                        : position == 4 ? 19 : position == 5 ? 109 : 8;
                chars[i] = (char) (mask ^ chars[i]);
            }
            values[count++] = CoreUtils.internString(chars);
            int next = start + partLength;
            // The second table starts over with length 29 and a first piece of 4 chars, and its
            // end stops the loop.
            if (next >= dataLength) {
                if (secondTable) {
                    break;
                }
                secondTable = true;
                data = "";
                dataLength = 29;
                partLength = 4;
                start = 0;
            } else {
                // The char just after a piece holds the next piece's length, so start skips over
                // that char.
                partLength = data.charAt(next);
                start = next + 1;
            }
        }
        strings = values;
    }
}
