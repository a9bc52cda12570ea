// Stand-in for Play services IObjectWrapper: a binder-backed object handle.
package com.google.android.gms.dynamic;

import android.os.IBinder;
import android.os.IInterface;

public interface IObjectWrapper extends IInterface {

    final class Stub {
        private Stub() {
        }

        /** Wraps the binder; a null binder gives null. */
        public static IObjectWrapper asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            return () -> binder;
        }
    }
}
