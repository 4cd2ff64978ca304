package com.quavivik.services.consumer.view.subscription.my

import android.content.Intent
import android.os.Looper
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.payment.subscription.SubscriptionDetailViewModelFactory
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.subscription.SubscriptionActivity
import com.quavivik.services.consumer.view.subscription.detail.SubscriptionDetailViewModel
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

/** J105: a plan paid from the balance shows on the subscription screen (as the SUBSCRIPTION notification opens it); stopping its renewal turns it off. */
@RunWith(RobolectricTestRunner::class)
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

    @Test
    fun showsSubscriptionAndCancelsRenewal() {
        val buy = SubscriptionDetailViewModelFactory().create(SubscriptionDetailViewModel::class.java)
        buy.loadPage()
        Jobs.await(buy.getSubscriptionLiveData()) { it.status != Status.LOADING }
        buy.setUseBalance(true)
        buy.purchaseSubscription(ApiServer.seedPin())
        assertEquals(Status.SUCCESS, Jobs.await(buy.getPaymentChargeLiveData()) { it.status != Status.LOADING }.status)

        val intent = Intent(RuntimeEnvironment.getApplication(), SubscriptionActivity::class.java)
        val activity = Robolectric.buildActivity(SubscriptionActivity::class.java, intent).setup().visible().get()
        val button = { activity.findViewById<Button>(R.id.btnSubscribe) }
        idleUntil("my subscription") { button()?.isShown == true && button()!!.text.isNotEmpty() }
        assertEquals("Hentikan Perpanjangan", button()!!.text.toString())

        Jobs.tap(button()!!)
        var sheet: android.view.View? = null
        idleUntil("the stop-renewal sheet") {
            sheet = all(activity.supportFragmentManager).firstOrNull { it.tag == "CANCEL_SUBSCRIPTION_RENEWAL_DIALOG" }?.view
            sheet != null
        }
        Jobs.tap(sheet!!.requireViewById(R.id.btnPositive))
        idleUntil("renewal off") { button()?.text?.toString() == "Aktifkan Perpanjangan" }
    }
}
