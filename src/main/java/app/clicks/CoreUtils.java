/*
 * Holds static helpers for flag arithmetic, string building, logging and turning int codes into
 * names or numbers. It also has two callbacks: one forwards an event to its argument, and one
 * builds an object from a dependency container. http2ErrorName and toHttp2Code use the same
 * numbering from 1 to 11, so one code can give both a name and a number. The lookups differ on
 * unknown input: toHttp2Code and loadStateName throw, while registrationStateName and
 * http2ErrorName return the string "null".
 */
package app.clicks;

import com.adcolony.sdk.f0;
import com.google.android.exoplayer2.analytics.b;
import com.google.android.exoplayer2.util.o;
import com.google.android.exoplayer2.util.p;
import com.google.firebase.appcheck.internal.d;
import com.google.firebase.components.t;

public final class CoreUtils implements o.a_2, com.google.firebase.components.e {
    public CoreUtils() {
    }

    /**
     * Stores nothing; both arguments are ignored.
     */
    public CoreUtils(b.a_2 event, boolean flag) {
    }

    /**
     * The 0 changes nothing and bit 128 is always set. (1, 2, 4) gives 1|2|4|128 = 135, and shared
     * bits merge, so (1, 1, 0) gives 129.
     */
    public static int combineFlags(int first, int second, int third) {
        return first | second | 0 | third | 128;
    }

    public static int[] intValues() {
        return androidx.constraintlayout.core.g.c(11);
    }

    public static String concatStrings(String playerId, String suffix) {
        // A null playerId throws NullPointerException in the StringBuilder constructor, while a
        // null suffix is appended as "null".
        return new StringBuilder(playerId).append(suffix).toString();
    }

    public static String joinFive(String key, String appId, String secretHash, String subId, String cacheKey) {
        // The parts are joined with no separator, so different splits can give the same string:
        // ("ab", "c", ...) and ("a", "bc", ...) collide.
        return key + appId + secretHash + subId + cacheKey;
    }

    /**
     * Writes the number in decimal before the text into the caller's builder, then returns the
     * whole builder content.
     */
    public static String appendIntAndString(StringBuilder builder, int number, String text) {
        builder.append(number);
        builder.append(text);
        return builder.toString();
    }

    public static String appendLongAndString(StringBuilder builder, long number, String text) {
        builder.append(number);
        builder.append(text);
        return builder.toString();
    }

    public static String internString(char[] chars) {
        // intern returns the pooled instance, so equal results are also the same object under ==.
        return new String(chars).intern();
    }

    public static StringBuilder newKeyBuilder(String prefix, int first, String middle, int second, String suffix) {
        // ("k", 1, "-", 2, "!") gives a builder holding "k1-2!", and the builder is returned for
        // further appends.
        return new StringBuilder().append(prefix).append(first).append(middle).append(second).append(suffix);
    }

    public static void logKeyValue(String prefix, String message, String tag) {
        // Prefix and message are joined with no separator and logged under tag.
        p.e(tag, prefix + message);
    }

    public static void recordAdEvent(boolean enabled, String name, int first, int second) {
        // Each call in the chain must return non-null, or a NullPointerException is thrown before
        // the event is recorded.
        f0.c().n().d(enabled, name, first, second);
    }

    /**
     * Codes 1 to 4 give 0 to 3 and codes 5 to 11 give 7 to 13, so 4, 5 and 6 are never returned.
     * For example, 6 (CANCEL in http2ErrorName) gives 8. Any other input throws a
     * NullPointerException.
     */
    public static int toHttp2Code(int error) {
        if (error != 1) {
            if (error != 2) {
                if (error != 3) {
                    if (error != 4) {
                        if (error != 5) {
                            if (error != 6) {
                                if (error != 7) {
                                    if (error != 8) {
                                        if (error != 9) {
                                            if (error != 10) {
                                                if (error == 11) {
                                                    return 13;
                                                } else {
                                                    throw null;
                                                }
                                            } else {
                                                return 12;
                                            }
                                        } else {
                                            return 11;
                                        }
                                    } else {
                                        return 10;
                                    }
                                } else {
                                    return 9;
                                }
                            } else {
                                return 8;
                            }
                        } else {
                            return 7;
                        }
                    } else {
                        return 3;
                    }
                } else {
                    return 2;
                }
            } else {
                return 1;
            }
        } else {
            return 0;
        }
    }

    /**
     * Casts and forwards, so an argument of another type throws ClassCastException.
     */
    @Override
    public void a(Object session){
        ((b)session).e0();
    }

    public static void requireNull(Object value) {
        // Only null passes; any object throws ClassCastException with no message.
        if (value != null) {
            throw new ClassCastException();
        }
    }

    @Override
    public Object h(t container) {
        // Fetches two dependencies from the container, one through a and one through f, and passes
        // both to the new object.
        return new d(container.a(com.google.firebase.e.class), container.f(com.google.firebase.heartbeatinfo.h.class));
    }

    /**
     * Codes 1 to 5 map to load states in order, so 3 gives FIRST_LOAD_IN_PROGRESS; any other code
     * throws a NullPointerException.
     */
    public static String loadStateName(int state) {
        if (state != 1) {
            if (state != 2) {
                if (state != 3) {
                    if (state != 4) {
                        if (state != 5) {
                            throw null;
                        } else {
                            return "RELOAD_IN_PROGRESS";
                        }
                    } else {
                        return "LOAD_IN_PROGRESS";
                    }
                } else {
                    return "FIRST_LOAD_IN_PROGRESS";
                }
            } else {
                return "READY_TO_LOAD";
            }
        } else {
            return "NOT_INITIATED";
        }
    }

    /**
     * Unknown codes return the string "null" rather than throwing, so 0 gives "null" and 4 gives
     * REGISTERED.
     */
    public static String registrationStateName(int state) {
        if (state != 1) {
            if (state != 2) {
                if (state != 3) {
                    if (state != 4) {
                        if (state != 5) {
                            return "null";
                        } else {
                            return "REGISTER_ERROR";
                        }
                    } else {
                        return "REGISTERED";
                    }
                } else {
                    return "UNREGISTERED";
                }
            } else {
                return "NOT_GENERATED";
            }
        } else {
            return "ATTEMPT_MIGRATION";
        }
    }

    /**
     * Uses the same numbering as toHttp2Code: for 9 this gives ENHANCE_YOUR_CALM, and toHttp2Code
     * gives 11. Codes outside 1 to 11 give "null".
     */
    public static String http2ErrorName(int error) {
        if (error != 1) {
            if (error != 2) {
                if (error != 3) {
                    if (error != 4) {
                        if (error != 5) {
                            if (error != 6) {
                                if (error != 7) {
                                    if (error != 8) {
                                        if (error != 9) {
                                            if (error != 10) {
                                                return error != 11 ? "null" : "HTTP_1_1_REQUIRED";
                                            } else {
                                                return "INADEQUATE_SECURITY";
                                            }
                                        } else {
                                            return "ENHANCE_YOUR_CALM";
                                        }
                                    } else {
                                        return "CONNECT_ERROR";
                                    }
                                } else {
                                    return "COMPRESSION_ERROR";
                                }
                            } else {
                                return "CANCEL";
                            }
                        } else {
                            return "REFUSED_STREAM";
                        }
                    } else {
                        return "FLOW_CONTROL_ERROR";
                    }
                } else {
                    return "INTERNAL_ERROR";
                }
            } else {
                return "PROTOCOL_ERROR";
            }
        } else {
            return "NO_ERROR";
        }
    }
}
