// Stand-in for Firebase Messaging FirebaseMessagingRegistrar: its factory hands back the container it was given.
package com.google.firebase.messaging;

import com.google.firebase.components.t;

public class FirebaseMessagingRegistrar {
    public FirebaseMessagingRegistrar() {
    }

    public static Object a(t container) {
        return container;
    }
}
