// Stand-in for Play services AppSet: hands out the App Set ID client.
package com.google.android.gms.appset;

import android.content.Context;

public final class AppSet {
    /** The id the client answers with; null (the default) answers "unavailable". Set by a test. */
    public static AppSetIdInfo idInfo;

    private AppSet() {
    }

    public static AppSetIdClient getClient(Context context) {
        return new AppSetIdClient();
    }
}
