// Stand-in for Firebase components t (component container): answers lookups from a map that a test fills.
package com.google.firebase.components;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class t {
    /** The component registered for each class. */
    public final Map<Class<?>, Object> components = new HashMap<>();

    public t() {
    }

    public <T> T a(Class<T> cls) {
        return cls.cast(components.get(cls));
    }

    /** The set of components for the class: empty, or the one registered. */
    public Set<Object> h(Class<?> cls) {
        Object component = components.get(cls);
        return component == null ? Collections.emptySet() : Collections.singleton(component);
    }

    /** The provider for the class: here the registered component itself, or null. */
    public Object f(Class<?> cls) {
        return components.get(cls);
    }
}
