// Stand-in for Facebook SDK model manager: only its class is used.
package com.facebook.appevents.ml;

public class d {
}
