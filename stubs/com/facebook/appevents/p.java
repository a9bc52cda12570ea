// Stand-in for Facebook SDK flush reason: a type only.
package com.facebook.appevents;

public class p {
    public p() {
    }
}
