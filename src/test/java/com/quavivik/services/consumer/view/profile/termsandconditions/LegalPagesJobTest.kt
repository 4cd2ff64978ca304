package com.quavivik.services.consumer.view.profile.termsandconditions

import android.app.Activity
import android.content.Intent
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.testing.Screens
import com.quavivik.services.consumer.view.cod.termsandconditions.CodTermsAndConditionsActivity
import com.quavivik.services.consumer.view.membership.tnc.MembershipTNCActivity
import com.quavivik.services.consumer.view.profile.privacypolicy.PrivacyPolicyActivity
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.ApiServer

/**
 * J14: the legal pages, opened as the registration links and the COD and membership screens open them, show the
 * text that Remote Config holds for each: terms and conditions, privacy policy, COD terms and membership terms.
 */
@RunWith(RobolectricTestRunner::class)
class LegalPagesJobTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    private fun open(type: Class<out Activity>): Activity =
        Robolectric.buildActivity(type, Intent(RuntimeEnvironment.getApplication(), type)).setup().visible().get()

    @Test
    fun eachPageShowsItsOwnTerms() {
        Screens.awaitText(open(TermsAndConditionsActivity::class.java), "Barang terlarang tidak dapat dikirim.")
        Screens.awaitText(open(PrivacyPolicyActivity::class.java), "Memberi tahu status paketmu.")
        Screens.awaitText(open(CodTermsAndConditionsActivity::class.java), "COD hanya untuk pengiriman dalam negeri.")
        Screens.awaitText(open(MembershipTNCActivity::class.java), "Poin berlaku satu tahun sejak didapat.")
    }
}
