package com.quavivik.services.consumer.view.profile.termsandconditions

import app.cod.CodTermsViewModelFactory
import app.factory.membership.MembershipTNCViewModelFactory
import app.privacypolicy.PrivacyPolicyViewModelFactory
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.cod.termsandconditions.CodTermsAndConditionsViewModel
import com.quavivik.services.consumer.view.membership.tnc.MembershipTNCViewModel
import com.quavivik.services.consumer.view.profile.privacypolicy.PrivacyPolicyViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import termsandconditions.TermsAndConditionsViewModelFactory

/**
 * J14: the legal pages show the text that Remote Config holds for each of them: terms and
 * conditions, privacy policy, COD terms and membership terms.
 */
@RunWith(RobolectricTestRunner::class)
class LegalPagesJobTest {

    private val keys = listOf("terms_and_conditions", "privacy_policy_alt", "cod_terms_and_conditions", "membership_tnc")

    private fun config(vararg values: Pair<String, String>) = FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>(*values))

    @After
    fun tearDown() {
        config(*keys.map { it to "" }.toTypedArray())
    }

    @Test
    fun eachPageShowsItsOwnTerms() {
        config("terms_and_conditions" to """[{"title":"Umum","content_list":[{"type":"text","content":"Syarat umum"}]}]""",
            "privacy_policy_alt" to """[{"title":"Data pribadi","content_list":[{"type":"text","content":"Kami menyimpan data"}]}]""",
            "cod_terms_and_conditions" to """{"general":[{"title":"COD","content_list":[]}],"shipment":{"title":"Pengiriman COD","content_list":[]}}""",
            "membership_tnc" to """[{"title":"Keanggotaan","content_list":[{"content":"Poin berlaku 1 tahun"}]}]""")

        val terms = TermsAndConditionsViewModelFactory().create(TermsAndConditionsViewModel::class.java).also { it.loadPage() }
        assertEquals("Syarat umum", Jobs.await(terms.contents).single().contents!!.single().content)
        val privacy = PrivacyPolicyViewModelFactory().create(PrivacyPolicyViewModel::class.java).also { it.loadPage() }
        assertEquals("Kami menyimpan data", Jobs.await(privacy.getPolicies()).single().contents!!.single().content)
        val cod = CodTermsViewModelFactory().create(CodTermsAndConditionsViewModel::class.java).also { it.loadPage() }
        assertEquals("Pengiriman COD", Jobs.await(cod.getCodTermsAndConditionsLiveData()).shipment.title)
        val membership = MembershipTNCViewModelFactory().create(MembershipTNCViewModel::class.java).also { it.loadPage() }
        assertEquals("Poin berlaku 1 tahun", Jobs.await(membership.contents).single().contentList!!.single().content)
    }
}
