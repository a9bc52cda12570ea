// Stand-in for Facebook SDK app event: a type only.
package com.facebook.appevents;

public class d {
    public d() {
    }
}
