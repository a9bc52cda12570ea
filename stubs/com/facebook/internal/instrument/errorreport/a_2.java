// Stand-in for Facebook SDK error report: read from a JSON file with "cause" and "timestamp".
package com.facebook.internal.instrument.errorreport;

import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class a_2 {
    public final File a;
    public String b_3;
    public Long c;
    private String text;

    public a_2(File file) {
        a = file;
        try {
            text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            JSONObject json = new JSONObject(text);
            b_3 = json.has("cause") ? json.optString("cause") : null;
            c = json.has("timestamp") ? json.optLong("timestamp") : null;
        } catch (Exception e) {
            text = null;
        }
    }

    @Override
    public String toString() {
        return String.valueOf(text);
    }
}
