// Stand-in for Firebase platform-info g: a component class, looked up by its class literal only.
package com.google.firebase.platforminfo;

public class g {
    public g() {
    }
}
