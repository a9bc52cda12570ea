// Stand-in for kotlinx-coroutines-android AndroidDispatcherFactory: an internal.e (the served one implements the real factory type, not the obfuscated e).
package kotlinx.coroutines.android;

import kotlinx.coroutines.internal.e;

public class AndroidDispatcherFactory implements e {
    public AndroidDispatcherFactory() {
    }
}
