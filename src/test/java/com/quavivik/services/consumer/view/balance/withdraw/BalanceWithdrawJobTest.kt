/*
 * Drives the balance withdrawal screens end to end under Robolectric against the ApiServer that
 * setUp starts and tearDown stops. Both tests go through newAccountForm, which opens the balance
 * page, moves to the withdraw screen and fills in a new Bank Mandiri account up to the owner
 * confirmation. One test then withdraws through the amount, confirmation and PIN steps, and the
 * other enters the OTP sent for a saved account. Each outcome is checked on screen and again
 * through a freshly created view model that loads from the server, while awaitTrue polls
 * conditions and drives the main looper.
 */
package com.quavivik.services.consumer.view.balance.withdraw

import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.balance5.BalanceWithdrawViewModelFactory
import balance.BalanceViewModelFactory
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.balance.BalanceActivity
import com.quavivik.services.consumer.view.balance.BalanceFragment
import com.quavivik.services.consumer.view.common.Status
import androidx.fragment.app.FragmentManager
import com.quavivik.services.consumer.view.balance.BalanceViewModel
import androidx.fragment.app.FragmentActivity
import com.quavivik.services.consumer.view.pin.PinActivity
import android.os.Looper
import java.time.Duration
import com.quavivik.services.consumer.view.payment.Screens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.ApiServer

/**
 * J84: from the balance page, a withdrawal to a new bank account goes through the amount, the confirmation and the
 * PIN, lowers the balance and reads Tarik Saldo in the history; J85: a new bank account is saved after the OTP.
 */
@RunWith(RobolectricTestRunner::class)
class BalanceWithdrawJobTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        // Kept in a field so that tearDown can stop the same server after each test.
        server = Jobs.startServer()
        Jobs.signIn()
    }

    @After
    fun tearDown() = server.stop()

    /** Balance › Tarik Saldo › new account: the bank picked from the searched list, the number typed, then Lanjut. */
    private fun newAccountForm(saved: Boolean): FragmentActivity {
        // The page must read Rp50.000 before the withdraw tap, and the first test's expected 30000
        // is worked out from this figure.
        val balance = Robolectric.buildActivity(BalanceActivity::class.java).setup().visible().get()
        Screens.text(balance.window.decorView, "Rp50.000")
        Jobs.tap(balance.findViewById(R.id.txtWithdrawBalance)!!)
        // Robolectric records a started activity but does not launch it, so the withdraw screen is
        // built here from what Screens.started gives for the balance page.
        val activity = Robolectric.buildActivity(BalanceWithdrawActivity::class.java, Screens.started(balance)).setup().visible().get()

        Jobs.tap(Screens.awaitShown(activity) { it.findViewById<View>(R.id.clTransferNewBankAccount) })
        Jobs.tap(Screens.awaitShown(activity) { it.findViewById<View>(R.id.actvBankName) })
        Jobs.type(Screens.awaitShown(activity) { it.findViewById<EditText>(R.id.edtBankSearch) }, "mandiri")
        Jobs.tap(Screens.text(activity.window.decorView, "Bank Mandiri"))
        Jobs.type(Screens.awaitShown(activity) { it.findViewById<EditText>(R.id.actvAccountNumber) }, "1234567890")
        // The box is ticked only when saved is true, and newBankAccountIsSavedAfterTheOtp relies
        // on that to reach its OTP field.
        if (saved) Jobs.tap(Screens.awaitShown(activity) { it.findViewById<View>(R.id.cbSaveBank) })
        Jobs.tap(Screens.awaitShown(activity) { it.findViewById<View>(R.id.btnNext) })
        // The bank's answer names the owner; the user confirms it.
        val check = Screens.dialog(activity, "CONFIRMATION_BANK_ACCOUNTD_DIALOG").dialog!!.window!!.decorView
        Screens.text(check, "Pastikan rekening Bank Mandiri ***7890 a.n. BUDI SANTOSO sudah benar.")
        Jobs.tap(Screens.awaitShown(check) { it.findViewById<View>(R.id.lbPositive) })
        return activity
    }

    @Test
    fun withdrawalLowersTheBalance() {
        val activity = newAccountForm(saved = false)
        val root = activity.window.decorView
        Screens.text(root, "BUDI SANTOSO")
        Jobs.type(Screens.awaitShown(activity) { it.findViewById<EditText>(R.id.edtTransferAmount) }, "20000")
        Jobs.tap(Screens.awaitShown(activity) { it.findViewById<View>(R.id.btnContinue) })

        Screens.text(root, "Konfirmasi Penarikan")
        Screens.text(root, "Rp17.500")
        Jobs.tap(Screens.awaitShown(activity) { it.findViewById<View>(R.id.btnWithdrawBalance) })
        // The PIN step is started for a result, so the test waits until Robolectric has recorded
        // that start, then builds PinActivity itself from the recorded intent.
        awaitTrue("the PIN step") { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val pinRequest = shadowOf(activity).nextStartedActivityForResult
        val pin = Robolectric.buildActivity(PinActivity::class.java, pinRequest.intent).setup().visible().get()
        Jobs.type(Screens.awaitShown(pin) { it.findViewById<EditText>(R.id.edtPinNumber) }, ApiServer.seedPin())
        awaitTrue("the PIN accepted") { pin.isFinishing }
        // Hands PinActivity's result code and intent back to the withdraw screen; until this
        // happens, "Penarikan Berhasil" cannot show.
        shadowOf(activity).receiveResult(pinRequest.intent, shadowOf(pin).resultCode, shadowOf(pin).resultIntent)
        Screens.text(root, "Penarikan Berhasil")

        // A new view model reads the balance from the server, independent of any screen state.
        val balance = BalanceViewModelFactory().create(BalanceViewModel::class.java)
        balance.loadPage()
        // The Rp50.000 shown earlier minus the 20000 typed gives 30000, and a delta of 0.0 demands
        // an exact match.
        assertEquals(30000.0, Jobs.await(balance.balance).balanceTotalCurrentAmount, 0.0)
        // The withdrawal makes the balance page below reload its history: the stand-in stays up until it has come.
        awaitTrue("the balance page's history again") {
            // When no window holds the history list, all() on the empty result is already true.
            com.quavivik.services.consumer.testing.Screens.windows().mapNotNull { it.findViewById<View>(R.id.rvBalanceHistory) }
                .all { FragmentManager.findFragment<BalanceFragment>(it).viewModel.balanceHistory.value?.status != Status.LOADING }
        }
        // Its history names the withdrawal's row as one.
        awaitTrue("the withdrawal's row") {
            // This passes only when a shown row's type text reads exactly "Tarik Saldo".
            com.quavivik.services.consumer.testing.Screens.windows().mapNotNull { it.findViewById<View>(R.id.rvBalanceHistory) }
                .any { list -> Screens.all(list).any { it.id == R.id.txtBalanceType && it.isShown && (it as TextView).text.toString() == "Tarik Saldo" } }
        }
    }

    @Test
    fun newBankAccountIsSavedAfterTheOtp() {
        val activity = newAccountForm(saved = true)
        val otp = Screens.awaitShown(activity) { it.findViewById<EditText>(R.id.edtOtpNumber) }
        // Polls until the server has recorded an OTP for the seed phone, because the code is only
        // sent after the account form is submitted.
        awaitTrue("the SMS") { server.lastOtp(ApiServer.seedPhone()) != null }
        Jobs.type(otp, server.lastOtp(ApiServer.seedPhone())!!)
        // "Rekening Berhasil Disimpan" closes by itself, and the amount step shows the saved account.
        Screens.text(activity.window.decorView, "Transfer ke")
        Screens.text(activity.window.decorView, "Bank Mandiri ***7890")

        // This is a fresh view model, so the account list comes from the server rather than from
        // the screen.
        val saved = BalanceWithdrawViewModelFactory().create(BalanceWithdrawViewModel::class.java).apply { requestBankAccounts() }
        // single() also fails the test when more than one account has been saved.
        assertEquals("1234567890", Jobs.await(saved.getBankAccounts()) { it.isNotEmpty() }.single().bankAccountNumber)
    }

    private fun awaitTrue(what: String, check: () -> Boolean) {
        // 600 rounds of 50 ms make up the 30 s named in the error.
        for (i in 0 until 600) {
            if (check()) return
            // Each round runs the main looper's due tasks in virtual time, then sleeps in real
            // time so that work on other threads can finish.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
        throw AssertionError("no $what within 30 s")
    }
}
