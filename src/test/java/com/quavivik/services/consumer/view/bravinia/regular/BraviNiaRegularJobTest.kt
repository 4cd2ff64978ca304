package com.quavivik.services.consumer.view.bravinia.regular

import android.Manifest
import android.content.Intent
import android.location.LocationManager
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.ListPopupWindow
import androidx.recyclerview.widget.RecyclerView
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.testing.ServerReads
import com.quavivik.services.consumer.testing.UiSteps
import com.quavivik.services.consumer.testing.view
import com.quavivik.services.consumer.view.pickup.category.CategoryPackageActivity
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.ApiServer

/** J46: the regular drop-off on its screens: sender, the package row's receiver, package and service, booking. */
@RunWith(RobolectricTestRunner::class)
class BraviNiaRegularJobTest {
    private lateinit var server: ApiServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    @After
    fun tearDown() = server.stop()

    /** Types into [field] and taps the first suggestion (under Robolectric the filter does not open them itself). */
    private fun pick(field: AutoCompleteTextView, typed: String) {
        Jobs.type(field, typed)
        UiSteps.waitFor("suggestions for $typed") { field.adapter != null && field.adapter.count > 0 }
        field.showDropDown()
        val popup = AutoCompleteTextView::class.java.getDeclaredField("mPopup").apply { isAccessible = true }.get(field)
        val list = (popup as ListPopupWindow).listView!!
        UiSteps.waitFor("the suggested $typed") { list.childCount > 0 }
        Jobs.tap(list.getChildAt(0))
    }

    @Test
    fun regularDropOffIsBookedOnItsScreens() {
        val a = Robolectric.buildActivity(BraviNiaRegularActivity::class.java, Intent(app, BraviNiaRegularActivity::class.java))
            .setup().visible().get()
        UiSteps.settle(3000)
        Jobs.tap(UiSteps.withText(a.window.decorView, "Lewati"))
        UiSteps.settle()
        Jobs.type(a.view(R.id.edtSenderName), "Budi Santoso")
        pick(a.view(R.id.actvRoute), "KEBAYORAN")
        Jobs.tap(a.view(R.id.btnNext))
        UiSteps.settle()
        val row = { a.view<RecyclerView>(R.id.rvPackage).getChildAt(0) }

        Jobs.tap(row().view<View>(R.id.fdpReceiverDetail).view(R.id.llEmptyState))
        UiSteps.settle()
        val receiver = UiSteps.dialog()
        Jobs.type(receiver.view(R.id.edtReceiverName), "Siti Aminah")
        Jobs.type(receiver.view(R.id.edtReceiverPhone), "81298765432")
        pick(receiver.view(R.id.actvDestination), "COBLONG")
        Jobs.type(receiver.view(R.id.edtAddressReceiver), "Jl. Dago No. 1")
        Jobs.tap(receiver.view(R.id.btnSaveReceiverData))
        UiSteps.settle()

        Jobs.tap(row().view<View>(R.id.field_package).view(R.id.llEmptyState))
        UiSteps.settle()
        val parcel = UiSteps.dialog()
        Jobs.type(parcel.view(R.id.edtPackageWeight), "2")
        Jobs.tap(parcel.view(R.id.edtCategoryPackage))
        val picker = shadowOf(a).nextStartedActivity
        val categories = Robolectric.buildActivity(CategoryPackageActivity::class.java, picker).setup().visible().get()
        UiSteps.settle()
        Jobs.tap(UiSteps.withText(categories.window.decorView, "Pakaian"))
        shadowOf(a).receiveResult(picker, shadowOf(categories).resultCode, shadowOf(categories).resultIntent)
        UiSteps.settle()
        Jobs.tap(parcel.view(R.id.btnSave))
        UiSteps.settle(3000)

        Jobs.tap(row().view(R.id.ll_tariff_choice))
        UiSteps.settle()
        val services = UiSteps.dialog()
        Jobs.tap(UiSteps.withText(services.window!!.decorView, "Rp24.000"))
        Jobs.tap(services.view(R.id.btnConfirm))
        UiSteps.settle()
        Jobs.tap(a.view(R.id.btnPayPickUpRegular))
        UiSteps.settle()
        Jobs.tap(UiSteps.dialog().view(R.id.btnNext))
        // The stand-in keeps the drop-off with the receiver typed on the package row.
        UiSteps.waitFor("the booking") {
            ServerReads.get("shipment/me").asJsonObject["data"].asJsonArray.map { it.asJsonObject }.any { s ->
                s["shipment_type"].asString == "DROPOFF" &&
                    s["recipient"].let { r -> r.isJsonObject && r.asJsonObject["name"].asString == "Siti Aminah" }
            }
        }
    }
}
