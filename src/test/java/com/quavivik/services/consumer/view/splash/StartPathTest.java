package com.quavivik.services.consumer.view.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.onboarding.OnBoardingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import stubs.server.ApiServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * A first start: App, then the launcher BrandingActivity, which routes to OnBoardingActivity once
 * its startup checks and the 2 s minimum splash time are done; the onboarding screen shows its
 * text. The API server stand-in answers on 127.0.0.1:18080 (R.string.api_base_url).
 */
@RunWith(RobolectricTestRunner.class)
public class StartPathTest {
    private ApiServer server;

    @Before
    public void startServer() {
        server = ApiServer.start(18080);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void firstStartOpensOnBoarding() {
        // The user allows notifications when the splash asks (Android 13 and later).
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        ActivityController<BrandingActivity> controller =
                Robolectric.buildActivity(BrandingActivity.class).setup();
        BrandingActivity splash = controller.get();

        // The use cases run on Schedulers.io() and deliver on the main looper: wait for them,
        // then let the minimum splash time pass (up to 30 s, as the other tests wait).
        for (int i = 0; i < 300 && shadowOf(splash).peekNextStartedActivity() == null; i++) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull("the splash started no screen", next);
        assertEquals(OnBoardingActivity.class.getName(), next.getComponent().getClassName());

        OnBoardingActivity onBoarding =
                Robolectric.buildActivity(OnBoardingActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TextView login = onBoarding.findViewById(R.id.btnLogin);
        assertNotNull(login);
        assertTrue(login.getText().length() > 0);
    }
}
