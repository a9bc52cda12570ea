// Stand-in for kotlinx-coroutines-android AndroidExceptionPreHandler: a kotlinx.coroutines.b (the served one is not a subtype of the obfuscated b).
package kotlinx.coroutines.android;

import kotlinx.coroutines.b;

public class AndroidExceptionPreHandler implements b {
    public AndroidExceptionPreHandler() {
    }
}
