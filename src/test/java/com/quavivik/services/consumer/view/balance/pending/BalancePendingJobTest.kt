package com.quavivik.services.consumer.view.balance.pending

import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.balance.BalanceActivity
import com.quavivik.services.consumer.view.payment.Bills
import com.quavivik.services.consumer.view.payment.Screens
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.server.ApiServer

/** J83: the cash of a delivered COD package shows as pending balance on the balance page, and its detail names the package. */
@RunWith(RobolectricTestRunner::class)
class BalancePendingJobTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun deliveredCodCashIsPending() {
        val invoiceId = Bills.open(codValue = 100000)
        val shipmentId = Bills.load(invoiceId).shipmentId
        while (server.advance(shipmentId) != "POD") Unit

        val activity = Robolectric.buildActivity(BalanceActivity::class.java).setup().visible().get()
        val root = activity.window.decorView
        Screens.text(root, "Rp100.000")
        Jobs.tap(activity.findViewById(R.id.llBalancePending)!!)

        titleBesideUpArrow(root, "Saldo Tertunda")
        Jobs.tap(Screens.awaitShown(activity) { it.findViewById<View>(R.id.balanceHistorySection) })
        Screens.text(root, "Sari")
        titleBesideUpArrow(root, activity.getString(R.string.balance_pending_detail_title))
    }

    /** The bar's title is the toolbar's own text, with a width, right of its up arrow (not drawn by the collapsing bar over the arrow). */
    private fun titleBesideUpArrow(root: View, title: String) {
        val bar = Screens.awaitShown(root) { v -> Screens.all(v).filterIsInstance<Toolbar>().firstOrNull { it.title == title } }
        val text = bar.children.first { it is TextView && it.text == title }
        assertTrue(text.width > 0 && text.left >= bar.children.first { it is ImageButton }.right)
    }
}
