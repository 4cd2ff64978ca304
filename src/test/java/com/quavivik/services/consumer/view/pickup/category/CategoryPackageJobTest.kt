/*
 * Exercises the package-category picker opened with no category chosen. The list first loads four
 * categories, and text typed into the search field filters it. The first test searches, taps a
 * category and reads the chosen item back from the result intent of the finishing activity. The
 * second test checks that input typed quickly and partly erased leaves the full list in place.
 * Each test gets a fresh server from setUp, and tearDown stops it.
 */
package com.quavivik.services.consumer.view.pickup.category

import android.content.Intent
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentCategoryItem
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.testing.UiSteps
import com.quavivik.services.consumer.view.pickup.Pickups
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

/** J35: search and pick a package category on the screen the tariff's category field opens. */
@RunWith(RobolectricTestRunner::class)
class CategoryPackageJobTest {
    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun categoryIsSearchedAndChosen() {
        // as CheckTariffImprovementFragment.openCategoryPackage sends it, nothing chosen yet
        val intent = Intent(RuntimeEnvironment.getApplication(), CategoryPackageActivity::class.java)
            .putExtra("args_initiate_category", null as ShipmentCategoryItem?)
        val activity = Robolectric.buildActivity(CategoryPackageActivity::class.java, intent).setup().visible().get()
        val list = activity.findViewById<RecyclerView>(R.id.rvCategoryPackage)!!
        // Waits for exactly four rows, so a list that is partly loaded or still filtered does not
        // pass.
        Pickups.until { list.isShown && list.childCount == 4 }
        assertEquals(listOf("Pakaian", "Elektronik", "Makanan Kering", "Dokumen"), Pickups.texts(list))

        Jobs.type(activity.findViewById<EditText>(R.id.edtCategorySearch)!!, "elek")
        // One row left means the lowercase query matched the capitalised name "Elektronik" and
        // nothing else.
        Pickups.until { list.childCount == 1 }
        Jobs.tap(Pickups.shown(list, "Elektronik"))
        Pickups.until { activity.isFinishing }
        // The !! fails the test if the result intent lacks a category under key_current_category.
        val chosen = shadowOf(activity).resultIntent.getParcelableExtra<ShipmentCategoryItem>("key_current_category")!!
        assertEquals("Elektronik", chosen.shipmentCategoryName)
    }

    @Test
    fun searchWaitsForTypingToPause() {
        val intent = Intent(RuntimeEnvironment.getApplication(), CategoryPackageActivity::class.java)
            .putExtra("args_initiate_category", null as ShipmentCategoryItem?)
        val activity = Robolectric.buildActivity(CategoryPackageActivity::class.java, intent).setup().visible().get()
        val list = activity.findViewById<RecyclerView>(R.id.rvCategoryPackage)!!
        Pickups.until { list.isShown && list.childCount == 4 }

        // "ele" typed key by key, then its last key taken back: "el" is too short to search, and no search for
        // "ele" comes back over the full list.
        val field = activity.findViewById<EditText>(R.id.edtCategorySearch)!!
        Jobs.type(field, "e")
        // append adds one key at a time instead of replacing the text, so each keystroke reaches
        // the field's listeners as a separate change.
        field.append("l")
        field.append("e")
        // Deleting from index 2 to 3 removes the final "e" and leaves "el".
        field.text.delete(2, 3)
        // Gives delayed work 3000 ms, so any search the typing scheduled would have run and
        // replaced the list before the comparison.
        UiSteps.settle(3000)
        assertEquals(listOf("Pakaian", "Elektronik", "Makanan Kering", "Dokumen"), Pickups.texts(list))
    }
}
