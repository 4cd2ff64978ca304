/*
 * Robolectric tests that drive the referral screen against a stub server, which is started and
 * signed into before each test and stopped after it. Each step taps or types through the Jobs
 * helpers. The test then polls with idleUntil until the screen reaches the state it expects. The
 * first test reads the code and friend count, changes the code through its sheet and checks the
 * share text. The second rebuilds the activity while the sheet is open.
 */
package com.quavivik.services.consumer.view.referral

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.testing.UiSteps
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
import stubs.server.ApiServer
import java.time.Duration

/**
 * J101 on the referral screen as the profile's referral row opens it: the code and the friend who signed up with
 * it show; the code is changed in its sheet (a too-short one can't be sent) and shared.
 */
@RunWith(RobolectricTestRunner::class)
class ReferralViewModelTest {

    /**
     * Each test gets its own server, so no state carries over between tests.
     */
    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Runs at most 600 rounds. Each round advances the main looper by 100 ms and sleeps 50 ms of
     * real time, so it allows about 60 s of looper time and at least 30 s of wall time before
     * failing with the given label.
     */
    private fun idleUntil(what: String, check: () -> Boolean) {
        for (i in 0 until 600) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (check()) return
            // The real sleep lets work on other threads progress, which idling the main looper
            // alone would not do.
            Thread.sleep(50)
        }
        throw AssertionError("$what did not come")
    }

    /**
     * Walks the fragments depth-first, each parent before its children, so a sheet hosted by a
     * child fragment manager is still found.
     */
    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    @Test
    fun showsInviteesChangesAndSharesCode() {
        Friends.inviteAndShip(server)
        val intent = Intent(RuntimeEnvironment.getApplication(), ReferralActivity::class.java)
        val activity = Robolectric.buildActivity(ReferralActivity::class.java, intent).setup().visible().get()
        // Gives null while the view is missing or hidden, so the waits below never match stale
        // hidden text.
        val code = { activity.findViewById<TextView>(R.id.txtReferralCode)?.takeIf { it.isShown }?.text?.toString() }
        // The friends' count comes in a load of its own, beside the code's.
        idleUntil("the referral page") { code() == "BUDI01" && activity.findViewById<TextView>(R.id.txtTotalFriend)?.text?.isNotEmpty() == true }
        assertEquals("1", activity.requireViewById<TextView>(R.id.txtTotalFriend).text.toString())
        // The bar names the page, not the app.
        assertEquals(listOf("Referral"), UiSteps.texts(activity.requireViewById(R.id.incToolbar)))

        Jobs.tap(activity.requireViewById(R.id.txtChangeCode))
        var sheet: View? = null
        idleUntil("the change-code sheet") {
            // The view stays null until the dialog fragment has created it, so the check polls for
            // the view rather than the fragment.
            sheet = all(activity.supportFragmentManager).firstOrNull { it is ChangeReferralCodeDialogFragment }?.view
            sheet != null
        }
        val field = sheet!!.requireViewById<EditText>(R.id.edtReferralCode)
        // Three letters is below the accepted length, so submit must stay disabled.
        Jobs.type(field, "ABC")
        assertFalse(sheet!!.requireViewById<View>(R.id.btnSubmitReferralCode).isEnabled)
        Jobs.type(field, "BUDIHEMAT")
        Jobs.tap(sheet!!.requireViewById(R.id.btnSubmitReferralCode))
        idleUntil("the new code") { code() == "BUDIHEMAT" }
        activity.onBackPressedDispatcher.onBackPressed()
        // A full idle runs any pending main-thread work before the invite button is tapped.
        shadowOf(Looper.getMainLooper()).idle()

        Jobs.tap(activity.requireViewById(R.id.btnInviteFriend))
        // The started intent carries the share intent in EXTRA_INTENT, as a chooser intent does.
        val share = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("BUDIHEMAT"))
    }

    /** The phone turns with the change-code sheet open: the sheet, rebuilt without the page's callbacks, is closed, and one opened again changes the code. */
    @Test
    fun changeCodeSheetClosesWhenThePhoneTurns() {
        // The controller is kept rather than the activity, so recreate can rebuild it and get
        // returns the new instance.
        val screen = Robolectric.buildActivity(ReferralActivity::class.java, Intent(RuntimeEnvironment.getApplication(), ReferralActivity::class.java)).setup().visible()
        val code = { screen.get().findViewById<TextView>(R.id.txtReferralCode)?.takeIf { it.isShown }?.text?.toString() }
        // Both lambdas call screen.get on every use, so after recreate they read the rebuilt
        // activity.
        val sheet = { all(screen.get().supportFragmentManager).firstOrNull { it is ChangeReferralCodeDialogFragment }?.view }
        idleUntil("the referral page") { code() == "BUDI01" }
        Jobs.tap(screen.get().requireViewById(R.id.txtChangeCode))
        idleUntil("the change-code sheet") { sheet() != null }

        screen.recreate()
        idleUntil("the referral page after the turn") { code() == "BUDI01" }
        // After the rebuild the sheet must be gone, not restored.
        assertTrue("the change-code sheet came back without the page's callbacks", sheet() == null)
        Jobs.tap(screen.get().requireViewById(R.id.txtChangeCode))
        idleUntil("the change-code sheet again") { sheet() != null }
        Jobs.type(sheet()!!.requireViewById(R.id.edtReferralCode), "BUDIHEMAT")
        Jobs.tap(sheet()!!.requireViewById(R.id.btnSubmitReferralCode))
        idleUntil("the new code") { code() == "BUDIHEMAT" }
    }
}
