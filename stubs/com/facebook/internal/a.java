// Stand-in for Facebook SDK attribution identifiers: a.a(context) gives the identifiers for a context.
package com.facebook.internal;

import android.content.Context;

public class a {
    public static final Lookup a = new Lookup();

    public final Context b;

    public a(Context context) {
        b = context;
    }

    public static class Lookup {
        public com.facebook.internal.a a(Context context) {
            return new com.facebook.internal.a(context);
        }
    }
}
