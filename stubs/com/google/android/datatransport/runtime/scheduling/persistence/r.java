// Stand-in for datatransport persistence r (event store): a clock, a list that records dropped events, and the cursor helper.
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public class r {
    public final Clock b_3 = new Clock();
    /** One entry per f() call: count (Integer), reason and log source. */
    public final List<Object[]> dropped = new ArrayList<>();

    public r() {
    }

    public void f(int count, com.google.android.datatransport.runtime.firebase.transport.c.a_2 reason,
                  String logSource) {
        dropped.add(new Object[]{count, reason, logSource});
    }

    /** Hands the cursor to the mapper, then closes it. */
    public static Object x(Cursor cursor, a_2 mapper) {
        try {
            return mapper.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /** A function over a database or a cursor. */
    public interface a_2 {
        Object apply(Object input);
    }

    /** A clock whose reading is the field now. */
    public static class Clock {
        public long now;

        public long a() {
            return now;
        }
    }
}
