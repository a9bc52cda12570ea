/*
 * Holds one untyped state object, and each method casts it to the container it expects, so a
 * holder only serves the methods that match how it was built; any other call throws
 * ClassCastException. Kinds 1, 2 and 5 give an empty deque, hash map or linked set, other kinds
 * fill a JSONObject of embed player options through putOption, and the second constructor stores
 * any object as is. In the map form, addEvents walks the entries of its argument and fetches or
 * creates an accumulator per key through getOrCreateAccumulator, and countEvents sums their sizes.
 * The synchronized methods share the holder's lock.
 */
package app.ads.helpers

import android.content.Context
import androidx.activity.k
import com.android.volley.Response
import com.android.volley.VolleyError
import com.facebook.appevents.a as a_2
import com.facebook.appevents.d
import com.facebook.appevents.t
import com.facebook.appevents.u
import okhttp3.c0
import org.json.JSONException
import org.json.JSONObject
import org.eldatia.mintlib.ApiConfig
import org.eldatia.mintlib.ErrorCallback
import org.eldatia.mintlib.MessageTarget
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.ArrayDeque
import java.util.HashMap
import java.util.LinkedHashSet

class PlayerStateHolder : Response.ErrorListener {

    companion object {
        @JvmStatic
        fun buildQueryParam(key: String?, value: String?): String {
            var result = ""
            if (value != null) {
                try {
                    result = "&" + key + "=" + URLEncoder.encode(value, "UTF-8")
                } catch (ex: UnsupportedEncodingException) {
                    com.unity3d.services.core.log.a_2.c(String.format("Unsupported charset when encoding %s", key), ex)
                }
            }
            return result
        }
    }

    /**
     * Its runtime type is fixed by the constructor, and every method below casts it without
     * checking.
     */
    @JvmField
    val state: Any

    // The kind picks the backing container; any other value builds the default player options.
    @Throws(JSONException::class)
    constructor(kind: Int) {
        when (kind) {
            1 -> state = ArrayDeque<Any>()
            2 -> state = HashMap<a_2, u>()
            5 -> state = LinkedHashSet<c0>()
            else -> {
                // options is assigned to state before the putOption calls because putOption writes
                // through state.
                val options = JSONObject()
                state = options
                putOption("autoplay", 0)
                putOption("controls", 0)
                putOption("enablejsapi", 1)
                putOption("fs", 0)
                try {
                    // Written directly because putOption only takes Int values; a failure is
                    // rethrown unchecked, as in putOption.
                    options.put("origin", "https://www.youtube.com")
                } catch (e: JSONException) {
                    throw RuntimeException("Illegal JSON value " + "origin" + ": " + "https://www.youtube.com")
                }
                putOption("rel", 0)
                putOption("showinfo", 0)
                putOption("iv_load_policy", 3)
                putOption("modestbranding", 1)
                putOption("cc_load_policy", 0)
            }
        }
    }

    /**
     * Stores the object unchanged, e.g. a MessageTarget or ErrorCallback for addMessage or
     * onErrorResponse to cast to.
     */
    constructor(requests: Any) {
        state = requests
    }

    fun addMessage(message: String?) {
        val update = state as MessageTarget
        // Inserting at index 0 puts the newest message in front.
        update.messageList.insert(0, message)
    }

    fun putOption(key: String, value: Int) {
        try {
            (state as JSONObject).put(key, value)
        } catch (e: JSONException) {
            // JSONException becomes an unchecked RuntimeException naming the key and value, so
            // callers need no try block.
            throw RuntimeException("Illegal JSON value " + key + ": " + value)
        }
    }

    /**
     * Forwards a Volley error to the ErrorCallback state with code -9 and the text
     * ApiConfig.formatError makes of it.
     */
    override fun onErrorResponse(error: VolleyError) {
        (state as ErrorCallback).onError(-9, ApiConfig.formatError(error))
    }

    @Synchronized
    fun addEvents(stats: t?) {
        if (stats == null) {
            return
        }
        var entrySet: Set<Map.Entry<a_2, List<d>>>? = null
        // stats.a is only read when crashshield a.b does not flag stats; a throw while reading it
        // goes to crashshield a.a.
        if (!com.facebook.internal.instrument.crashshield.a.b(stats)) {
            try {
                entrySet = stats.a.entries
            } catch (th: Throwable) {
                com.facebook.internal.instrument.crashshield.a.a(stats, th)
            }
        }
        for (entry in entrySet!!) {
            // Keys for which no accumulator can be made are skipped, so their events are dropped.
            val accumulator = getOrCreateAccumulator(entry.key) ?: continue
            for (event in entry.value) {
                accumulator.a(event)
            }
        }
    }

    @Synchronized
    fun removeRequest(request: c0) {
        (state as MutableSet<c0>).remove(request)
    }

    @Synchronized
    fun countEvents(): Int {
        var count = 0
        for (accumulator in (state as HashMap<a_2, u>).values) {
            // Each accumulator's own lock is held while its c collection is measured; a flagged or
            // throwing accumulator counts as 0.
            val size = synchronized(accumulator) {
                if (com.facebook.internal.instrument.crashshield.a.b(accumulator)) {
                    0
                } else {
                    try {
                        accumulator.c.size
                    } catch (th: Throwable) {
                        com.facebook.internal.instrument.crashshield.a.a(accumulator, th)
                        0
                    }
                }
            }
            count = count + size
        }
        return count
    }

    @Synchronized
    fun getOrCreateAccumulator(accessTokenAppIdPair: a_2): u? {
        val map = state as HashMap<a_2, u>
        var accumulator = map[accessTokenAppIdPair]
        if (accumulator == null) {
            val applicationContext: Context = com.facebook.u.a()
            val attributionIdentifiers = com.facebook.internal.a.a.a(applicationContext)
            if (attributionIdentifiers != null) {
                accumulator = u(attributionIdentifiers, k.D(applicationContext))
            }
        }
        if (accumulator == null) {
            return null
        }
        map[accessTokenAppIdPair] = accumulator
        return accumulator
    }

    @Synchronized
    fun getStateKeys(): Set<a_2> {
        // Returns the map's live key view, not a copy, so later map changes show through it.
        return (state as HashMap<a_2, u>).keys
    }
}
