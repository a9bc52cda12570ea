// Stand-in for AdColony SDK controller: fields and sub-objects the app reads and writes, a log that records.
package com.adcolony.sdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class s2 {
    public final Flag C = new Flag();
    public final Module d_3 = new Module();
    public final Module a_6 = new Module();
    public Map<String, r> t = new HashMap<>();
    public j q;
    public boolean A;
    public boolean D;
    public boolean z;
    public m3 k_2;
    // Request timeout in milliseconds.
    public long R = 30000L;

    private final b4 deviceInfo = new b4();
    private final Session session = new Session();
    private final Logger logger = new Logger();

    public s2() {
    }

    public void f(j options) {
        q = options;
    }

    public void c() {
    }

    public void e() {
    }

    public void g(boolean first, boolean second) {
    }

    public b4 l() {
        return deviceInfo;
    }

    public j p() {
        return q;
    }

    public Session q() {
        return session;
    }

    public Object r() {
        return this;
    }

    public Logger n() {
        return logger;
    }

    // A switch set by b(boolean).
    public static class Flag {
        public boolean a;

        public void b(boolean value) {
            a = value;
        }
    }

    // A sub-module with a reset (a()) and a stop (e()).
    public static class Module {
        public void a() {
        }

        public void e() {
        }
    }

    public static class Session {
        public boolean i_2;
        public boolean c;
        public boolean d;

        public void c(boolean value) {
            c = value;
        }

        public void d(boolean value) {
            d = value;
        }
    }

    // Records every logged message.
    public static class Logger {
        public final List<String> messages = new ArrayList<>();

        public void d(boolean enabled, String message, int first, int second) {
            messages.add(message);
        }
    }
}
