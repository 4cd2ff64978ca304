package com.quavivik.services.consumer.view.bravinia.postalcode

import android.Manifest
import android.content.Intent
import android.location.LocationManager
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ListPopupWindow
import androidx.recyclerview.widget.RecyclerView
import app.ui3.FilterableDropdownAdapter
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.testing.UiSteps
import com.quavivik.services.consumer.testing.view
import com.quavivik.services.consumer.view.bravinia.regular.BraviNiaRegularActivity
import com.quavivik.services.consumer.view.pickup.category.CategoryPackageActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.ApiServer

/** J50: an international receiver's postal code is chosen from the route's codes, from the drop-off's receiver form. */
@RunWith(RobolectricTestRunner::class)
class ChoosePostalCodeActivityJobTest {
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
    fun tearDown() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("active_product_type" to PRODUCTS))
        server.stop()
    }

    /** Once the routes are in, types into [field] and taps the first suggestion (under Robolectric the filter does not open them itself). */
    private fun pick(field: AutoCompleteTextView, typed: String) {
        UiSteps.waitFor("the routes") { (field.adapter as FilterableDropdownAdapter<*>).items.isNotEmpty() }
        Jobs.type(field, typed)
        UiSteps.waitFor("suggestions for $typed") { field.adapter != null && field.adapter.count > 0 }
        field.showDropDown()
        val popup = AutoCompleteTextView::class.java.getDeclaredField("mPopup").apply { isAccessible = true }.get(field)
        val list = (popup as ListPopupWindow).listView!!
        UiSteps.waitFor("the suggested $typed") { list.childCount > 0 }
        Jobs.tap(list.getChildAt(0))
    }

    @Test
    fun postalCodeIsChosenForAnInternationalReceiver() {
        // Interpack is offered where Remote Config lists it as active; the defaults leave it out.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("active_product_type" to PRODUCTS.dropLast(1) + ",\"INTERPACK\"]"))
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
        var receiver = UiSteps.dialog()
        Jobs.type(receiver.view(R.id.edtReceiverName), "Tan Wei Ming")
        Jobs.type(receiver.view(R.id.edtReceiverPhone), "81298765432")
        pick(receiver.view(R.id.actvDestination), "JURONG")
        Jobs.type(receiver.view(R.id.edtAddressReceiver), "1 Jurong West Street")
        Jobs.tap(receiver.view(R.id.btnSaveReceiverData))
        UiSteps.settle()
        // The package's weight lets the tariff check mark the receiver as Interpack and fetch the route's codes.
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
        Jobs.tap(row().view<View>(R.id.fdpReceiverDetail).view(R.id.llDetail))
        UiSteps.settle()
        receiver = UiSteps.dialog()
        val postalCode = receiver.view<EditText>(R.id.edtPostalCode)
        UiSteps.waitFor("the postal code field") { receiver.view<View>(R.id.tflPostalCode).visibility == View.VISIBLE }
        UiSteps.settle()
        Jobs.tap(postalCode)
        val chooser = shadowOf(a).nextStartedActivity
        val codes = Robolectric.buildActivity(ChoosePostalCodeActivity::class.java, chooser).setup().visible().get()
        UiSteps.settle()
        Jobs.tap(UiSteps.withText(codes.window.decorView, "12211"))
        shadowOf(a).receiveResult(chooser, shadowOf(codes).resultCode, shadowOf(codes).resultIntent)
        UiSteps.waitFor("the chosen postal code") { postalCode.text.toString() == "12211" }
        assertEquals("12211", postalCode.text.toString())
    }

    private companion object {
        const val PRODUCTS = """["REGPACK","ONEPACK","JAGOPACK","BIGPACK"]"""
    }
}
