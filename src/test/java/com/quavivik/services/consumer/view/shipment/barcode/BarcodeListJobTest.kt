package com.quavivik.services.consumer.view.shipment.barcode

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.pickup.Pickups
import com.quavivik.services.consumer.view.pickup.cancellation.PickupCancellationActivity
import com.quavivik.services.consumer.view.shipment.Parcels
import com.quavivik.services.consumer.view.shipment.Screens
import com.quavivik.services.consumer.view.shipment.detail.pickup.ShipmentDetailActivity
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import stubs.server.ApiServer
import com.quavivik.services.consumer.testing.Screens as AppScreens

/**
 * J41: a booked drop-off, opened from TRACK's ongoing list, leads through its scan-barcode section to the STT barcodes
 * of its packages; a package picked for cancelling, confirmed in the shared dialog.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // real text sizes, so the rows lie where a user sees them
class BarcodeListJobTest {
    private lateinit var server: ApiServer
    private lateinit var screen: ActivityController<BarcodeListActivity>

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun barcodesShowAndAPackageGoesToCancellation() {
        val (activity, list) = openBarcodes(listOf(2))
        Jobs.tap(activity.findViewById<TextView>(R.id.txtPackageOption)!!)
        Jobs.tap(list.getChildAt(0))
        Jobs.tap(activity.findViewById(R.id.btnCancelPackage)!!)
        val dialog = Pickups.dialog(activity)
        Jobs.tap(dialog.requireView().findViewById(R.id.lbPositive)!!)
        AppScreens.started(activity, PickupCancellationActivity::class.java)
    }

    /** The user backs out of the cancellation and turns the phone while its error sheet shows: the barcodes come back, the sheet closed. */
    @Test
    fun errorSheetClosesWhenThePhoneTurns() {
        val (activity, list) = openBarcodes(listOf(2))
        Jobs.tap(activity.findViewById<TextView>(R.id.txtPackageOption)!!)
        Jobs.tap(list.getChildAt(0))
        Jobs.tap(activity.findViewById(R.id.btnCancelPackage)!!)
        Jobs.tap(Pickups.dialog(activity).requireView().findViewById(R.id.lbPositive)!!)
        shadowOf(activity).receiveResult(AppScreens.started(activity, PickupCancellationActivity::class.java), Activity.RESULT_CANCELED, null)
        AppScreens.awaitText(activity, "Pembatalan Gagal")

        screen.recreate()
        val turned = screen.get().findViewById<RecyclerView>(R.id.rvShipmentList)!!
        Screens.until("the barcodes after the turn") { turned.isShown && turned.childCount > 0 }
        assertTrue("the error sheet came back blank", AppScreens.fragments(screen.get()).none { it.tag == "ERROR_CANCEL_DIALOG" })
    }

    /** A package's barcode opened from its row, the phone turned: the dialog still shows its barcode and spelled-out id. */
    @Test
    fun barcodeDialogKeepsItsPackageWhenThePhoneTurns() {
        val (_, list) = openBarcodes(listOf(2))
        val id = Screens.texts(list).first { it.startsWith("ID Pengiriman: ") }.removePrefix("ID Pengiriman: ")
        Jobs.tap(list.getChildAt(0))
        val barcode = { AppScreens.fragments(screen.get()).firstOrNull { it.tag == "BARCODE_SHIPMENT_DIALOG" }?.view }
        Screens.until("the package's barcode") { barcode()?.findViewById<TextView>(R.id.txtShipmentId)?.text?.toString() == id.toList().joinToString(" ") }

        screen.recreate()
        Screens.until("the package's barcode after the turn") {
            barcode()?.let { it.findViewById<TextView>(R.id.txtShipmentId)!!.text.toString() == id.toList().joinToString(" ") &&
                it.findViewById<ImageView>(R.id.imgBarcodeShipment)!!.drawable != null } == true
        }
    }

    /** The phone turns while the cancel question shows: the barcodes come back without it, as it would come back blank with buttons that do nothing. */
    @Test
    fun cancelQuestionClosesWhenThePhoneTurns() {
        val (activity, list) = openBarcodes(listOf(2))
        Jobs.tap(activity.findViewById<TextView>(R.id.txtPackageOption)!!)
        Jobs.tap(list.getChildAt(0))
        Jobs.tap(activity.findViewById(R.id.btnCancelPackage)!!)
        Pickups.dialog(activity)

        screen.recreate()
        val turned = screen.get().findViewById<RecyclerView>(R.id.rvShipmentList)!!
        Screens.until("the barcodes after the turn") { turned.isShown && turned.childCount > 0 }
        assertTrue("the cancel question came back blank", AppScreens.fragments(screen.get()).none { it.tag == "CANCEL_DROP_PACKAGE_CONFIRMATION_DIALOG" })
    }

    @Test
    fun eachPackageRowShowsItsOwnPick() {
        val (activity, list) = openBarcodes(listOf(2, 3))
        Jobs.tap(activity.findViewById<TextView>(R.id.txtPackageOption)!!)
        val rows = { (0 until list.childCount).map { list.getChildAt(it) } }
        Screens.until("a pick box on both rows") { rows().size == 2 && rows().all { it.findViewById<View>(R.id.imgSelectedShipment).isShown } }
        Jobs.tap(rows()[0])
        Screens.until("the first row picked") { rows()[0].findViewById<View>(R.id.clParent).isSelected }
        assertFalse("the second row is picked too", rows()[1].findViewById<View>(R.id.clParent).isSelected)
    }

    /** The user's drop-off of a package to Sari of each weight in [kgs], opened from TRACK through its scan-barcode section to its barcodes. */
    private fun openBarcodes(kgs: List<Int>): Pair<BarcodeListActivity, RecyclerView> {
        val booked = Parcels.book("dropoff", kgs = kgs)
        val main = Screens.openTrack()
        // the drop-off's card (its parcel still to be taken to the POS) opens the group's detail
        Screens.tapText(main.window.decorView, "Antar ke POS")
        val detail = AppScreens.next(main, ShipmentDetailActivity::class.java)
        var scan: View? = null
        Screens.until("the scan-barcode section") { scan = Screens.shown(detail.window.decorView, R.id.clScanBarcode).singleOrNull(); scan != null }
        assertTrue(Screens.texts(scan!!).toString(), Screens.texts(scan!!).containsAll(listOf("Scan Barcode di POS", "Berisi ${kgs.size} paket")))
        Jobs.tap(scan!!)

        screen = Robolectric.buildActivity(BarcodeListActivity::class.java, AppScreens.started(detail, BarcodeListActivity::class.java)).setup().visible()
        val activity = screen.get()
        val list = activity.findViewById<RecyclerView>(R.id.rvShipmentList)!!
        val row = listOf("ID Pengiriman: ${Parcels.packageId(booked)}", "Sari", "Jl. Dago 1")
        Screens.until("the package's barcode row") { Screens.texts(list).containsAll(row) }

        // the first visit's tour, skipped as a user would
        Jobs.tap(Pickups.shown(list, activity.getString(R.string.general_button_skip)))
        return activity to list
    }
}
