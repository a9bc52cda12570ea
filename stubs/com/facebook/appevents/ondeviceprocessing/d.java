// Stand-in for Facebook SDK remote service wrapper: a.b records each send.
package com.facebook.appevents.ondeviceprocessing;

import java.util.ArrayList;
import java.util.List;

public class d {
    public enum a {
        CUSTOM_APP_EVENTS;

        public static final List<Object[]> sent = new ArrayList<>();

        public static void b(a type, String applicationId, Object events) {
            sent.add(new Object[] {type, applicationId, events});
        }
    }
}
