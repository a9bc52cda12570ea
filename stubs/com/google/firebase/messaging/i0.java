// Stand-in for Firebase Messaging i0: a(Intent) records the intent.
package com.google.firebase.messaging;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public final class i0 {
    public static final List<Intent> intents = new ArrayList<>();

    private i0() {
    }

    public static void a(Intent intent) {
        intents.add(intent);
    }
}
