package com.quavivik.services.consumer.view.pickup.improvement.summary

import android.view.View
import android.widget.EditText
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.pickup.Pickups
import com.quavivik.services.consumer.view.pickup.improvement.PickupImprovementActivity
import com.quavivik.services.consumer.view.shipment.Parcels
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.ApiServer

/** J44: an unpaid pickup opened for editing (EDIT_SHIPMENT_GROUP_ID) gets a new receiver name and weight on its screens. */
@Suppress("UNCHECKED_CAST")
@RunWith(RobolectricTestRunner::class)
class EditShipmentJobTest {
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
    fun unpaidPickupIsEdited() {
        val groupId = Parcels.book("pickup")["group_id"].asString
        // as the unpaid payment's edit opens it (OutstandingPaymentFragment.openShipmentEdit)
        val intent = ShipmentType.PICKUP.getIntent(RuntimeEnvironment.getApplication())!!.putExtra("EDIT_SHIPMENT_GROUP_ID", groupId)
        val activity = Robolectric.buildActivity(PickupImprovementActivity::class.java, intent).setup().visible().get()
        val root = activity.window.decorView
        fun <T : View?> view(id: Int): T = root.findViewById<View>(id) as T

        // the summary shows the booked sender and receiver; its edit leads through the receiver and package steps
        Pickups.until { listOf("Rina", "Jl. Melawai Raya No. 12, Kebayoran Baru", "Sari", "Jl. Dago 1").all { it in Pickups.texts(root) } }
        Jobs.tap(view(R.id.ivEdit))
        Pickups.until { view<View?>(R.id.tfbReceiverName)?.isShown == true }
        Jobs.type(view<View>(R.id.tfbReceiverName).findViewById(R.id.edtContent), "Sari Dewi")
        Pickups.until { view<View>(R.id.btnNext).isEnabled }
        Jobs.tap(view(R.id.btnNext))
        Pickups.until { view<View?>(R.id.edtWeight)?.isShown == true && view<EditText>(R.id.edtWeight).text.toString() == "2" }
        Jobs.tap(view(R.id.edtChooseCommodity))
        Pickups.pickCategory(activity, "Dokumen")
        Jobs.type(view(R.id.edtWeight), "3")
        Pickups.until { view<View>(R.id.btnNext).isEnabled }
        Jobs.tap(view(R.id.btnNext))

        Pickups.until { view<View?>(R.id.btnPay)?.isShown == true && "Sari Dewi" in Pickups.texts(root) }
        Jobs.tap(view(R.id.btnPay))
        Pickups.until { Pickups.shipment(groupId).detailPackage!!.single().recipientName == "Sari Dewi" }
        assertEquals(3.0, Pickups.shipment(groupId).detailPackage!!.single().grossWeight!!, 0.001)
    }
}
