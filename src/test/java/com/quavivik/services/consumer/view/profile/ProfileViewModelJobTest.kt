/*
 * Checks that the profile tab shows the signed-in seed user's name, phone, email, balance, points,
 * membership level and monthly report, using the local API server started before each test. One
 * drop-off is booked first so the report has a shipment to count. The tab is then opened the way a
 * user reaches it, and each expected text is awaited in turn.
 */
package com.quavivik.services.consumer.view.profile

import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.testing.Screens
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.ApiServer

/** J117: the profile tab shows the account card, balance and points, membership and this month's report. */
@RunWith(RobolectricTestRunner::class)
class ProfileViewModelJobTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun profileShowsAccountBalanceMembershipAndMonthlyReport() {
        Screens.dropOff("Bandung", 2)
        val main = ProfileSteps.openProfile()
        for (text in listOf("Budi Santoso", "+6281234567890", "budi@example.com", "Rp50.000", "1.200", "BASIC", "Laporan Bulan Ini", "1 resi")) {
            Screens.awaitText(main, text)
        }
    }
}
