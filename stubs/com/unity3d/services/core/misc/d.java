// Stand-in for Unity Ads configuration: holds its data JSON.
package com.unity3d.services.core.misc;

import org.json.JSONObject;

public class d {
    private final JSONObject data;

    public d(JSONObject data) {
        this.data = data;
    }

    public JSONObject getData() {
        return data;
    }
}
