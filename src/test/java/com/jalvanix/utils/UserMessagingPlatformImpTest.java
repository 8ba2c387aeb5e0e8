/*
 * Robolectric tests that call UserMessagingPlatformImp's static methods against the SDK stubs.
 * Each test then checks the native callbacks, which the shadow records in order in received. Every
 * test starts from a new MainActivity, reset consent, debug off and an empty list.
 */
package com.jalvanix.utils;

import static com.jalvanix.utils.ShadowUserMessagingPlatformImp.received;
import static com.jalvanix.utils.UserMessagingPlatformImp.*;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;

import com.seltevio.games.puzzle0404.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserMessagingPlatformImpTest {
    @Before
    public void start() {
        Robolectric.buildActivity(MainActivity.class).setup();
        // Without this, a consent status left by an earlier test would change the callbacks these
        // tests expect.
        reset();
        setDebug(false);
        received.clear();
    }

    @Test
    public void consentFlow() throws Exception {
        loadForm();
        requestConsentInfoUpdate();
        loadForm();
        // Both show calls run off the main thread, yet only one formDismissed entry is expected.
        Thread caller = new Thread(() -> { showConsentForm(); showConsentForm(); });
        caller.start();
        caller.join();
        // Runs any work queued on the main looper so that its callbacks are recorded before the
        // assertion.
        shadowOf(Utils.activity.getMainLooper()).idle();
        assertEquals(asList("formLoadFailure 3", "infoUpdateSuccess 2 true", "formLoadSuccess",
                "formDismissed 0 ''"), received);
        assertEquals(3, getConsentStatus());
        reset();
        assertEquals(0, getConsentStatus());
    }

    @Test
    public void updateOffline() {
        shadowOf(Utils.activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        requestConsentInfoUpdate();
        assertEquals(asList("infoUpdateFailure 2"), received);
    }

    @Test
    public void debugGeographyOnlyWhenDebug() {
        setGeography(2);
        requestConsentInfoUpdate();
        setDebug(true);
        addTestDevice("test-device");
        requestConsentInfoUpdate();
        // Geography 2 counts only once debug is on. The first request gives the EEA answer, status
        // 2 with a form, and the second gives status 1 without one.
        assertEquals(asList("infoUpdateSuccess 2 true", "infoUpdateSuccess 1 false"), received);
    }

    @Test
    public void convertStatusOfUnexpectedValue() {
        assertEquals(0, convertStatus(7));
    }
}
