package com.quavivik.services.consumer.view.pickup.savedpickupdata

import android.content.Intent
import android.os.Parcelable
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.domain.shipment.entity.ReceiverData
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
import pickup.savedpickup.adapter.SearchSavedPickUpDataViewModelFactory
import stubs.server.ApiServer

/** J34: search saved receivers by keyword and pick one, on the screen the shop checkout opens. */
@RunWith(RobolectricTestRunner::class)
class SearchSavedPickUpDataJobTest {
    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun savedReceiverIsFoundByKeywordAndPicked() {
        // two receivers the user saved before, through the app's own save
        val coblong = Pickups.syncRoutes().first { it.tariffApiElement == "COBLONG, BANDUNG" }
        val vm = SearchSavedPickUpDataViewModelFactory(SearchSavedPickUpDataPageType.SEARCH_RECEIVER)
            .create(SearchSavedPickUpDataViewModel::class.java)
        for ((name, phone) in listOf("Rina Wati" to "081377788899", "Joko Susilo" to "081377788800")) {
            vm.saveReceiverData(ReceiverData(name = name, phone = PhoneNumber(phone), routeId = coblong.id,
                route = coblong.tariffApiElement, address = "Jl. Dago 5"))
            assertEquals(Status.SUCCESS, Jobs.await(vm.getSavePickUpDataResult()) { it.status != Status.LOADING }.status)
        }
        // as ShopCheckoutFragment.openSavedPickUpData sends it
        val intent = Intent(RuntimeEnvironment.getApplication(), SearchSavedPickUpDataActivity::class.java)
            .putExtra("PAGE_TYPE_KEY", SearchSavedPickUpDataPageType.CHOOSE_RECEIVER as Parcelable)
        val activity = Robolectric.buildActivity(SearchSavedPickUpDataActivity::class.java, intent).setup().visible().get()
        val list = activity.findViewById<RecyclerView>(R.id.rvContent)!!
        Pickups.until { list.isShown && list.childCount == 2 }
        assertFalse(activity.findViewById<View>(R.id.emptyView)!!.isShown)

        val search = activity.findViewById<EditText>(R.id.edtRouteSearch)!!
        Jobs.type(search, "rina")
        search.onEditorAction(EditorInfo.IME_ACTION_DONE) // the keyboard's done key
        Pickups.until { list.childCount == 1 }
        assertFalse(activity.findViewById<View>(R.id.emptyView)!!.isShown)
        Jobs.tap(list.getChildAt(0))
        Pickups.until { activity.isFinishing }
        val picked = shadowOf(activity).resultIntent.getParcelableExtra<ReceiverData>("RECEIVER_DATA_KEY")!!
        assertEquals("Rina Wati", picked.name)
    }
}
