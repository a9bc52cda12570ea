/*
 * Holds one untyped target and exposes several unrelated callbacks, each of which casts target to
 * the one type it needs. The Int constructor builds target itself. Type 1 gives a SparseArray of
 * seven preset objects, type 3 gives an empty HashMap, and any other value gives an asynchronous
 * main-looper Handler. The Any? constructor stores whatever it is given. A method called on an
 * instance whose target is of a different type fails with ClassCastException.
 */
package androidx.work.impl

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.SparseArray
import com.android.volley.Response
import com.fyber.offerwall.c0
import com.fyber.offerwall.d0
import com.fyber.offerwall.e0
import com.fyber.offerwall.g0
import com.fyber.offerwall.y
import com.google.android.play.integrity.internal.u
import com.unity3d.services.core.misc.d
import org.json.JSONException
import org.json.JSONObject
import org.eldatia.mintlib.JsonCallback
import java.lang.reflect.InvocationTargetException
import java.util.ArrayList
import java.util.HashMap
import java.util.regex.Pattern

class a_2 : u, Response.ErrorListener {
    @Throws(
        IllegalAccessException::class,
        InstantiationException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    /**
     * Any type other than 1 or 3, including 0 and 2, falls through to building a Handler.
     */
    constructor(type: Int) {
        when (type) {
            1 -> {
                // Keys 0 to 6 are filled, so size() is 7; the 10 is only the initial capacity.
                val a = SparseArray<Any>(10)
                a.put(0, y(0))
                a.put(1, d0())
                a.put(2, c0(1))
                a.put(3, g0())
                a.put(4, e0())
                a.put(5, c0(0))
                a.put(6, y(1))
                target = a
            }
            3 -> {
                target = HashMap<Any, Any>()
            }
            else -> {
                val mainLooper = Looper.getMainLooper()
                val handler: Handler
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    // From API 28 createAsync is public; its messages are not held back by
                    // synchronization barriers.
                    handler = Handler.createAsync(mainLooper)
                } else {
                    // The async Handler constructor is hidden below API 28, so it is reached by reflection
                    handler = try {
                        Handler::class.java
                            .getDeclaredConstructor(
                                Looper::class.java,
                                Handler.Callback::class.java,
                                Boolean::class.javaPrimitiveType
                            )
                            .newInstance(mainLooper, null, true)
                    } catch (e: InvocationTargetException) {
                        // The constructor's own failure is unwrapped: unchecked exceptions and
                        // Errors are rethrown unchanged, and a checked cause is wrapped in
                        // RuntimeException.
                        val cause = e.cause
                        if (cause is RuntimeException) {
                            throw cause
                        }
                        if (cause is Error) {
                            throw cause
                        }
                        throw RuntimeException(cause)
                    } catch (e: ReflectiveOperationException) {
                        // Any other reflection failure logs a warning and falls back to a plain
                        // synchronous Handler, so construction still succeeds.
                        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                        Handler(mainLooper)
                    }
                }
                target = handler
            }
        }
    }

    constructor(target: Any?) {
        this.target = target
    }

    /**
     * Returns an empty list when any step is missing: null target, no data, unifiedconfig absent
     * or not a JSONObject, or exclude not a String. Example: " a, b ,c" gives [a, b, c], and
     * "a,,b" keeps the inner empty item. Pattern.split drops trailing empties, so "a,b," gives two
     * items.
     */
    fun getExcludedProviders(): List<String> {
        var out: ArrayList<String> = arrayListOf()
        val d = target as d?

        if (d != null)
            if (d.getData() != null) {
                val unified = d.getData().opt("unifiedconfig")
                if (unified != null)
                    if (unified is JSONObject) {
                        val exclude = unified.opt("exclude")
                        if (exclude is String) {
                            val parts = Pattern.compile(",").split(exclude)
                            out = ArrayList<String>()
                            for (s in parts)
                                out.add(s.trim { it <= ' ' })
                        }
                    }
            }

        return out
    }

    /**
     * The first matching exception type picks the error code, and any unlisted type keeps
     * UNKNOWN_ERROR. The result goes to target's m, with e.message passed twice and possibly null.
     */
    fun reportError(product: com.unity3d.services.store.b, purchaseError: Int, e: Exception) {
        var error = com.unity3d.services.store.a_2.UNKNOWN_ERROR
        if (e is NoSuchMethodException) {
            error = com.unity3d.services.store.a_2.NO_SUCH_METHOD
        } else if (e is IllegalAccessException) {
            error = com.unity3d.services.store.a_2.ILLEGAL_ACCESS
        } else if (e is JSONException) {
            error = com.unity3d.services.store.a_2.JSON_ERROR
        } else if (e is InvocationTargetException) {
            error = com.unity3d.services.store.a_2.INVOCATION_TARGET
        } else if (e is ClassNotFoundException) {
            error = com.unity3d.services.store.a_2.CLASS_NOT_FOUND
        }
        (target as kotlin.jvm.internal.l).m(
            com.unity3d.services.store.core.b(product, e.message, purchaseError, error, e.message)
        )
    }

    /**
     * Uses the fixed code -9. Concatenation turns a null message into the text "null", but a null
     * error throws.
     */
    override fun onErrorResponse(error: com.android.volley.VolleyError?) {
        (target as JsonCallback).onError(-9, "" + error!!.message)
    }

    override fun zza(): Any? {
        return com.google.android.play.core.integrity.i(
            (target as com.google.android.play.integrity.internal.a_2).zza() as com.google.android.play.core.integrity.l
        )
    }

    @JvmField
    var target: Any? = null

    companion object {
        @JvmField
        var sInstance: a_2? = null
    }
}
