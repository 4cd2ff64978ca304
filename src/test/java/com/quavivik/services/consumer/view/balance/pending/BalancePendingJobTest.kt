package com.quavivik.services.consumer.view.balance.pending

import android.view.View
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.balance.BalanceActivity
import com.quavivik.services.consumer.view.payment.Bills
import com.quavivik.services.consumer.view.payment.Screens
import org.junit.After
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

        Screens.text(root, "Saldo Tertunda")
        Jobs.tap(Screens.awaitShown(activity) { it.findViewById<View>(R.id.balanceHistorySection) })
        Screens.text(root, "Sari")
    }
}
