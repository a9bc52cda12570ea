// Stand-in for Facebook SDK persisted events store: events by access-token/app-id pair.
package com.facebook.appevents;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class t {
    public final Map<a, List<d>> a = new HashMap<>();

    public t() {
    }
}
