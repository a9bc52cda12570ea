// Stand-in for Guava's comparison chain (j$a): keeps the first nonzero comparison result.
package com.google.common.collect;

import java.util.Comparator;

public final class j$a {
    private final int result;

    private j$a(int result) {
        this.result = result;
    }

    /** Starts a chain at firstResult. */
    public static j$a f(int firstResult) {
        return new j$a(firstResult);
    }

    public j$a a(int left, int right) {
        return result != 0 ? this : new j$a(Integer.compare(left, right));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public j$a b(Object left, Object right, Comparator comparator) {
        return result != 0 ? this : new j$a(comparator.compare(left, right));
    }

    public int e() {
        return result;
    }
}
