/*
 * Drives the dropshipper management page directly, with the local API server and a signed-in user.
 * It checks that the title appears once and inside the toolbar, adds two dropshippers through the
 * add dialog, then deletes one from its row. The deletion is confirmed twice: first in the list
 * the server holds, read by saved(), then in the page's own list, so hiding the row only on screen
 * would not pass.
 */
package com.quavivik.services.consumer.view.profile.dropshipper

import android.content.Intent
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.testing.ServerReads
import com.quavivik.services.consumer.testing.UiSteps
import com.quavivik.services.consumer.testing.view
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.ApiServer

/** J119: dropshippers are added on the profile's dropshipper page, listed, and one is deleted from its row. */
@RunWith(RobolectricTestRunner::class)
class DropShipperJobTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Reads the names the server holds, in its order, by taking the data array of the
     * shipment/dropshipper response and each entry's sender_name.
     */
    private fun saved() = ServerReads.get("shipment/dropshipper").asJsonObject["data"].asJsonArray.map { it.asJsonObject["sender_name"].asString }

    @Test
    fun dropshippersAreAddedAndOneDeleted() {
        // The profile's dropshipper row starts it so.
        val activity = Robolectric.buildActivity(DropShipperManagementActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), DropShipperManagementActivity::class.java)).setup().visible().get()
        val root = activity.window.decorView
        // The add button being shown marks the page as loaded with no dropshippers yet, and every
        // later step waits on this.
        UiSteps.waitFor("the empty list") { activity.view<android.view.View>(R.id.btnAddDropShipper).isShown }
        // the page's title shows once, in its toolbar
        val title = UiSteps.withText(root, activity.getString(R.string.drop_shipper_management_title))
        // The count catches a duplicate title, such as a second copy in the page body making it 2,
        // and the box check catches a single title drawn outside the toolbar.
        assertTrue("the title shows twice or outside the toolbar", UiSteps.texts(root).count { it == title.text.toString() } == 1
            && UiSteps.box(activity.binding.toolbarBinding.toolbar).contains(UiSteps.box(title)))
        for ((name, phone) in listOf("Toko Bunga Melati" to "081311112222", "Toko Ani" to "081322223333")) {
            Jobs.tap(UiSteps.withText(root, activity.getString(R.string.drop_shipper_add_button)))
            val form = UiSteps.dialog()
            Jobs.type(form.view(R.id.edtDropShipperName), name)
            Jobs.type(form.view(R.id.edtDropShipperPhone), phone)
            Jobs.tap(form.view(R.id.btnSave))
            UiSteps.waitFor("$name in the list") { name in UiSteps.texts(root) }
        }
        Jobs.tap(UiSteps.near(UiSteps.withText(root, "Toko Bunga Melati"), R.id.llArrowButton))
        val delete = activity.getString(R.string.general_delete)
        // A width above 0 means the delete text has been laid out after the row opened, not just
        // placed in the hierarchy, so the tap lands on a view with size.
        UiSteps.waitFor("the row's delete") { UiSteps.withText(root, delete).width > 0 }
        Jobs.tap(UiSteps.withText(root, delete))
        // Comparing with a one-element list proves both that the deleted name is gone and that
        // Toko Ani is still there.
        UiSteps.waitFor("the deletion on the server") { saved() == listOf("Toko Ani") }
        // The page reloads its list after the deletion: the stand-in stays up until that list shows.
        UiSteps.waitFor("the list without it") { UiSteps.texts(root).let { "Toko Ani" in it && "Toko Bunga Melati" !in it } }
    }
}
