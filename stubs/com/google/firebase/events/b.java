// Stand-in for Firebase events b (a subscriber): a() is its one call.
package com.google.firebase.events;

public interface b {
    void a();
}
