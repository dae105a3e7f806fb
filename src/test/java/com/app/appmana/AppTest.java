package com.app.appmana;

import android.os.Looper;
import android.view.View;
import android.view.WindowManagerGlobal;

import androidx.core.content.FileProvider;

import com.app.appmana.host.BackendStandIn;
import com.app.appmana.utils.tool.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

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
            System.setProperty("appmana.image.host", backend.imageHost());
            System.setProperty("appmana.video.host", System.getProperty("appmana.api.base") + "videos/");
        }
    }

    /**
     * Each test gets a new application and main looper: SPUtils must not keep the previous one's
     * preferences, and ButterKnife's click debounce, re-enabled by a post that a finished test's
     * looper drops, starts enabled.
     */
    @Before
    public void forgetPreviousTest() throws ReflectiveOperationException {
        java.lang.reflect.Field sp = SPUtils.class.getDeclaredField("sp");
        sp.setAccessible(true);
        sp.set(null, null);
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
    }

    /** Runs the main looper until the app's requests are answered and it has nothing more to do now. */
    protected static void settle() {
        for (int i = 0, quiet = 0; i < 200 && quiet < 5; i++) {
            int before = backend.calls.size();
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            quiet = shadowOf(Looper.getMainLooper()).isIdle() && backend.calls.size() == before ? quiet + 1 : 0;
        }
    }

    /** Logs user 1001 in as a finished login stores it. */
    protected static void logIn() {
        SPUtils.setUser(1001L, "token-1001");
    }

    /**
     * Lets the test's requests be answered, then closes the windows it left open (its activities,
     * dialogs and pop-ups). Robolectric does not, and the main looper outlives the test: a late
     * main-thread post from another thread (a layout, a toast) would run in the next test's setup,
     * before its application exists.
     */
    @After
    public void closeWindows() {
        settle();
        for (View view : WindowManagerGlobal.getInstance().getWindowViews()) {
            WindowManagerGlobal.getInstance().removeView(view, true);
        }
    }

    /** FileProvider keeps an authority's roots (this test's folders) statically; the next test's differ. */
    @After
    public void forgetFileRoots() throws ReflectiveOperationException {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    @After
    public void forgetCalls() {
        backend.calls.clear();
        backend.clearAnswers();
    }
}
