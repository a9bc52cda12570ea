package androidx.work.impl;

import static org.junit.Assert.*;

import android.os.*;
import android.util.SparseArray;

import java.lang.reflect.InvocationTargetException;
import java.util.*;

import kotlin.jvm.internal.l;

import org.json.*;
import org.junit.Test;
import org.junit.experimental.runners.Enclosed;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(Enclosed.class)
public class WorkImplTest {
    @RunWith(RobolectricTestRunner.class)
    public static class OnAndroid {
        @Test
        public void constructorsMakeTheTargetOfEachTypeAndZzaWrapsTheIntegrityValue() throws Exception {
            var offerwall = (SparseArray<?>) new a_2(1).target;
            var provider = new com.google.android.play.integrity.internal.a_2();
            provider.value = new com.google.android.play.core.integrity.l();
            assertEquals(List.of(7, "c0", 1, new HashMap<>(), Looper.getMainLooper(), provider.value), List.of(offerwall.size(),
                    offerwall.get(2).getClass().getSimpleName(), ((com.fyber.offerwall.y) offerwall.get(6)).a, new a_2(3).target,
                    ((Handler) new a_2(0).target).getLooper(), ((com.google.android.play.core.integrity.i) new a_2(provider).zza()).value));
        }
    }

    // Plain JUnit: Robolectric loads kotlin.* (and so the store reporter l) outside its sandbox.
    public static class OnTheJvm {
        @Test
        public void excludedProvidersAreTheTrimmedCommaList() throws Exception {
            String[][] rows = {{"{}", "[]"}, {"1", "[]"}, {"\"a, b ,c\"", "[a, b, c]"}, {"\"a,b,\"", "[a, b]"}, {"\"a,,b\"", "[a, , b]"}};
            for (String[] row : rows) {
                var data = new JSONObject("{unifiedconfig:{exclude:" + row[0] + "}}");
                assertEquals(row[1], new a_2(new com.unity3d.services.core.misc.d(data)).getExcludedProviders().toString());
            }
            assertEquals(List.of(), new a_2((Object) null).getExcludedProviders());
        }

        @Test
        public void reportErrorMapsTheExceptionToAStoreErrorKind() {
            var product = new com.unity3d.services.store.b();
            var listener = new l();
            for (Exception e : new Exception[]{new NoSuchMethodException("m"), new IllegalAccessException(), new JSONException(""),
                    new InvocationTargetException(null), new ClassNotFoundException(), new RuntimeException()}) {
                new a_2(listener).reportError(product, 7, e);
            }
            assertThrows(ClassCastException.class, () -> new a_2("x").reportError(product, 7, new RuntimeException()));
            List<Object> kinds = new ArrayList<>();
            listener.events.forEach(event -> kinds.add(event.d + " " + event.b + event.c));
            assertEquals("[NO_SUCH_METHOD m7, ILLEGAL_ACCESS null7, JSON_ERROR 7, INVOCATION_TARGET null7, CLASS_NOT_FOUND null7, UNKNOWN_ERROR null7]", kinds.toString());
        }
    }
}
