/*
 * Groups unrelated static helpers with several single-method callbacks in one class. The static
 * methods turn int codes into names, build strings and maps, convert time values and parse a name
 * into an int. The instance methods are callbacks for the interfaces the class implements. The
 * class has no fields, so these callbacks share no state and can run in any order. Two of them
 * write to global state: a stored preference when initialization completes, and a static reward
 * flag when a reward is earned.
 */
package app.ads.helpers;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.exoplayer2.mediacodec.p;
import com.google.android.exoplayer2.mediacodec.r;
import com.google.android.exoplayer2.util.o;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.ironsource.mediationsdk.sdk.InitializationListener;
import com.dramevo.app.offers.Offers;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ServiceConfigurationError;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlinx.coroutines.android.AndroidExceptionPreHandler;
import kotlinx.coroutines.internal.e;

public final class AdUtils implements o.a_2, p, ViewPager2.g, OnUserEarnedRewardListener, InitializationListener {
    public AdUtils() {
    }

    /**
     * Stores nothing; all four arguments are ignored.
     */
    public AdUtils(com.google.android.exoplayer2.analytics.b.a_2 event, String text, long firstValue, long secondValue) {
    }

    /**
     * Maps codes 1 to 4 to ad-type names, so 3 gives VIDEO_REWARDED_AD. Any other value, including
     * 0, ends in a NullPointerException because the code throws null.
     */
    public static String adTypeName(int value) {
        if (value != 1) {
            if (value != 2) {
                if (value != 3) {
                    if (value != 4) {
                        throw null;
                    } else {
                        return "VIDEO_REWARDED_AD_ASYNC";
                    }
                } else {
                    return "VIDEO_REWARDED_AD";
                }
            } else {
                return "VIDEO_AD_ASYNC";
            }
        } else {
            return "VIDEO_AD";
        }
    }

    /**
     * Int arithmetic wraps on overflow, so the result can be negative. For "a" (hashCode 97),
     * offset 3 and multiplier 31, the result is (97 + 3) * 31 = 3100. A null value throws
     * NullPointerException.
     */
    public static int computeHash(String value, int offset, int multiplier) {
        return (value.hashCode() + offset) * multiplier;
    }

    /**
     * Reads wall-clock milliseconds since the epoch, so the value jumps if the device clock is
     * changed.
     */
    public static long currentTimeMillis() {
        return new Date().getTime();
    }

    /**
     * The duration is converted to milliseconds before it is passed on, so 2 SECONDS becomes 2000.
     * TimeUnit.toMillis saturates at Long.MAX_VALUE rather than overflowing.
     */
    public static com.applovin.impl.sdk.c.b makeTimedEvent(TimeUnit unit, long duration, String name) {
        return com.applovin.impl.sdk.c.b.a(name, unit.toMillis(duration));
    }

    /**
     * Copies the map first, so later changes to source do not show in the result. The returned
     * view rejects writes with UnsupportedOperationException.
     */
    public static Map unmodifiableCopy(HashMap source) {
        return Collections.unmodifiableMap(new HashMap(source));
    }

    /**
     * Puts run in argument order, so if two keys are equal the later value wins. Existing entries
     * under these keys are overwritten, and the ints are boxed to Integer.
     */
    public static void putAllEntries(int firstValue, HashMap map, String firstKey, int secondValue, String secondKey, int thirdValue, String thirdKey, int fourthValue, String fourthKey) {
        map.put(firstKey, firstValue);
        map.put(secondKey, secondValue);
        map.put(thirdKey, thirdValue);
        map.put(fourthKey, fourthValue);
    }

    @Override
    public void a(Object analytics){
        // Any argument of another type throws ClassCastException before the three calls run.
        com.google.android.exoplayer2.analytics.b listener = (com.google.android.exoplayer2.analytics.b)analytics;
        listener.L0();
        listener.w0();
        listener.v0();
    }

    @Override
    public void onInitializationComplete() {
        // Marks completion as a string flag in preferences; nothing in this class clears it.
        com.dramevo.app.helper.Prefs.putString("ironsrc", "1");
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        // Only sets the shared static flag; the type and amount in rewardItem are ignored.
        Offers.rewardEarned = true;
    }

    public static String concatKey(String tag, int firstNumber, String gameId, int secondNumber) {
        // Ints are written in decimal and null strings as "null", so ("t", 1, "g", 2) gives
        // "t1g2".
        return tag + firstNumber + gameId + secondNumber;
    }

    public static String concatPair(String playerId, String password) {
        return playerId + password;
    }

    /**
     * The two parts stay appended to the caller's builder. The returned string is the whole
     * builder, including text added before this call.
     */
    public static String appendPair(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static Iterator loadExceptionHandlers() {
        // The iterator yields exactly one handler. Any Throwable raised while building it is
        // rethrown as ServiceConfigurationError, with the original kept as the cause.
        try {
            List handlers = Arrays.asList(new kotlinx.coroutines.b[]{new AndroidExceptionPreHandler()});
            return handlers.iterator();
        } catch (Throwable error) {
            throw new ServiceConfigurationError(error.getMessage(), error);
        }
    }

    public static Iterator loadDispatcherFactories() {
        // Works the same way as loadExceptionHandlers, but yields a single dispatcher factory.
        try {
            List factories = Arrays.asList(new e[]{new AndroidDispatcherFactory()});
            return factories.iterator();
        } catch (Throwable error) {
            throw new ServiceConfigurationError(error.getMessage(), error);
        }
    }

    /**
     * Codes 1 to 5 map to rewarded-state names; any other value throws a NullPointerException.
     * rewardedStateLabel returns the same names but gives "null" instead of throwing.
     */
    public static String rewardedStateName(int value) {
        if (value != 1) {
            if (value != 2) {
                if (value != 3) {
                    if (value != 4) {
                        if (value != 5) {
                            throw null;
                        } else {
                            return "RV_STATE_READY_TO_SHOW";
                        }
                    } else {
                        return "RV_STATE_LOADING_SMASHES";
                    }
                } else {
                    return "RV_STATE_NOT_LOADED";
                }
            } else {
                return "RV_STATE_AUCTION_IN_PROGRESS";
            }
        } else {
            return "RV_STATE_INITIATING";
        }
    }

    /**
     * Unknown codes return the four-letter string "null", not a null reference, so the result can
     * be logged without a null check.
     */
    public static String initStatusName(int value) {
        if (value != 1) {
            if (value != 2) {
                if (value != 3) {
                    return "null";
                } else {
                    return "AUTH_ERROR";
                }
            } else {
                return "BAD_CONFIG";
            }
        } else {
            return "OK";
        }
    }

    public static String rewardedStateLabel(int value) {
        if (value != 1) {
            if (value != 2) {
                if (value != 3) {
                    if (value != 4) {
                        // Any code outside 1 to 5 falls through to the string "null".
                        return value != 5 ? "null" : "RV_STATE_READY_TO_SHOW";
                    } else {
                        return "RV_STATE_LOADING_SMASHES";
                    }
                } else {
                    return "RV_STATE_NOT_LOADED";
                }
            } else {
                return "RV_STATE_AUCTION_IN_PROGRESS";
            }
        } else {
            return "RV_STATE_INITIATING";
        }
    }

    /**
     * Code 2 gives FREE_MEMORY, 1 gives TOTAL_MEMORY, and anything else, such as 0, gives "null".
     */
    public static String memoryTypeName(int value) {
        if (value != 1) {
            return value != 2 ? "null" : "FREE_MEMORY";
        } else {
            return "TOTAL_MEMORY";
        }
    }

    @Override
    public List b(String mimeType, boolean secure, boolean tunneling) throws r.b {
        // The three arguments are passed on unchanged, and an r.b thrown by the call reaches the
        // caller.
        return r.e(mimeType, secure, tunneling);
    }

    /**
     * Matching is exact and case-sensitive, and the results are 1-based in the order checked:
     * "TEXT" gives 2, while "text" throws IllegalArgumentException.
     */
    public static int parseCompaction(String name) {
        if (name == null) {
            throw new NullPointerException("Name is null");
        } else if (name.equals("AUTO")) {
            return 1;
        } else if (name.equals("TEXT")) {
            return 2;
        } else if (name.equals("BYTE")) {
            return 3;
        } else if (name.equals("NUMERIC")) {
            return 4;
        } else {
            throw new IllegalArgumentException("No enum constant com.google.zxing.pdf417.encoder.Compaction." + name);
        }
    }
}
