package com.quavivik.services.consumer.view.balance.withdraw

import android.view.View
import android.widget.EditText
import app.balance5.BalanceWithdrawViewModelFactory
import balance.BalanceViewModelFactory
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.balance.BalanceActivity
import com.quavivik.services.consumer.view.balance.BalanceViewModel
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.exceptions.BadRequestAlgoErrorException
import com.quavivik.services.consumer.view.payment.Screens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.ApiServer

/**
 * J84: a withdrawal lowers the balance the balance page shows; J85: from the balance page, a new bank account
 * is picked from the searched bank list on the withdrawal form.
 */
@RunWith(RobolectricTestRunner::class)
class BalanceWithdrawJobTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun withdrawalLowersTheBalance() {
        val vm = BalanceWithdrawViewModelFactory().create(BalanceWithdrawViewModel::class.java)
        vm.submitWithdrawal("BCA", "BUDI SANTOSO", "1234567890", "budi@example.com", 20000)
        assertEquals(Status.SUCCESS, Jobs.await(vm.getWithdrawalStatus()) { it.status != Status.LOADING }.status)

        val tooMuch = BalanceWithdrawViewModelFactory().create(BalanceWithdrawViewModel::class.java)
        tooMuch.submitWithdrawal("BCA", "BUDI SANTOSO", "1234567890", "budi@example.com", 40000)
        val error = Jobs.await(tooMuch.getWithdrawalStatus()) { it.status != Status.LOADING }
        assertTrue(error.error is BadRequestAlgoErrorException)

        val balance = BalanceViewModelFactory().create(BalanceViewModel::class.java)
        balance.loadPage()
        assertEquals(30000.0, Jobs.await(balance.balance).balanceTotalCurrentAmount, 0.0)
    }

    @Test
    fun newBankAccountIsPickedFromTheBankList() {
        val balance = Robolectric.buildActivity(BalanceActivity::class.java).setup().visible().get()
        Screens.text(balance.window.decorView, "Rp50.000")
        Jobs.tap(balance.findViewById(R.id.txtWithdrawBalance)!!)
        val activity = Robolectric.buildActivity(BalanceWithdrawActivity::class.java, shadowOf(balance).nextStartedActivity).setup().visible().get()
        val root = activity.window.decorView

        Jobs.tap(Screens.awaitShown(activity) { it.findViewById<View>(R.id.clTransferNewBankAccount) })
        Jobs.tap(Screens.awaitShown(activity) { it.findViewById<View>(R.id.actvBankName) })
        Jobs.type(Screens.awaitShown(activity) { it.findViewById<EditText>(R.id.edtBankSearch) }, "mandiri")
        Jobs.tap(Screens.text(root, "Bank Mandiri"))

        val bank = Screens.awaitShown(activity) { it.findViewById<EditText>(R.id.actvBankName) }
        assertEquals("Bank Mandiri", bank.text.toString())
    }
}
