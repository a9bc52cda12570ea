/*
 * Mixes small static helpers with three callbacks: one adds emoji spans to editable text, one
 * forwards a player event, and one creates a DRM object with a fallback. The static methods build
 * strings, maps and builders, turn int codes into names, read a binder from a Parcel, and register
 * or log ad-unit data, acting only on their arguments. The emoji callback reads the spans already
 * in the text, asks the shared emoji manager for emoji ranges, and adds a span only where none
 * starts yet. Running it again on unchanged text therefore adds nothing. The class has no fields,
 * so its methods share no state.
 */
package app.ads.helpers;

import android.content.Context;
import android.graphics.Paint;
import android.media.UnsupportedSchemeException;
import android.os.Parcel;
import android.text.Editable;
import android.text.Spanned;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.drm.k;
import com.google.android.exoplayer2.drm.m;
import com.google.android.exoplayer2.drm.p;
import com.google.android.exoplayer2.drm.u;
import com.google.android.exoplayer2.util.o;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.ironsource.mediationsdk.logger.IronLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;

public final class EmojiAdHelper implements com.sylavio.emojiview.utils.b, o.a_2, m.c {
    public EmojiAdHelper() {
    }

    /**
     * Stores nothing; both arguments are ignored.
     */
    public EmojiAdHelper(com.google.android.exoplayer2.analytics.b.a_2 event, long value) {
    }

    /**
     * Code 1 gives RUN_AS_NON_EXPEDITED_WORK_REQUEST and 2 gives DROP_WORK_REQUEST; any other code
     * gives the string "null".
     */
    public static String workRequestAction(int value) {
        if (value != 1) {
            if (value != 2) {
                return "null";
            } else {
                return "DROP_WORK_REQUEST";
            }
        } else {
            return "RUN_AS_NON_EXPEDITED_WORK_REQUEST";
        }
    }

    /**
     * Multiplies before dividing, so integer truncation happens only once: (7, 3, 2, 1) gives 21 /
     * 2 + 1 = 11. The product can overflow int, and a divisor of 0 throws ArithmeticException.
     */
    public static int scaleAndOffset(int value, int multiplier, int divisor, int offset) {
        return value * multiplier / divisor + offset;
    }

    /**
     * Codes 1 to 4 map to result names in order, so 3 gives FATAL_ERROR; any other code gives
     * "null".
     */
    public static String workResultName(int value) {
        if (value != 1) {
            if (value != 2) {
                if (value != 3) {
                    if (value != 4) {
                        return "null";
                    } else {
                        return "INVALID_PAYLOAD";
                    }
                } else {
                    return "FATAL_ERROR";
                }
            } else {
                return "TRANSIENT_ERROR";
            }
        } else {
            return "OK";
        }
    }

    /**
     * The binder must be the next item in the parcel. The parcel is recycled after the read, so
     * the caller must not use it afterwards.
     */
    public static IObjectWrapper readWrapper(Parcel parcel) {
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return wrapper;
    }

    /**
     * Appends to the caller's builder and returns the whole builder text, not just the label.
     */
    public static String appendExceptionLabel(RecyclerView recycler, StringBuilder builder) {
        builder.append(recycler.exceptionLabel());
        return builder.toString();
    }

    public static String concatTriple(String playerId, String socialId, String promoValue) {
        return playerId + socialId + promoValue;
    }

    public static StringBuilder newBuilder(String playerId) {
        return new StringBuilder().append(playerId);
    }

    /**
     * ("t", 5, "a") gives a builder holding "t5a". The builder itself is returned, so the caller
     * can keep appending.
     */
    public static StringBuilder buildLabel(String type, int value, String account) {
        return new StringBuilder().append(type).append(value).append(account);
    }

    public static StringBuilder concatToBuilder(String password, String playerId) {
        return new StringBuilder().append(password).append(playerId);
    }

    /**
     * Unlike Collections.singletonMap, the result is a mutable HashMap, so the caller can add more
     * entries.
     */
    public static HashMap singletonMap(String key, String value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }

    public static void registerAdUnit(com.ironsource.mediationsdk.adunit.events.AdUnitEventReporter reporter, int duration, int interval, HashMap adUnits, com.ironsource.mediationsdk.adunit.events.AdUnitEventType eventType) {
        // EventCodes is an inner class bound to reporter, so it is created through that instance.
        // It is stored under eventType, replacing any earlier entry for that type.
        adUnits.put(eventType, reporter.new EventCodes(duration, interval));
    }

    public static void logVerbose(StringBuilder builder, String adOne, String adTwo, IronLog logger) {
        builder.append(adOne);
        builder.append(adTwo);
        // Logs the builder's full contents, including anything appended before this call.
        logger.verbose(builder.toString());
    }

    /**
     * Casts and forwards, so an argument of another type throws ClassCastException.
     */
    @Override
    public void a(Object player){
        ((com.google.android.exoplayer2.analytics.b)player).M();
    }

    // Adds emoji spans for every emoji range that has no span at its start yet.
    @Override
    public void b(Context context, View view, Editable text, float emojiSize, Paint.FontMetrics fontMetrics) {
        // Empty text is skipped, so the manager is never asked to scan it.
        if (text.length() != 0) {
            com.sylavio.emojiview.d manager = com.sylavio.emojiview.d.l;
            int length = text.length();
            com.sylavio.emojiview.utils.c[] existingSpans = text.getSpans(0, length, com.sylavio.emojiview.utils.c.class);
            // Span starts are collected before the loop so that ranges already covered can be
            // skipped. Only the start offset is compared, so an old span with a different end
            // still blocks a new one.
            ArrayList spanStarts = new ArrayList(existingSpans.length);

            for (com.sylavio.emojiview.utils.c span : existingSpans) {
                spanStarts.add(text.getSpanStart(span));
            }

            ArrayList ranges = manager.a(text);

            com.sylavio.emojiview.utils.a_2 range;
            for (int index = 0; index < ranges.size(); ++index) {
                range = (com.sylavio.emojiview.utils.a_2)ranges.get(index);
                if (!spanStarts.contains(range.a)) {
                    com.sylavio.emojiview.utils.c emojiSpan = new com.sylavio.emojiview.utils.c(context, range.c, emojiSize);
                    // Text typed at either edge does not extend the span.
                    text.setSpan(emojiSpan, range.a, range.b, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }

    }

    // Falls back to a dummy DRM instance when the framework one cannot be created.
    @Override
    public m c(UUID uuid) {
        // Both kinds of creation failure are wrapped in u, so one outer handler logs them and
        // returns the fallback. The caller gets a usable object rather than the exception.
        try {
            try {
                return new p(uuid);
            } catch (UnsupportedSchemeException e) {
                throw new u(e);
            } catch (Exception e) {
                throw new u(e);
            }
        } catch (u e) {
            // The uuid is included in the message so a failure can be traced to its scheme.
            com.google.android.exoplayer2.util.p.b("FrameworkMediaDrm", "Failed to instantiate a FrameworkMediaDrm for uuid: " + uuid + ".");
            return new k();
        }
    }
}
