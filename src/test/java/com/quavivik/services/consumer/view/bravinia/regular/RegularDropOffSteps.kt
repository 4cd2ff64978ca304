package com.quavivik.services.consumer.view.bravinia.regular

import android.Manifest
import android.content.Intent
import android.location.LocationManager
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.ListPopupWindow
import androidx.recyclerview.widget.RecyclerView
import app.ui3.FilterableDropdownAdapter
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.testing.UiSteps
import com.quavivik.services.consumer.testing.view
import com.quavivik.services.consumer.view.pickup.category.CategoryPackageActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The regular drop-off steps its booking test (J46) and the postal-code test (J50) share. */
object RegularDropOffSteps {
    private val app get() = RuntimeEnvironment.getApplication()

    /** The user's location is on and allowed. */
    fun allowLocation() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    /** Once the routes are in, types into [field] and taps the first suggestion (under Robolectric the filter does not open them itself). */
    fun pick(field: AutoCompleteTextView, typed: String) {
        UiSteps.waitFor("the routes") { (field.adapter as FilterableDropdownAdapter<*>).items.isNotEmpty() }
        Jobs.type(field, typed)
        UiSteps.waitFor("suggestions for $typed") { field.adapter != null && field.adapter.count > 0 }
        field.showDropDown()
        val popup = AutoCompleteTextView::class.java.getDeclaredField("mPopup").apply { isAccessible = true }.get(field)
        val list = (popup as ListPopupWindow).listView!!
        UiSteps.waitFor("the suggested $typed") { list.childCount > 0 }
        Jobs.tap(list.getChildAt(0))
    }

    /** Opens the regular drop-off, skips its tour and sends as Budi from Kebayoran; the package step comes. */
    fun senderInKebayoran(): BraviNiaRegularActivity {
        val a = Robolectric.buildActivity(BraviNiaRegularActivity::class.java, Intent(app, BraviNiaRegularActivity::class.java))
            .setup().visible().get()
        UiSteps.settle(3000)
        // the tour comes once the screen has read its flag
        UiSteps.waitFor("the tour") { UiSteps.withText(a.window.decorView, "Lewati").isShown }
        Jobs.tap(UiSteps.withText(a.window.decorView, "Lewati"))
        UiSteps.settle()
        Jobs.type(a.view(R.id.edtSenderName), "Budi Santoso")
        pick(a.view(R.id.actvRoute), "KEBAYORAN")
        Jobs.tap(a.view(R.id.btnNext))
        UiSteps.settle()
        return a
    }

    /** The package row at [index] (the first by default). */
    fun row(a: BraviNiaRegularActivity, index: Int = 0): View =
        a.view<RecyclerView>(R.id.rvPackage).findViewHolderForAdapterPosition(index)!!.itemView

    /** The package row's receiver sheet: [name] at [address], in the district typed as [destination]. */
    fun receiver(a: BraviNiaRegularActivity, name: String, destination: String, address: String, index: Int = 0) {
        Jobs.tap(row(a, index).view<View>(R.id.fdpReceiverDetail).view(R.id.llEmptyState))
        UiSteps.settle()
        val sheet = UiSteps.dialog()
        Jobs.type(sheet.view(R.id.edtReceiverName), name)
        Jobs.type(sheet.view(R.id.edtReceiverPhone), "81298765432")
        pick(sheet.view(R.id.actvDestination), destination)
        Jobs.type(sheet.view(R.id.edtAddressReceiver), address)
        Jobs.tap(sheet.view(R.id.btnSaveReceiverData))
        UiSteps.settle()
    }

    /** The package row's package sheet: 2 kg of [category] (clothes by default), chosen on the category screen. */
    fun twoKilos(a: BraviNiaRegularActivity, index: Int = 0, category: String = "Pakaian") {
        Jobs.tap(row(a, index).view<View>(R.id.field_package).view(R.id.llEmptyState))
        UiSteps.settle()
        val parcel = UiSteps.dialog()
        Jobs.type(parcel.view(R.id.edtPackageWeight), "2")
        Jobs.tap(parcel.view(R.id.edtCategoryPackage))
        val picker = shadowOf(a).nextStartedActivity
        val categories = Robolectric.buildActivity(CategoryPackageActivity::class.java, picker).setup().visible().get()
        UiSteps.settle()
        // the categories load as their screen opens
        UiSteps.waitFor("the categories") { UiSteps.withText(categories.window.decorView, category).isShown }
        Jobs.tap(UiSteps.withText(categories.window.decorView, category))
        shadowOf(a).receiveResult(picker, shadowOf(categories).resultCode, shadowOf(categories).resultIntent)
        UiSteps.settle()
        Jobs.tap(parcel.view(R.id.btnSave))
        UiSteps.settle(3000)
    }
}
