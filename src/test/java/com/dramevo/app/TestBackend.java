package com.dramevo.app;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.eldatia.mintlib.ApiConfig;
import org.junit.rules.ExternalResource;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import backend.Backend;

/** Runs the backend stand-in for each test (as a rule, or by start()) and waits for the app's requests. */
public final class TestBackend extends ExternalResource {
    public Backend backend;

    @Override
    protected void before() throws IOException {
        backend = start();
    }

    @Override
    protected void after() {
        backend.stop();
    }

    public static Backend start() throws IOException {
        Backend backend = Backend.start(0);
        ApiConfig.baseUrl = backend.url();
        ApiConfig.queue = null;
        return backend;
    }

    /** Runs the main looper until done holds; fails after ten seconds. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("no answer in time");
    }
}
