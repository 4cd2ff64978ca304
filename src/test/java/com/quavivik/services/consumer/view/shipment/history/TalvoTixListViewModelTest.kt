/*
 * Covers the history tab in two ways: through the TRACK screen against a stub API server, and
 * through the list view model called directly. Each test starts a fresh server and signs in first,
 * and stops the server afterwards. The first test books a pickup, marks its package delivered,
 * finds it in the history list and taps re-order until an activity start is recorded. The second
 * cancels a booked pickup and runs three view model loads in turn, waiting for each to finish.
 */
package com.quavivik.services.consumer.view.shipment.history

import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.shipment.entity.ReorderDetail
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.testing.UiSteps
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.pickup.improvement.PickupImprovementActivity
import com.quavivik.services.consumer.view.shipment.Parcels
import com.quavivik.services.consumer.view.shipment.Screens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.ApiServer
import talvotix.TalvoTixListViewModelFactory

/** J58, J59: the history tab lists delivered packages and cancelled shipments, each of which can be ordered again. */
@RunWith(RobolectricTestRunner::class)
class TalvoTixListViewModelTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
    }

    @After
    fun tearDown() = server.stop()

    /** J58: TRACK › Riwayat › Dari Saya shows the delivered package; its re-order starts a pickup filled from it. */
    @Test
    fun deliveredPackageIsInHistoryAndReorders() {
        val booked = Parcels.book("pickup")
        val packageId = Parcels.packageId(booked)
        Parcels.deliver(server, packageId)
        val main = Screens.openTrack()
        val decor = main.window.decorView
        Screens.tapText(decor, main.getString(R.string.shipment_pager_history_title))
        Screens.settle(decor)
        Screens.until("the history rows") { Screens.withText(decor, packageId) != null }
        // Several lists with this id may be shown at once, so the first one holding the package
        // row is the one searched below.
        val list = Screens.shown(decor, R.id.rvTalvoTixList).first { Screens.withText(it, packageId) != null }
        assertEquals(true, "Paket diterima" in Screens.texts(list))

        var started: android.content.Intent? = null
        // The tap repeats until a start is recorded; the intent is kept in started because
        // nextStartedActivity removes it from the recorded starts, so a second read would return
        // null.
        UiSteps.tapUntil("the re-order to start", { Screens.withText(list, main.getString(R.string.shipment_list_reorder_button))!! }) {
            started = shadowOf(main).nextStartedActivity; started != null
        }
        val next = started!!
        assertEquals(PickupImprovementActivity::class.java.name, next.component!!.className)
        val reorder = next.getParcelableExtra<ReorderDetail>("REORDER_DETAIL_DATA")!!
        assertEquals(packageId, reorder.packageId)
        // Both tests expect Sari as the recipient of the shipment that Parcels.book creates.
        assertEquals("Sari", reorder.recipient.name)
    }

    /** J59 */
    @Test
    fun cancelledShipmentShowsItsDetailAndReorders() {
        val booked = Parcels.book("pickup")
        Parcels.cancel(booked)
        val groupId = booked["group_id"].asString
        val vm = TalvoTixListViewModelFactory().create(TalvoTixListViewModel::class.java)
        vm.loadCancelledShipmentList()
        // Waits until the status leaves LOADING, so the checks below see the finished load,
        // whether it succeeded or failed.
        val cancelled = Jobs.await(vm.getShipmentHistories()) { it.status != Status.LOADING }
        // The error text is the assertion message, so a failed load reports its cause instead of
        // only a mismatch against null data.
        assertEquals(cancelled.error?.toString(), listOf(groupId), cancelled.data?.map { it.groupId })
        vm.loadCancelledShipmentDetail(groupId)
        val detail = Jobs.await(vm.getCancelledShipmentDetail()) { it.status != Status.LOADING }
        assertEquals(detail.error?.toString(), listOf("Sari"), detail.data?.detailRecipients?.map { it.fullName })
        vm.loadReorderCancelledShipment(groupId, true)
        val reorder = Jobs.await(vm.getEditShipmentDetail()) { it.status != Status.LOADING }
        assertEquals(reorder.error?.toString(), true, reorder.data?.first)
        assertEquals("Sari", reorder.data!!.second.shipmentDetail[0].receiverData.name)
    }
}
