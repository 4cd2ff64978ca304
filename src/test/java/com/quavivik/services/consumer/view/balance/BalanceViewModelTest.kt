package com.quavivik.services.consumer.view.balance

import android.view.View
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.balance.withdraw.BalanceWithdrawActivity
import com.quavivik.services.consumer.view.payment.Screens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.server.ApiServer

/** J82: the balance page, as home's balance tile opens it: balance, points and history; Tarik Saldo leads on. */
@RunWith(RobolectricTestRunner::class)
class BalanceViewModelTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun showsBalancePointsAndHistory() {
        val activity = Robolectric.buildActivity(BalanceActivity::class.java).setup().visible().get()
        val root = activity.window.decorView
        Screens.text(root, "Rp50.000")
        Screens.text(root, "+Rp50.000")
        Jobs.tap(activity.findViewById(R.id.txtWithdrawBalance)!!)
        assertEquals(BalanceWithdrawActivity::class.java.name, Screens.started(activity).component!!.className)
    }
}
