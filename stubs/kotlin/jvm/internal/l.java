// Stand-in for the store-error reporter l (an obfuscated class, not part of kotlin-stdlib): m(event) records the event.
package kotlin.jvm.internal;

import java.util.ArrayList;
import java.util.List;

public class l {
    /** Every event handed to m, in order. */
    public final List<com.unity3d.services.store.core.b> events = new ArrayList<>();

    public void m(com.unity3d.services.store.core.b event) {
        events.add(event);
    }
}
