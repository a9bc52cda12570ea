// Stand-in for Facebook SDK on-device processing manager: only its class is used.
package com.facebook.appevents.ondeviceprocessing;

public class b {
}
