// Stand-in for Firebase Messaging m: a(Intent) records the intent.
package com.google.firebase.messaging;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public final class m {
    public static final List<Intent> intents = new ArrayList<>();

    private m() {
    }

    public static void a(Intent intent) {
        intents.add(intent);
    }
}
