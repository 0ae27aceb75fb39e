package com.pelrolio.judicature.exam;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import examserver.ExamServer;

/**
 * Starts the backend stand-in once, points the app at it (the exam.api.base setting) and lets a test
 * wait for what the app does with the answers, which come back on OkHttp's threads.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    private static int port;

    @BeforeClass
    public static void startBackend() throws IOException {
        if (port == 0) {
            port = ExamServer.start(0);
            System.setProperty("exam.api.base", ExamServer.baseUrl());
        }
    }

    @Before
    public void resetBackend() {
        ExamServer.reset();
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
