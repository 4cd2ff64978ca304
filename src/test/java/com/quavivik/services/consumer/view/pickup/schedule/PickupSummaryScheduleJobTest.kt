package com.quavivik.services.consumer.view.pickup.schedule

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.testing.Screens
import com.quavivik.services.consumer.testing.ServerReads
import com.quavivik.services.consumer.testing.view
import com.quavivik.services.consumer.view.pickup.Pickups
import com.quavivik.services.consumer.view.pickup.improvement.PickupImprovementActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.ApiServer
import java.time.Instant

/**
 * J37 in the main pickup flow: on the summary, the "Jadwal Penjemputan" row's "Ubah" opens the slot sheet, a slot of
 * tomorrow is chosen, the row shows it, and the booking keeps it on the API server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class PickupSummaryScheduleJobTest {
    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Pickups.syncRoutes()
        Jobs.signIn()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun aTomorrowSlotIsChosenOnTheSummaryAndBooked() {
        Pickups.standAtDago()
        val activity = Pickups.fromHomeTile("Pickup", PickupImprovementActivity::class.java)
        val root = activity.window.decorView
        Pickups.passPickupTour(root)
        Pickups.senderAtDago(activity)

        // one receiver and its package, then the summary
        Jobs.type(root.view<View>(R.id.tfbReceiverName).view(R.id.edtContent), "Siti Aminah")
        Jobs.type(root.view<View>(R.id.tfpPhoneCode).view(R.id.edtPhoneNumber), "81298765432")
        Jobs.type(root.view<AutoCompleteTextView>(R.id.edtDestination), "Gubeng")
        Pickups.chooseFromDropDown(root.view(R.id.edtDestination), "Gubeng, Surabaya")
        Jobs.type(root.view(R.id.edtWithMapsButton), "Jl. Gubeng Raya 5")
        Pickups.until { root.view<View>(R.id.btnNext).isEnabled }
        Jobs.tap(root.view(R.id.btnNext))
        Pickups.until { "Rp17.000" in Pickups.texts(root) }
        Screens.awaitText(activity, "Yang Perlu Kamu Ketahui tentang COD")
        Jobs.tap(Screens.awaitText(activity, "Mengerti"))
        Jobs.tap(root.view(R.id.llOtherCommodity))
        Pickups.pickCategory(activity, "Pakaian")
        Pickups.until { root.view<View>(R.id.btnNext).isEnabled }
        Jobs.tap(root.view(R.id.btnNext))
        Pickups.until { root.findViewById<View>(R.id.btnPay)?.isShown == true && "Siti Aminah" in Pickups.texts(root) }

        // the schedule row's "Ubah" opens the slots; tomorrow's last one is chosen, and the row shows it
        val row = root.view<TextView>(R.id.txtSchedule)
        val before = row.text.toString()
        val change = root.view<TextView>(R.id.txtChangeSchedule)
        assertEquals("Ubah", change.text.toString())
        // "Ubah" stands at the end of the row it changes, beside "Jadwal Penjemputan"
        val label = root.view<TextView>(R.id.txtScheduleLabel)
        assertEquals(IntArray(2).also(label::getLocationOnScreen)[1], IntArray(2).also(change::getLocationOnScreen)[1])
        val chosen = Pickups.chooseTomorrowsLastSlot(activity)
        assertNotEquals(before, chosen)

        // the booking keeps it
        Jobs.tap(root.view(R.id.btnPay))
        var groupId: String? = null
        Pickups.until {
            groupId = ServerReads.get("shipment/me").asJsonObject["data"].asJsonArray.map { it.asJsonObject }
                .firstOrNull { it["recipient"].asJsonObject["name"].asString == "Siti Aminah" }?.get("group_id")?.asString
            groupId != null
        }
        val pickup = ServerReads.get("shipment/me/$groupId").asJsonObject["pickup"].asJsonObject
        assertEquals(Pickups.startOf(chosen), Instant.parse(pickup["dispatch_at"].asString))
        Pickups.awaitSummaryBooked(activity)
    }
}
