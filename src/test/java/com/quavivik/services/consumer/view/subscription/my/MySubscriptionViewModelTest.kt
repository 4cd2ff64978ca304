package com.quavivik.services.consumer.view.subscription.my

import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import android.content.Intent
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.testing.Screens
import com.quavivik.services.consumer.testing.ServerReads
import com.quavivik.services.consumer.view.main.MainActivity
import com.quavivik.services.consumer.view.subscription.SubscriptionActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.server.ApiServer

/**
 * J105 from the subscription push: a plan paid from the balance shows on the user's subscription page; stopping its
 * renewal goes through a sheet that asks first (title, what ends and when, then its buttons), the page then tells
 * when the plan ends, and the server keeps the renewal off.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // images really decoded, as on a phone
class MySubscriptionViewModelTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
    }

    @After
    fun tearDown() = server.stop()

    private fun idleUntil(what: String, check: () -> Boolean) {
        for (i in 0 until 600) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            if (check()) return
            Thread.sleep(50)
        }
        throw AssertionError("$what did not come")
    }

    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    private fun top(view: View): Int = IntArray(2).also { view.getLocationOnScreen(it) }[1]

    @Test
    fun stoppingRenewalAsksFirstAndTellsWhenThePlanEnds() {
        // The user bought the plan with the balance earlier (J104).
        ServerReads.post("account/subscription/me", """{"payment":{"payment_method":"BALANCE"}}""")

        // The subscription push tapped in the notification tray: the system opens the main screen with its event.
        val tapped = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).setAction("SUBSCRIPTION")
        val main = Robolectric.buildActivity(MainActivity::class.java, tapped).setup().visible().get()
        val activity = Screens.next(main, SubscriptionActivity::class.java)
        val button = { activity.findViewById<Button>(R.id.btnSubscribe) }
        idleUntil("my subscription") { button()?.isShown == true && button()!!.text.isNotEmpty() }
        assertEquals("Hentikan Perpanjangan", button()!!.text.toString())

        Jobs.tap(button()!!)
        var sheet: View? = null
        idleUntil("the stop-renewal sheet") {
            sheet = all(activity.supportFragmentManager).firstOrNull { it.tag == "CANCEL_SUBSCRIPTION_RENEWAL_DIALOG" }?.view
            sheet?.isShown == true && sheet!!.height > 0
        }
        val title = sheet!!.requireViewById<TextView>(R.id.txtTitle)
        val positive = sheet!!.requireViewById<Button>(R.id.btnPositive)
        assertEquals("Hentikan Perpanjangan Langganan Hemat?", title.text.toString())
        assertEquals(listOf("Batal", "Hentikan Perpanjangan"), listOf(sheet!!.requireViewById<Button>(R.id.btnNegative).text.toString(), positive.text.toString()))
        assertTrue("the title comes before the buttons", top(title) < top(positive))
        assertTrue(sheet!!.requireViewById<View>(R.id.imgClose).let { it.isShown && it.width > 0 && it.height > 0 })
        // What the plan gives shows with its icons (loaded from the addresses that Remote Config gives).
        val benefits = sheet!!.requireViewById<android.view.ViewGroup>(R.id.llBenefits)
        val icons = { (0 until benefits.childCount).map { benefits.getChildAt(it).requireViewById<android.widget.ImageView>(R.id.imgBenefit) } }
        val iconShown = { icon: android.widget.ImageView -> icon.isShown && (icon.drawable?.intrinsicWidth ?: 0) > 0 && icon.height > 0 }
        for (i in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            if (icons().size == 3 && icons().all(iconShown)) break
            Thread.sleep(50)
        }
        assertEquals(listOf(true, true, true), icons().map(iconShown))
        Jobs.tap(positive)
        idleUntil("renewal off") { button()?.text?.toString() == "Aktifkan Perpanjangan" }

        val date = activity.requireViewById<TextView>(R.id.txtNextRenewalDate)
        idleUntil("the end date") { activity.requireViewById<TextView>(R.id.txtDate).text.toString() == "Berakhir pada" && date.isShown }
        assertTrue(date.text.isNotBlank() && date.width > 0)
        assertFalse(ServerReads.get("account/subscription/me/latest").asJsonObject["customer_subscription"].asJsonObject["is_auto_renewal"].asBoolean)
    }
}
