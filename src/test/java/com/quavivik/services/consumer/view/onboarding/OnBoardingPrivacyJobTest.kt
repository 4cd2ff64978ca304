package com.quavivik.services.consumer.view.onboarding

import android.os.Looper
import app.analytics4.MixpanelTracker
import app.splash.SplashViewModelFactory
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.testing.Screens
import com.quavivik.services.consumer.view.main.MainActivity
import com.quavivik.services.consumer.view.splash.SplashViewModel
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.ApiServer
import java.time.Duration

/**
 * J1: onboarding asks the privacy consent with the policy's text; once the user agrees it is kept, and skipping
 * continues as a guest to the main screen.
 */
@RunWith(RobolectricTestRunner::class)
class OnBoardingPrivacyJobTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun agreeThenSkipAsGuest() {
        // The splash first stores the server's force-login answer (a guest may browse), as on a real start.
        val splash = SplashViewModelFactory(MixpanelTracker()).create(SplashViewModel::class.java)
        splash.loadPage()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        Jobs.await(splash.getDestinationLiveData())
        val onboarding = Robolectric.buildActivity(OnBoardingActivity::class.java).setup().visible().get()
        Screens.awaitText(onboarding, "Memproses pengiriman dan pembayaranmu.")
        Jobs.tap(Screens.awaitText(onboarding, "Setuju"))
        Jobs.tap(onboarding.findViewById(R.id.txtSkip)!!)
        // The skip starts the main screen; it isn't opened here, so its loads don't outlive the stand-in.
        Screens.started(onboarding, MainActivity::class.java)

        val again = Robolectric.buildActivity(OnBoardingActivity::class.java).setup().visible().get()
        // The consent dialog would come once the page has read, in loads of their own, the kept agreement and the
        // policy's text: the check waits for both.
        val page = again.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as OnBoardingFragment
        Screens.waitFor("onboarding") {
            again.findViewById<android.view.View>(R.id.btnLogin)!!.isShown &&
                page.viewModel.privacyPolicyAgreed.value != null && page.viewModel.privacyPolicyPopUps.value != null
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(Screens.windows().firstNotNullOfOrNull { Screens.shownText(it, "Tidak Setuju") })
    }
}
