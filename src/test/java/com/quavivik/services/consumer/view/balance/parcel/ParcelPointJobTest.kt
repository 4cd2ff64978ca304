package com.quavivik.services.consumer.view.balance.parcel

import android.view.View
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.balance.BalanceActivity
import com.quavivik.services.consumer.view.payment.Screens
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.server.ApiServer

/** J86: from the balance page, the points page shows the total and its history under the filter header; an entry opens its detail. */
@RunWith(RobolectricTestRunner::class)
class ParcelPointJobTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun historyEntryOpensItsDetail() {
        val balance = Robolectric.buildActivity(BalanceActivity::class.java).setup().visible().get()
        Screens.text(balance.window.decorView, "Rp50.000")
        Jobs.tap(balance.findViewById(R.id.llParcelPoint)!!)
        val activity = Robolectric.buildActivity(ParcelPointActivity::class.java, Screens.started(balance)).setup().visible().get()
        val root = activity.window.decorView

        Screens.text(root, "1.200")
        Screens.awaitShown(activity) { it.findViewById<View>(R.id.lbbFilter) }
        Jobs.tap(Screens.text(root, "+1.200"))
        Screens.text(root, "Poin Didapat")
        Screens.text(root, "1.200")
    }
}
