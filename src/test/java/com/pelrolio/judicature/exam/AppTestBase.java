package com.pelrolio.judicature.exam;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.pelrolio.judicature.exam.utils.SpUtils;

import java.io.IOException;
import java.time.Duration;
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
            // The app runs on Android's VM, where Retrofit hands its answers to the main thread;
            // Retrofit tells that VM by this property.
            System.setProperty("java.vm.name", "Dalvik");
            port = ExamServer.start(0);
            System.setProperty("exam.api.base", ExamServer.baseUrl());
        }
    }

    @Before
    public void resetBackend() {
        ExamServer.reset();
        // the app keeps its preferences in a static field: start each test from empty ones
        SpUtils.get("", "", RuntimeEnvironment.getApplication());
        SpUtils.clearAll();
    }

    /** Runs the main looper, its clock following real time, until the condition holds (at most ten seconds). */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
