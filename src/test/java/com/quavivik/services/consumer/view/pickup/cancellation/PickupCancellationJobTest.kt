/*
 * Runs the pickup-cancellation screen end to end against the server that setUp starts and signs in
 * to, and that tearDown stops. A booked drop-off shipment is read back and handed to the screen in
 * the extras its launcher builds. The test picks a reason, types a description and submits. It
 * then checks the activity's result and the shipment's history on the server.
 */
package com.quavivik.services.consumer.view.pickup.cancellation

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.pickup3.PickupCancellationActivityArgs
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.testing.UiSteps
import com.quavivik.services.consumer.view.pickup.Pickups
import com.quavivik.services.consumer.view.pickup.findingcourier.PickupCancellationPageType
import com.quavivik.services.consumer.view.shipment.Parcels
import org.junit.After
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

/** J40: cancel a shipment with a reason, on the screen the barcode list opens. */
@RunWith(RobolectricTestRunner::class)
class PickupCancellationJobTest {
    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun shipmentIsCancelledWithAReason() {
        val booked = Parcels.book("dropoff")
        val groupId = booked["group_id"].asString
        val shipment = Pickups.shipment(groupId)
        // as BarcodeListFragment.launchPickupCancellation sends it
        val intent = Intent(RuntimeEnvironment.getApplication(), PickupCancellationActivity::class.java)
            .putExtras(PickupCancellationActivityArgs.PickupCancellationActivityArgsBuilder(shipment.id, "",
                PickupCancellationPageType.FROM_BARCODE_LIST, shipment).build().toBundle())
            .putExtra("TOTAL_PACKAGE_KEY", shipment.detailPackage?.size)
        // setup() drives the activity through creation and resume, and visible() shows its window,
        // so isShown checks and taps work on its views.
        val activity = Robolectric.buildActivity(PickupCancellationActivity::class.java, intent).setup().visible().get()
        val reasons = activity.findViewById<RecyclerView>(R.id.rvCancellationReasons)!!
        // The reasons load asynchronously, so the test polls until at least one row is laid out
        // before it taps the first row.
        Pickups.until { reasons.isShown && reasons.childCount > 0 }
        // the page's title shows once, in its toolbar
        val root = activity.window.decorView
        val title = UiSteps.withText(root, activity.getString(R.string.pickup_cancellation_title))
        // Passes only if exactly one text in the whole window equals the title and the title's box
        // lies within the toolbar's box. A copy anywhere else breaks the count.
        assertTrue("the title shows twice or outside the toolbar", UiSteps.texts(root).count { it == title.text.toString() } == 1
            && UiSteps.box(activity.binding.toolbarSection.toolbar).contains(UiSteps.box(title)))

        // The first row is whichever reason the server lists first, so the test does not depend on
        // its wording.
        Jobs.tap(reasons.getChildAt(0))
        Jobs.type(activity.findViewById<EditText>(R.id.edtDescription)!!, "Salah alamat")
        Jobs.tap(activity.findViewById(R.id.btnSubmitCancellation)!!)
        // Waiting for isFinishing keeps the result-code check from running before submission has
        // closed the screen.
        Pickups.until { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // the shipment read back is cancelled
        assertTrue(Pickups.shipment(groupId).shipmentHistories.any { it.statusCode?.name == "CSTCNC" })
    }
}
