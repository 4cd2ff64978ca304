package com.quavivik.services.consumer.view.help.home

import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.testing.Screens
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.onboarding.OnBoardingActivity
import com.quavivik.services.consumer.view.profile.ProfileSteps
import com.quavivik.services.consumer.view.profile.deleteaccountreasons.DeleteAccountReasonsActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.ApiServer

/**
 * J13: delete the account from the help centre that the profile opens. The seed account still holds a balance, so the
 * server refuses and the reasons page lists what to settle; a new, empty account is deleted and its login then ends.
 */
@RunWith(RobolectricTestRunner::class)
class DeleteAccountJobTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    /** The help centre, opened from the profile's "Pusat Bantuan" row, with its "Hapus Akun" row tapped. */
    private fun tapDeleteAccount(): HelpCenterActivity {
        val main = ProfileSteps.openProfile()
        ProfileSteps.tapRow(main, R.id.clHelpCenter)
        val help = ProfileSteps.next(main, HelpCenterActivity::class.java)
        Jobs.tap(Screens.awaitText(help, "Hapus Akun"))
        return help
    }

    @Test
    fun accountWithBalanceSeesTheReasons() {
        Jobs.signIn()
        val reasons = ProfileSteps.next(tapDeleteAccount(), DeleteAccountReasonsActivity::class.java)
        for (text in listOf("Akunmu belum bisa dihapus", "Budi Santoso", "Saldo masih tersisa", "Tagihan belum dibayar")) {
            Screens.awaitText(reasons, text)
        }
    }

    @Test
    fun emptyAccountIsDeleted() {
        Screens.newAccount(server, "081377778888", "Sari Dewi", ApiServer.seedPassword())
        Jobs.signIn("081377778888")
        val help = tapDeleteAccount()
        // The confirmation sheet's "Hapus Akun" button (its title asks "Hapus Akun?").
        Screens.awaitText(help, "Hapus Akun?")
        Jobs.tap(Screens.awaitText(help, "Hapus Akun"))
        Screens.started(help, OnBoardingActivity::class.java)
        val login = Screens.call("POST", "account/auth/login", """{"phone_number":"081377778888","password":"${ApiServer.seedPassword()}"}""", null)
        assertTrue(login, login.contains("dihapus"))
    }
}
