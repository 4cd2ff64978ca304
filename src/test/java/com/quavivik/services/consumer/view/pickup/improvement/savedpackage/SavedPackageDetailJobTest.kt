package com.quavivik.services.consumer.view.pickup.improvement.savedpackage

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.injector.component.SavedPackageDetailViewModelFactory
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.shipment.entity.PackageData
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.pickup.Pickups
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.ApiServer

/** J33: pick a saved package preset, by search, on the screen the package step opens. */
@RunWith(RobolectricTestRunner::class)
class SavedPackageDetailJobTest {
    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun presetIsSearchedAndPicked() {
        // two presets the user saved before, through the app's own save
        val vm = SavedPackageDetailViewModelFactory().create(SavedPackageDetailViewModel::class.java)
        for (label in listOf("Laptop kantor", "Kopi bubuk")) {
            vm.savePickUpData(PackageData(categoryId = 2, packageLabel = label, weight = 3.0, goodsValue = 500_000))
            // Waits until the save state leaves LOADING and then requires SUCCESS, so both presets
            // are on the server before the screen loads its list.
            assertEquals(Status.SUCCESS, Jobs.await(vm.getSavePickUpState()) { it.status != Status.LOADING }.status)
        }
        // as PickupPackageDetailFragment opens it
        val intent = Intent(RuntimeEnvironment.getApplication(), SavedPackageDetailActivity::class.java).putExtra("FROM_CREATE_SHIPMENT", true)
        val activity = Robolectric.buildActivity(SavedPackageDetailActivity::class.java, intent).setup().visible().get()
        val list = activity.findViewById<RecyclerView>(R.id.rvContent)!!
        // One row for each saved preset gives two rows, and while they show the empty view must
        // stay hidden.
        Pickups.until { list.isShown && list.childCount == 2 }
        assertFalse(activity.findViewById<View>(R.id.emptyView)!!.isShown)

        val search = activity.findViewById<EditText>(R.id.edtSearch)!!
        Jobs.type(search, "kopi")
        // After typing, the query is submitted through the search key action, as the keyboard
        // would send it.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH) // the keyboard's search key
        Pickups.until { list.childCount == 1 }
        // The row shows the label and the weight, so the 3.0 that was saved reads as "(3 kg)".
        Jobs.tap(Pickups.shown(list, "Kopi bubuk (3 kg)"))
        Pickups.until { activity.isFinishing }
        // The values of all result extras are gathered without naming any key, and single() fails
        // unless exactly one of them is a PackageData.
        val picked = shadowOf(activity).resultIntent.extras!!.keySet().map { shadowOf(activity).resultIntent.extras!!.get(it) }
        assertEquals(picked.toString(), "Kopi bubuk", picked.filterIsInstance<PackageData>().single().packageLabel)
    }
}
