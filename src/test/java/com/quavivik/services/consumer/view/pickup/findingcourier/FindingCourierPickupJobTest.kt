package com.quavivik.services.consumer.view.pickup.findingcourier

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import args.FindingCourierPickupArgs
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.testing.Screens
import com.quavivik.services.consumer.view.pickup.cancellation.PickupCancellationActivity
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.pickup.Pickups
import com.quavivik.services.consumer.view.pickup.findingcourier.failed.FailedFindingCourierPickupFragment
import com.quavivik.services.consumer.view.pickup.findingcourier.schedule.OnRunningSchedulingPickupFragment
import com.quavivik.services.consumer.view.shipment.Parcels
import datetime.DateFormatter
import org.junit.After
import schedulingpickup.OnRunningSchedulingPickupViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.ApiServer
import java.util.Date

/**
 * J38: while the courier search waits for the pickup's schedule, the screen shows when the courier comes; when the
 * search fails, its own step offers to cancel the pickup.
 */
@RunWith(RobolectricTestRunner::class)
class FindingCourierPickupJobTest {
    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun scheduledSearchShowsThePickupTime() {
        val booked = Parcels.book("pickup")
        val shipment = Pickups.shipment(booked["group_id"].asString)
        // as the failed-search screen opens it for a shipment that waits for its schedule
        val args = FindingCourierPickupArgs.Builder(Parcels.shipmentId(booked), shipment, FindingCourierPageType.START_WITH_ON_RUNNING,
            PickupCancellationPageType.FROM_FAILED_FIND_COURIER).setGroupId(shipment.groupId).build().toBundle()
        val intent = Intent(RuntimeEnvironment.getApplication(), FindingCourierPickupActivity::class.java).putExtras(args)
        val activity = Robolectric.buildActivity(FindingCourierPickupActivity::class.java, intent).setup().visible().get()
        val screen = activity.getNavHostFragment().childFragmentManager.primaryNavigationFragment as OnRunningSchedulingPickupFragment
        val loaded = Jobs.await(ViewModelProvider(screen)[OnRunningSchedulingPickupViewModel::class.java].shipment) { it.status != Status.LOADING }
        assertEquals(loaded.error?.toString(), Status.SUCCESS, loaded.status)
        // the courier is announced 15 minutes before the scheduled pickup time
        val pickupAt = loaded.data!!.pickup!!.pickupTime!!
        Pickups.until { screen.binding.tvPickupInfo.isShown }
        // the loading dialog has closed, so the text is what the user sees
        assertTrue(screen.childFragmentManager.fragments.none { it is androidx.fragment.app.DialogFragment })
        val info = screen.binding.tvPickupInfo.text.toString()
        assertTrue(info, info.contains(DateFormatter.format(pickupAt, "dd MMMM yyyy")))
        assertTrue(info, info.contains(DateFormatter.format(Date(pickupAt.time - 15 * 60_000), "HH:mm")))
    }

    @Test
    fun failedSearchOffersToCancelThePickup() {
        val booked = Parcels.book("pickup")
        val shipment = Pickups.shipment(booked["group_id"].asString)
        val args = FindingCourierPickupArgs.Builder(Parcels.shipmentId(booked), shipment, FindingCourierPageType.START_WITH_FAIL,
            PickupCancellationPageType.FROM_FAILED_FIND_COURIER).setGroupId(shipment.groupId).build().toBundle()
        val intent = Intent(RuntimeEnvironment.getApplication(), FindingCourierPickupActivity::class.java).putExtras(args)
        val activity = Robolectric.buildActivity(FindingCourierPickupActivity::class.java, intent).setup().visible().get()
        Screens.awaitText(activity, "Kurir Tidak Ditemukan")
        // the offer needs the loaded shipment: until then a loading dialog lies over the screen
        val screen = activity.getNavHostFragment().childFragmentManager.primaryNavigationFragment as FailedFindingCourierPickupFragment
        Jobs.await(screen.viewModel.shipmentLiveData) { it.status != Status.LOADING }.let { assertEquals(it.error?.toString(), Status.SUCCESS, it.status) }
        Jobs.tap(Screens.awaitText(activity, "Batalkan Penjemputan"))
        Jobs.tap(Screens.awaitText(activity, "Ya, Batalkan"))
        val cancellation = Screens.started(activity, PickupCancellationActivity::class.java)
        assertEquals(shipment.groupId, cancellation.getStringExtra("shipmentId"))
    }
}
