// Stand-in for AndroidX-merged comparator d: orders Comparable values naturally, others as equal.
package androidx.core.provider;

import java.util.Comparator;

public class d implements Comparator<Object> {
    public final int a;

    public d(int kind) {
        a = kind;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public int compare(Object first, Object second) {
        if (first instanceof Comparable && second != null) {
            return ((Comparable) first).compareTo(second);
        }
        return 0;
    }
}
