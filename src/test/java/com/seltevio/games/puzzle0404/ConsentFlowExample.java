/*
 * Runs the usual order of update, load and show on the test thread, then prints the recorded
 * callbacks and the final status without asserting anything.
 */
package com.seltevio.games.puzzle0404;

import static com.jalvanix.utils.UserMessagingPlatformImp.*;

import com.jalvanix.utils.ShadowUserMessagingPlatformImp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConsentFlowExample {
    @Test
    public void run() {
        // setup runs onCreate, which fills Utils.activity before the consent calls below use it.
        Robolectric.buildActivity(MainActivity.class).setup();
        requestConsentInfoUpdate();
        loadForm();
        showConsentForm();
        System.out.println("native received: " + ShadowUserMessagingPlatformImp.received);
        System.out.println("status: " + getConsentStatus());
    }
}
