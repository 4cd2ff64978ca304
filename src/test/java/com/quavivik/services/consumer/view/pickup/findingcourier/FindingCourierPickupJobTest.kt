package com.quavivik.services.consumer.view.pickup.findingcourier

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import app.pickup3.PickupCancellationConfirmationDialog
import args.FindingCourierPickupArgs
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.testing.Screens
import com.quavivik.services.consumer.view.pickup.cancellation.PickupCancellationActivity
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.main.MainActivity
import com.quavivik.services.consumer.view.notification.NotificationMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.quavivik.services.consumer.view.pickup.Pickups
import com.quavivik.services.consumer.view.pickup.findingcourier.failed.FailedFindingCourierPickupFragment
import com.quavivik.services.consumer.view.pickup.findingcourier.schedule.OnRunningSchedulingPickupFragment
import com.quavivik.services.consumer.view.shipment.Parcels
import com.quavivik.services.consumer.view.splash.BrandingActivity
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
import org.robolectric.Shadows.shadowOf
import stubs.server.ApiServer
import java.util.Date

/**
 * J38: while the courier search waits for the pickup's schedule, the screen shows when the courier comes; when the
 * search finds no courier, its push opens the failed-search step, which offers to cancel the pickup.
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
    fun courierNotFoundNotificationOpensTheFailedSearch() {
        val (main, groupId) = courierNotFoundPush("CRRNFD")
        val activity = Screens.next(main, FindingCourierPickupActivity::class.java)
        Screens.awaitText(activity, "Kurir Tidak Ditemukan")
        // the offer needs the loaded shipment: until then a loading dialog lies over the screen
        val screen = activity.getNavHostFragment().childFragmentManager.primaryNavigationFragment as FailedFindingCourierPickupFragment
        Jobs.await(screen.viewModel.shipmentLiveData) { it.status != Status.LOADING }.let { assertEquals(it.error?.toString(), Status.SUCCESS, it.status) }
        Jobs.tap(Screens.awaitText(activity, "Batalkan Penjemputan"))
        Jobs.tap(Screens.awaitText(activity, "Ya, Batalkan"))
        val cancellation = Screens.started(activity, PickupCancellationActivity::class.java)
        assertEquals(groupId, cancellation.getStringExtra("shipmentId"))
    }

    /** The phone turns while the offer to cancel asks to confirm: the failed search comes back without it, and asked again it leads to the cancellation. */
    @Test
    fun cancelConfirmationClosesWhenThePhoneTurns() {
        val (main, _) = courierNotFoundPush("CRRNFD")
        val screen = Robolectric.buildActivity(FindingCourierPickupActivity::class.java, Screens.started(main, FindingCourierPickupActivity::class.java)).setup().visible()
        val failed = screen.get().getNavHostFragment().childFragmentManager.primaryNavigationFragment as FailedFindingCourierPickupFragment
        Jobs.await(failed.viewModel.shipmentLiveData) { it.status != Status.LOADING }
        Jobs.tap(Screens.awaitText(screen.get(), "Batalkan Penjemputan"))
        Screens.awaitText(screen.get(), "Ya, Batalkan")

        screen.recreate()
        val activity = screen.get()
        Screens.awaitText(activity, "Kurir Tidak Ditemukan")
        assertTrue("the confirmation came back with a dead button", Screens.fragments(activity).none { it is PickupCancellationConfirmationDialog })
        Jobs.tap(Screens.awaitText(activity, "Batalkan Penjemputan"))
        Jobs.tap(Screens.awaitText(activity, "Ya, Batalkan"))
        Screens.started(activity, PickupCancellationActivity::class.java)
    }

    @Test
    fun courierNotFoundNotificationWithoutClickActionOpensTheApp() {
        val (main, _) = courierNotFoundPush(null)
        // home opens the failed search at once; the push also leaves its notification in the shade
        Screens.started(main, FindingCourierPickupActivity::class.java)
        val shade = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
        var posted: Notification? = null
        Screens.waitFor("the notification") {
            posted = shade.allNotifications.lastOrNull { it.extras.getCharSequence(Notification.EXTRA_TITLE)?.toString() == "Kurir tidak ditemukan" }
            posted != null
        }
        // the user taps it later: it opens the app. The phone finds no screen for an intent without action or
        // component (Robolectric's resolver would still pick one), so the tap must name the screen it opens
        posted!!.contentIntent.send()
        var opened: Intent? = null
        Screens.waitFor("the tap to open a screen") { opened = shadowOf(main).nextStartedActivity; opened != null }
        assertEquals(opened.toString(), BrandingActivity::class.java.name, opened!!.component?.className)
    }

    /** A paid pickup's courier search finds no one; the server's push, with [clickAction], reaches the app while home is open. */
    private fun courierNotFoundPush(clickAction: String?): Pair<MainActivity, String> {
        val booked = Parcels.book("pickup")
        val shipmentId = Parcels.shipmentId(booked)
        val groupId = booked["group_id"].asString
        server.completePayment(booked["invoice_id"].asString)
        server.noCourierFound(shipmentId)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        Jobs.tap(Screens.awaitText(main, "Setuju"))
        Jobs.tap(Screens.awaitText(main, "Lewati"))
        val push = RemoteMessage(mapOf("event" to "CRRNFD", "shipment_id" to shipmentId, "group_id" to groupId),
            RemoteMessage.Notification("Kurir tidak ditemukan", "Belum ada kurir untuk paketmu", clickAction))
        Robolectric.buildService(NotificationMessagingService::class.java).create().get().onMessageReceived(push)
        return main to groupId
    }
}
