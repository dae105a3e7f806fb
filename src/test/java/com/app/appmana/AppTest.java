package com.app.appmana;

import com.app.appmana.host.BackendStandIn;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;

/**
 * Base of the app's tests: Robolectric hosts the app, and one backend stand-in on loopback, started
 * before the first test, answers its API calls from stubs/api unless a test answers otherwise.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static BackendStandIn backend;

    @BeforeClass
    public static void startBackend() throws IOException {
        if (backend == null) {
            backend = new BackendStandIn(new File("stubs/api"));
            System.setProperty("appmana.api.base", backend.start());
            System.setProperty("appmana.version.page", System.getProperty("appmana.api.base") + "version/page");
        }
    }

    @After
    public void forgetCalls() {
        backend.calls.clear();
        backend.clearAnswers();
    }
}
