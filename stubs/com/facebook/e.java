// Stand-in for Facebook SDK access-token manager: a(callback) records the callback.
package com.facebook;

import java.util.ArrayList;
import java.util.List;

public class e {
    public final List<AccessToken.a_2> callbacks = new ArrayList<>();

    public void a(AccessToken.a_2 callback) {
        callbacks.add(callback);
    }
}
