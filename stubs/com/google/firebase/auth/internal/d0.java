// Stand-in for Firebase Auth internal d0 (a two-argument "owner, kind" callback): hands a Volley failure to its owner as -9.
package com.google.firebase.auth.internal;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.eldatia.mintlib.ErrorCallback;

public final class d0 implements Response.ErrorListener {
    public final Object owner;
    public final int kind;

    public d0(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /** The owner gets code -9 (network failure) and the error's message. */
    @Override
    public void onErrorResponse(VolleyError error) {
        ((ErrorCallback) owner).onError(-9, error.getMessage());
    }
}
