package app;

import java.lang.reflect.Proxy;
import java.util.*;
import java.util.function.IntFunction;

/** Test tools: interface stand-ins that log each call as "name[args]", and name lookups' edges. */
public final class Calls {
    public static final List<String> log = new ArrayList<>();

    public static <T> T of(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            log.add(method.getName() + (args == null ? "" : Arrays.toString(args)));
            return null;
        }));
    }

    /** The calls logged so far; clears the log. */
    public static String take() {
        String calls = log.toString();
        log.clear();
        return calls;
    }

    /** lookup of 0, last and last + 1, with "NPE" where it throws one. */
    public static String names(IntFunction<Object> lookup, int last) {
        List<Object> names = new ArrayList<>();
        for (int value : new int[]{0, last, last + 1}) {
            try {
                names.add(lookup.apply(value));
            } catch (NullPointerException e) {
                names.add("NPE");
            }
        }
        return names.toString();
    }
}
