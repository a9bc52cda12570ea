// Stand-in for Facebook SDK event body builder: a JSON body naming the event.
package com.facebook.appevents.internal;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public class f {
    public enum a {
        MOBILE_INSTALL_EVENT
    }

    public static JSONObject a(a event, com.facebook.internal.a attributionIdentifiers, Object anonymousAppDeviceGuid,
            boolean limitEventUsage, Context context) throws JSONException {
        JSONObject body = new JSONObject();
        body.put("event", event.name());
        return body;
    }
}
