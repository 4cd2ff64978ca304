// Parked (J1): goes to src/test/java/com/quavivik/services/consumer/view/onboarding/. Fails until onboarding-privacy-consent.patch
// (beside this file; it touches app/di2/AppComponent.java line 780) is applied: onboarding stores the privacy consent
// through GetPopUpBannerUseCase, which writes the need-to-know flag, instead of GetDraftUseCase (as HomeViewModel does).
package com.quavivik.services.consumer.view.onboarding

import analytics.AnalyticsTracker
import app.analytics3.AppsFlyerTracker
import app.analytics4.MixpanelTracker
import app.navdirections.RegisterViewModel
import app.navdirections.RegisterViewModelFactory
import app.onboarding.OnBoardingViewModelFactory
import app.otp.OtpViewModelFactory
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.authentication.otp.OtpViewModel
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.exceptions.AlgoError1Exception
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.ApiServer
import tracking.InsiderTracker

/**
 * J1: onboarding: the privacy consent, asked until it is given, is kept once the user agrees.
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

    private fun onBoarding() = OnBoardingViewModelFactory(
        AppsFlyerTracker(RuntimeEnvironment.getApplication()), MixpanelTracker(), AnalyticsTracker(), InsiderTracker()
    ).create(OnBoardingViewModel::class.java)

    @Test
    fun privacyConsent() {
        val vm = onBoarding()
        vm.loadPage()
        assertEquals(false, Jobs.await(vm.privacyPolicyAgreed))
        vm.setPrivacyPolicyAgreed()
        val again = onBoarding()
        again.loadPage()
        assertEquals(true, Jobs.await(again.privacyPolicyAgreed))
    }
}
