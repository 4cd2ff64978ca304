package com.quavivik.services.consumer.view.help.answer

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.TextView
import app.help.HelpViewModelFactory
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.testing.view
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.help.home.HelpViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.ApiServer

/** J120: an answer page offers customer service by WhatsApp and by phone, at the contacts Remote Config gives. */
@RunWith(RobolectricTestRunner::class)
class HelpAnswerJobTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
    }

    @After
    fun tearDown() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("help_link" to ""))
        server.stop()
    }

    @Test
    fun answerContactsCustomerServiceByWhatsAppOrPhone() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("help_link" to
            """{"whatsapp":"https://wa.me/6281100000000","phone_number":"1500123"}"""))
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE)
        val help = HelpViewModelFactory().create(HelpViewModel::class.java)
        help.loadPage()
        val question = Jobs.await(help.starredFaqs) { it.status != Status.LOADING }.data!!.first()

        // The question list opens the answer page with these arguments (help_navigation's helpAnswerFragment); it needs nothing of its host.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().visible().get()
        val answer = HelpAnswerFragment().apply { arguments = bundleOf("faqItem" to question, "loginStatus" to false) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, answer).commitNow()
        Jobs.await(answer.viewModel.helpLink)
        assertEquals(question.question, answer.requireView().view<TextView>(R.id.tvFaqItemQuestion).text.toString())

        Jobs.tap(answer.requireView().view<View>(R.id.btnChatWhatsApp))
        val chat = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "https://wa.me/6281100000000", chat.action to chat.dataString)
        Jobs.tap(answer.requireView().view<View>(R.id.btnCallPhone))
        val call = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL to "tel:1500123", call.action to call.dataString)
    }
}
