// Stand-in for Firebase heartbeat-info g: a component class, looked up by its class literal only.
package com.google.firebase.heartbeatinfo;

public class g {
    public g() {
    }
}
