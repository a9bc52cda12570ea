// Stand-in for AdColony SDK JSON wrapper: a JSONObject with the two lookups the app calls.
package com.adcolony.sdk;

import org.json.JSONObject;

public class p1 extends JSONObject {
    public p1() {
    }

    // The boolean under key, false when absent.
    public boolean j(String key) {
        return optBoolean(key);
    }

    // Whether key is present.
    public boolean c(String key) {
        return has(key);
    }
}
