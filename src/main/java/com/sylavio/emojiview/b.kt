/*
 * Puts several unrelated orderings behind one Comparator, with comparatorType choosing the rule on
 * every call. Types 0 and 2 sort in descending order, type 3 sorts ascending on a long field, and
 * type 1 and the default delegate to the elements' own comparison methods. Type 4 orders two lists
 * by a chain of comparisons over each list's maximum element.
 */
package com.sylavio.emojiview

import com.google.android.exoplayer2.trackselection.g
import com.google.common.collect.`j$a`
import java.util.Collections

class b(@JvmField val comparatorType: Int) : java.util.Comparator<Any?> {

    override fun compare(o1: Any?, o2: Any?): Int {
        when (comparatorType) {
            0 -> {
                // Example: compare("abc", "a") computes 1.compareTo(3) = -1, so longer strings
                // sort first. A null element throws.
                val stringOne = o1 as String?
                val stringTwo = o2 as String?
                return stringTwo!!.length.compareTo(stringOne!!.length) //inverted
            }
            1 -> {
                o1 as com.facebook.internal.instrument.b
                o2 as com.facebook.internal.instrument.b
                return o1.a(o2)
            }
            2 -> {
                // descending order
                return (o2 as com.google.android.exoplayer2.text.cea.b.a_2).b
                    .compareTo((o1 as com.google.android.exoplayer2.text.cea.b.a_2).b)
            }
            3 -> {
                o1 as com.google.android.exoplayer2.text.webvtt.d
                o2 as com.google.android.exoplayer2.text.webvtt.d
                // Long.compare avoids the overflow that subtracting two longs could cause.
                return java.lang.Long.compare(o1.b, o2.b)
            }
            4 -> {
                val list1 = o1 as List<g.h>
                val list2 = o2 as List<g.h>
                // Each list's maximum is found under a different comparator, b(5) for list1 and
                // trackselection.b(1) for list2. The `j$a` chain then compares these maxima with
                // errorreport.b(2), then the list sizes, then further maxima with provider.d(5).
                val info1: g.h = Collections.max(
                    list1,
                    b(5)
                )
                val info2: g.h = Collections.max(
                    list2,
                    com.google.android.exoplayer2.trackselection.b(1)
                )
                return `j$a`.f(
                    com.facebook.internal.instrument.errorreport.b(2).compare(info1, info2)
                ).a(list1.size, list2.size)
                    .b(
                        Collections.max(
                            list1,
                            com.google.android.exoplayer2.trackselection.d(1)
                        ),
                        Collections.max(
                            list2,
                            com.google.android.exoplayer2.metadata.mp4.a_2(2)
                        ),
                        androidx.core.provider.d(5)
                    ).e()
            }
            else -> {
                return g.h.c(o1 as g.h, o2 as g.h)
            }
        }
    }
}
