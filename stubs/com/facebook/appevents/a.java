// Stand-in for Facebook SDK access-token/app-id pair: a map key.
package com.facebook.appevents;

import java.util.Objects;

public class a {
    public final String a;
    public final String b;

    public a(String accessToken, String applicationId) {
        a = accessToken;
        b = applicationId;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof a)) {
            return false;
        }
        a pair = (a) other;
        return Objects.equals(a, pair.a) && Objects.equals(b, pair.b);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b);
    }
}
