package com.quavivik.services.consumer.view.shipment.search.scan

import android.Manifest
import android.app.Activity
import android.content.Intent
import androidx.camera.lifecycle.ProcessCameraProvider
import app.format.BarcodeGenerator
import com.quavivik.services.consumer.view.shipment.Screens
import com.quavivik.services.consumer.view.shipment.search.keyword.SearchByKeywordShipmentActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * J62: the scan screen reads a barcode that the camera sees and hands its value back (here: a POS
 * binding code, drawn as the app draws its STT barcodes).
 */
@RunWith(org.robolectric.RobolectricTestRunner::class)
class SearchByScanShipmentActivityTest {

    private val screens = mutableListOf<ActivityController<SearchByScanShipmentActivity>>()

    // Destroyed screens unbind their camera use cases.
    @After
    fun tearDown() = screens.forEach { it.destroy() }

    /** Opens the scan screen and shows the camera a barcode of [value]; answers the screen once it has finished. */
    private fun scan(scanType: String?, value: String): Activity {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val intent = Intent(RuntimeEnvironment.getApplication(), SearchByScanShipmentActivity::class.java)
        scanType?.let { intent.putExtra("SCAN_TYPE", it) }
        val activity = Robolectric.buildActivity(SearchByScanShipmentActivity::class.java, intent).setup()
            .also { screens.add(it) }.get()
        assertTrue(ProcessCameraProvider.showToCamera(BarcodeGenerator.generateBarcode(value)!!) > 0)
        Screens.until("the scan's answer") { activity.isFinishing }
        return activity
    }

    @Test
    fun scannedBindingCodeIsHandedBack() {
        val activity = scan("KEY_SCAN_BINDING_POS", "KBY1")
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("KBY1", shadowOf(activity).resultIntent.getStringExtra("KEY_SCAN_RESULT"))
    }

    @Test
    fun scannedShipmentNumberOpensTheSearch() {
        // A label's code carries the number before '#'.
        val activity = scan(null, "8800000050040#REG")
        val search = shadowOf(activity).nextStartedActivity
        assertEquals(SearchByKeywordShipmentActivity::class.java.name, search.component!!.className)
        assertEquals("8800000050040", search.getStringExtra("keyword"))
    }
}
