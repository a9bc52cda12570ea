// Stand-in for Firebase heartbeat-info h: a component class, looked up by its class literal only.
package com.google.firebase.heartbeatinfo;

public class h {
    public h() {
    }
}
