package com.quavivik.services.consumer.view.help.answer

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.testing.UiSteps
import com.quavivik.services.consumer.testing.view
import com.quavivik.services.consumer.view.help.home.HelpCenterActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.ApiServer

/**
 * J120: a starred question of the help centre opens its answer, which offers customer service by WhatsApp and by
 * phone at the contacts Remote Config gives; up goes back to the help centre.
 */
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
    fun answerContactsCustomerServiceByWhatsAppOrPhoneThenGoesUp() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("help_link" to
            """{"whatsapp":"https://wa.me/6281100000000","phone_number":"1500123"}"""))
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE)
        // as the profile's "Pusat Bantuan" row opens it
        val activity = Robolectric.buildActivity(HelpCenterActivity::class.java, Intent(RuntimeEnvironment.getApplication(), HelpCenterActivity::class.java))
            .setup().visible().get()
        val starred = activity.view<RecyclerView>(R.id.rvFavoriteFaqList)
        UiSteps.waitFor("the starred questions") { starred.isShown && starred.childCount > 0 }
        val question = UiSteps.texts(starred.getChildAt(0)).first()
        Jobs.tap(starred.getChildAt(0))
        UiSteps.waitFor("the answer page") { activity.findViewById<TextView?>(R.id.tvFaqItemQuestion)?.text?.toString() == question }

        // The buttons show at once; the contacts they open come in a load of the answer page's own.
        UiSteps.waitFor("the contacts") {
            activity.findViewById<View?>(R.id.btnChatWhatsApp)?.isShown == true &&
                (UiSteps.current(activity, R.id.contentFragment) as HelpAnswerFragment).viewModel.helpLink.value != null
        }
        // each card names its way to customer service and what it is for, beside an icon
        assertEquals(listOf("WhatsApp", "Chat dengan layanan pelanggan kami lewat WhatsApp.", "Telepon", "Hubungi layanan pelanggan kami lewat telepon."),
            listOf(R.id.tvWhatsApp, R.id.tvWhatsAppDescription, R.id.tvPhone, R.id.tvPhoneDescription).map { activity.view<TextView>(it).takeIf { v -> v.isShown }?.text.toString() })
        assertTrue("a card's icon is empty", listOf(R.id.ivWhatsApp, R.id.ivPhone).all { activity.view<ImageView>(it).drawable != null })
        // the page reads from the question's label and the question down to the ways to reach customer service
        val page = UiSteps.current(activity, R.id.contentFragment).requireView()
        val tops = listOf("Pertanyaan", question, "Chat WhatsApp", "Telepon").map { t -> IntArray(2).also { UiSteps.withText(page, t).getLocationInWindow(it) }[1] }
        assertTrue("the answer page reads out of order: $tops", tops.zipWithNext().all { (a, b) -> a < b })
        Jobs.tap(activity.view(R.id.btnChatWhatsApp))
        val chat = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "https://wa.me/6281100000000", chat.action to chat.dataString)
        Jobs.tap(activity.view(R.id.btnCallPhone))
        val call = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL to "tel:1500123", call.action to call.dataString)

        val bar = activity.view<Toolbar>(R.id.toolbar)
        Jobs.tap((0 until bar.childCount).map { bar.getChildAt(it) }.first { it is ImageButton })
        assertFalse("up closed the help centre", activity.isFinishing)
        UiSteps.waitFor("the help centre again") { activity.findViewById<View?>(R.id.rvFavoriteFaqList)?.isShown == true && question in UiSteps.texts(activity.window.decorView) }
    }

    @Test
    fun whatsAppOpensNothingWhenTheContactsDidNotLoad() {
        // contacts that don't read as a help link: their load fails, and the page has no chat address
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("help_link" to "[]"))
        val activity = Robolectric.buildActivity(HelpCenterActivity::class.java, Intent(RuntimeEnvironment.getApplication(), HelpCenterActivity::class.java))
            .setup().visible().get()
        val starred = activity.view<RecyclerView>(R.id.rvFavoriteFaqList)
        UiSteps.waitFor("the starred questions") { starred.isShown && starred.childCount > 0 }
        val question = UiSteps.texts(starred.getChildAt(0)).first()
        Jobs.tap(starred.getChildAt(0))
        UiSteps.waitFor("the answer page") { activity.findViewById<TextView?>(R.id.tvFaqItemQuestion)?.text?.toString() == question }
        UiSteps.settle()

        // a view intent without an address has no app to open it (the phone throws): the tap starts nothing
        Jobs.tap(activity.view(R.id.btnChatWhatsApp))
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(question, activity.view<TextView>(R.id.tvFaqItemQuestion).text.toString())
    }
}
