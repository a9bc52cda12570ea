/*
 * Packs many single-method callbacks into one class, where the mode fixed at construction picks
 * the behaviour inside apply, e, g and h; the other methods ignore mode. In apply, mode 4 runs a
 * SQLite query and hands the cursor, with a fresh mode-5 instance as row mapper, to r.x. Mode 5
 * turns rows into builder-made objects, and any other mode concatenates blob column 0 across all
 * rows. In e, each mode rebuilds a different value from a Bundle whose keys are field indices. In
 * g, mode 2 schedules a background task and other modes gather and upload stored error reports. h
 * builds Firebase components.
 */
package com.sylavio.emojiview

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Base64
import com.facebook.appevents.k
import com.facebook.internal.h0
import com.facebook.internal.m
import com.facebook.p0
import com.facebook.u
import com.facebook.z
import com.google.android.datatransport.runtime.s
import com.google.android.datatransport.runtime.scheduling.persistence.r
import com.google.android.exoplayer2.extractor.h
import com.google.android.exoplayer2.extractor.l
import com.google.android.exoplayer2.mediacodec.n
import com.google.android.exoplayer2.r0
import com.google.android.exoplayer2.r1
import com.google.android.exoplayer2.util.f0
import com.google.android.exoplayer2.util.o
import com.google.android.exoplayer2.video.p
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.components.t
import com.google.firebase.heartbeatinfo.g
import com.google.firebase.messaging.FirebaseMessagingRegistrar
import com.ironsource.mediationsdk.sdk.InitializationListener
import com.dramevo.app.helper.Prefs
import java.io.File
import java.lang.reflect.Constructor
import java.util.Collections
import org.json.JSONArray

class a_2(@JvmField val mode: Int) : m.a_2, r.a_2, com.google.android.exoplayer2.f.a_2, o.b,
    com.google.android.exoplayer2.extractor.f.a_2.a_3, l, com.google.android.exoplayer2.mediacodec.r.f,
    TextInputLayout.f, com.google.firebase.components.f, InitializationListener, com.google.firebase.components.e {

    /**
     * Each call returns a new one-element array holding a fresh amr extractor; f delegates here
     * and ignores its uri and map.
     */
    override fun c(): Array<h> {
        return arrayOf(com.google.android.exoplayer2.extractor.amr.a_2())
    }

    override fun apply(input: Any?): Any? {
        when (mode) {
            // The join keeps only contexts referenced by at least one event, and distinct stops a
            // context with many events from appearing more than once.
            4 -> return r.x(
                (input as SQLiteDatabase).rawQuery(
                    "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                    arrayOf<String>()
                ),
                a_2(5)
            ) as List<*>
            // Column 0 (_id) is skipped. Extras are stored as Base64 and decoded with default flags, and
            // a null column stays null.
            5 -> {
                // Reads from the cursor's current position to its end and leaves the cursor open.
                val ret = arrayListOf<Any?>()
                while ((input as Cursor).moveToNext()) {
                    val builder = s.a()
                    builder.b(input.getString(1))
                    builder.c(com.google.android.datatransport.runtime.util.a_2.b(input.getInt(2)))
                    val blob = input.getString(3)
                    builder.b = if (blob == null) null else Base64.decode(blob, Base64.DEFAULT)
                    ret.add(builder.a())
                }
                return ret
            }
            else -> {
                // Runs two passes so the output is allocated once at its exact size. Example:
                // blobs of 3 and 5 bytes give an 8-byte buffer, with the second blob copied at
                // offset 3. No rows gives an empty array.
                val bytes = arrayListOf<ByteArray>()
                var totalSize = 0
                while ((input as Cursor).moveToNext()) {
                    val bs = input.getBlob(0)
                    bytes.add(bs)
                    totalSize += bs.size
                }
                val buffer = ByteArray(totalSize)
                var offset = 0
                for (i in bytes.indices) {
                    val tempArray: ByteArray = bytes[i]
                    System.arraycopy(tempArray, 0, buffer, offset, tempArray.size)
                    offset += tempArray.size
                }
                return buffer
            }
        }
    }

    /**
     * Loads the class by name at run time. A missing class throws ClassNotFoundException, and a
     * class that is not a subclass of h throws ClassCastException from asSubclass.
     */
    @Throws(ClassNotFoundException::class, NoSuchMethodException::class)
    override fun b(): Constructor<*> {
        return Class.forName("com.google.android.exoplayer2.decoder.midi.MidiExtractor")
            .asSubclass(h::class.java).getConstructor()
    }

    /**
     * Example: "OMX.google.aac.decoder" gives 1. "OMX.MTK.AUDIO.DECODER.RAW" gives -1 only while
     * f0.a_6 is below Build.VERSION_CODES.O (26), and 0 otherwise, like any other name.
     */
    override fun d(codecInfo: Any?): Int {
        val name = (codecInfo as n).a_6
        // Google and Android software codecs rank first
        return if (!name.startsWith("OMX.google") && !name.startsWith("c2.android")) {
            if (f0.a_6 < Build.VERSION_CODES.O && name == "OMX.MTK.AUDIO.DECODER.RAW") -1 else 0
        } else {
            1
        }
    }

    /**
     * Keys are written with Integer.toString(n, 36); for 0 to 4 this is the same digit as in
     * decimal, so the keys are "0" to "4". A null bundle throws in every branch.
     */
    override fun e(bundle: Bundle?): com.google.android.exoplayer2.f {
        when (mode) {
            8 -> {
                val builder = r0.b.a_2()
                // Key "0" defaults to 0 and key "1" to Long.MIN_VALUE. Each value's condition is
                // passed to util.a.a before it is stored in the builder, and Long.MIN_VALUE is
                // accepted for key "1" even though it is negative.
                var positionMs = bundle!!.getLong(Integer.toString(0, Character.MAX_RADIX), 0)
                com.google.android.exoplayer2.util.a.a(positionMs >= 0)
                builder.a = positionMs
                positionMs = bundle.getLong(Integer.toString(1, Character.MAX_RADIX), Long.MIN_VALUE)
                com.google.android.exoplayer2.util.a.a(positionMs == Long.MIN_VALUE || positionMs >= 0)
                builder.b = positionMs
                builder.c = bundle.getBoolean(Integer.toString(2, Character.MAX_RADIX), false)
                builder.d = bundle.getBoolean(Integer.toString(3, Character.MAX_RADIX), false)
                builder.e = bundle.getBoolean(Integer.toString(4, Character.MAX_RADIX), false)
                return r0.c(builder)
            }
            10 -> {
                val windowIndex = bundle!!.getInt(Integer.toString(0, Character.MAX_RADIX), 0)
                val durationUs = bundle.getLong(Integer.toString(1, Character.MAX_RADIX), -9223372036854775807)
                val positionInWindowUs = bundle.getLong(Integer.toString(2, Character.MAX_RADIX), 0)
                val isPlaceholder = bundle.getBoolean(Integer.toString(3, Character.MAX_RADIX), false)
                val adPlaybackStateBundle = bundle.getBundle(Integer.toString(4, Character.MAX_RADIX))
                // A missing nested bundle at key "4" uses the shared a_2.g instead of being
                // parsed.
                val adPlaybackState: com.google.android.exoplayer2.source.ads.a_2 = if (adPlaybackStateBundle != null)
                    com.google.android.exoplayer2.source.ads.a_2.i.e(adPlaybackStateBundle) as com.google.android.exoplayer2.source.ads.a_2
                else com.google.android.exoplayer2.source.ads.a_2.g
                val output = r1.b()
                output.h(null, null, windowIndex, durationUs, positionInWindowUs, adPlaybackState, isPlaceholder)
                return output
            }
            15 -> {
                val adGroupBundleList = bundle!!.getParcelableArrayList<Bundle>(Integer.toString(1, Character.MAX_RADIX))
                // A missing list gives zero groups, so the loop never runs and the !! below is
                // never reached with a null list.
                val adGroups =
                    if (adGroupBundleList == null) arrayOfNulls<com.google.android.exoplayer2.source.ads.a_2.a_3>(0)
                    else arrayOfNulls<com.google.android.exoplayer2.source.ads.a_2.a_3>(
                        adGroupBundleList.size
                    )
                for (iGroup in adGroups.indices) {
                    adGroups[iGroup] = (com.google.android.exoplayer2.source.ads.a_2.a_3.h.e(adGroupBundleList!![iGroup])
                            as com.google.android.exoplayer2.source.ads.a_2.a_3)
                }
                // Key "4" is read without a default, so Bundle returns 0 when it is absent.
                return com.google.android.exoplayer2.source.ads.a_2(
                    adGroups,
                    bundle.getLong(
                        Integer.toString(2, Character.MAX_RADIX),
                        0
                    ),
                    bundle.getLong(
                        Integer.toString(3, Character.MAX_RADIX),
                        -9223372036854775807L
                    ),
                    bundle.getInt(Integer.toString(4, Character.MAX_RADIX))
                )
            }
            else -> {
                // A missing field uses its default: width, height and rotation 0, and ratio 1f.
                val width: Int = bundle!!.getInt(Integer.toString(0, Character.MAX_RADIX), 0)
                val height: Int = bundle.getInt(Integer.toString(1, Character.MAX_RADIX), 0)
                val unappliedRotationDegrees: Int = bundle.getInt(Integer.toString(2, Character.MAX_RADIX), 0)
                val pixelWidthHeightRatio: Float = bundle.getFloat(Integer.toString(3, Character.MAX_RADIX), 1f)
                return p(width, height, unappliedRotationDegrees, pixelWidthHeightRatio)
            }
        }
    }

    override fun f(uri: Uri?, map: Map<*, *>?): Array<h> {
        return c()
    }

    override fun g(enabled: Boolean) {
        when (mode) {
            2 -> if (enabled) {
                // Does nothing when crashshield a.b reports true for the d class. A failure from
                // execute is swallowed, and any other Throwable is handed to crashshield a.a.
                if (!com.facebook.internal.instrument.crashshield.a.b(com.facebook.appevents.ml.d::class.java)) {
                    try {
                        val task = k(2)
                        try {
                            u.c().execute(task)
                        } catch (e1: Exception) {
                            // ignored
                        }
                    } catch (e1: Throwable) {
                        com.facebook.internal.instrument.crashshield.a.a(com.facebook.appevents.ml.d::class.java, e1)
                    }
                }
            }
            else -> if (enabled) {
                // Runs only when p0.b() is true and h0.y() is false; a null report directory
                // yields no files.
                if (p0.b() && !h0.y()) {
                    // Collect the stored error reports and send them
                    val reportDir = androidx.constraintlayout.core.widgets.b.l()
                    var i = 0
                    val files: Array<File> = if (reportDir == null) {
                        arrayOf()
                    } else {
                        reportDir.listFiles(com.facebook.internal.instrument.errorreport.c())
                    }
                    val reports = ArrayList<com.facebook.internal.instrument.errorreport.a_2>()
                    for (file in files) {
                        val report = com.facebook.internal.instrument.errorreport.a_2(file)
                        // Only reports whose b_3 and c are both non-null are kept.
                        if (report.b_3 != null && report.c != null) {
                            reports.add(report)
                        }
                    }
                    val comparator = com.facebook.internal.instrument.errorreport.b(0)
                    if (reports.size > 1) {
                        Collections.sort(reports, comparator)
                    }
                    val array = JSONArray()
                    // At most the first 1000 reports after sorting go into the array, while z
                    // receives the full list.
                    while (i < reports.size && i < 1000) {
                        array.put(reports[i])
                        i++
                    }
                    androidx.constraintlayout.core.widgets.b.r("error_reports", array, z(reports, 1))
                }
            }
        }
    }

    override fun h(container: t): Any? {
        when (mode) {
            0 -> {
                // Mode 0 takes its four dependencies from container; every other mode delegates to
                // FirebaseMessagingRegistrar.a.
                return com.google.firebase.heartbeatinfo.f(
                    container.a(Context::class.java),
                    container.a(com.google.firebase.e::class.java).f(),
                    container.h(g::class.java),
                    container.f(com.google.firebase.platforminfo.g::class.java))
            }
            else -> return FirebaseMessagingRegistrar.a(container)
        }
    }

    override fun onInitializationComplete() {
        // Marks completion in Prefs under "ironsrc".
        Prefs.putString("ironsrc", "1")
    }

    /**
     * Returns the registrar's component list as is, without copying or filtering it.
     */
    override fun a(registrar: ComponentRegistrar): List<*> {
        return registrar.getComponents()
    }

    override fun i(eventTime: Any?, event: com.google.android.exoplayer2.util.j?) {
        // nothing to do
    }

}
