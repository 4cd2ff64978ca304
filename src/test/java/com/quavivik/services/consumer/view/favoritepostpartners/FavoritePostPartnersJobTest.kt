package com.quavivik.services.consumer.view.favoritepostpartners

import android.Manifest
import android.content.Intent
import android.location.Location
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.quavivik.services.consumer.R
import bravinia.sender.BraviNiaSenderViewModelFactory
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.testing.Screens
import com.quavivik.services.consumer.testing.UiSteps
import com.quavivik.services.consumer.testing.ServerReads
import com.quavivik.services.consumer.testing.view
import com.quavivik.services.consumer.view.bravinia.improvement.BraviNiaImprovementActivity
import com.quavivik.services.consumer.view.bravinia.improvement.sender.BraviNiaSenderViewModel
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
import org.robolectric.android.controller.ActivityController
import stubs.server.ApiServer

/** J106, J107: a POS found by distance or by search is bound as favourite with its own 4-character code, and unbound. */
@RunWith(RobolectricTestRunner::class)
class FavoritePostPartnersJobTest {

    private lateinit var server: ApiServer
    private lateinit var screen: ActivityController<FavoritePostPartnersActivity>

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
    }

    @After
    fun tearDown() = server.stop()

    private fun open(): FavoritePostPartnersActivity {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        screen = Robolectric.buildActivity(FavoritePostPartnersActivity::class.java, Intent(app, FavoritePostPartnersActivity::class.java))
            .setup().visible()
        return screen.get()
    }

    private fun favourites() = ServerReads.get("shipment/agent/favorite").asJsonObject["data"].asJsonArray.map { it.asJsonObject["name"].asString }

    /** Taps the row's favourite button and chooses to type the code. */
    private fun chooseToTypeCode(row: android.view.View) {
        Jobs.tap(row.view(R.id.txtFavorite))
        Jobs.tap(UiSteps.dialog().view<RecyclerView>(R.id.rvOption).getChildAt(1))
    }

    /** Types the code into the code dialog, sends it and confirms. */
    private fun sendCode(code: String) {
        val dialog = UiSteps.dialog()
        Jobs.type(dialog.view(R.id.edtOtpNumber), code)
        Jobs.tap(dialog.view(R.id.btnSend))
        Jobs.tap(UiSteps.dialog().view(R.id.btnPositive))

    }

    @Test
    fun posFoundBySearchIsBoundWithItsCode() {
        val activity = open()
        Jobs.tap(activity.view(R.id.llSearchPOS))
        val search = activity.view<EditText>(R.id.edtSearchPos)
        Jobs.type(search, "Tebet")
        search.onEditorAction(EditorInfo.IME_ACTION_DONE)
        val results = activity.view<RecyclerView>(R.id.rvPosSearchResultList)
        UiSteps.waitFor("POS Tebet Raya first in the search results") { results.getChildAt(0)?.view<TextView>(R.id.txtPostName)?.text?.toString() == "POS Tebet Raya" }

        chooseToTypeCode(results.getChildAt(0))
        sendCode("TBT2")
        UiSteps.waitFor("the favourite on the server") { favourites() == listOf("POS Tebet Raya") }

        // Unbound at the drop-off sender step (its tour seen on an earlier visit): changing the POS asks a reason.
        val tour = BraviNiaSenderViewModelFactory().create(BraviNiaSenderViewModel::class.java).apply { setWalkThroughHasBeenShown() }
        Jobs.await(tour.initResultLiveData) { it.data == true }
        val dropOff = Robolectric.buildActivity(BraviNiaImprovementActivity::class.java, Intent(activity, BraviNiaImprovementActivity::class.java))
            .setup().visible().get()
        UiSteps.waitFor("the favourite POS on the sender step") { dropOff.view<TextView>(R.id.tvFavoriteAgentName).run { isShown && text.toString() == "POS TEBET RAYA" } }
        Screens.tapMidScreen(dropOff.view(R.id.tvChangeFavoriteAgent))
        UiSteps.waitFor("the reason sheet") { UiSteps.dialog().findViewById<android.view.View?>(R.id.btnPositive)?.isShown == true }
        val sheet = UiSteps.dialog()
        // "Ubah" before a reason is chosen does nothing: the sheet stays and the POS stays favourite.
        Jobs.tap(sheet.view(R.id.btnPositive))
        UiSteps.settle()
        assertEquals(listOf(true, listOf("POS Tebet Raya")), listOf(sheet.isShowing, favourites()))
        Jobs.tap(UiSteps.withText(sheet.window!!.decorView, activity.getString(R.string.general_others)))
        Jobs.type(sheet.view(R.id.edtReason), "Pindah ke dekat kantor")
        Jobs.tap(sheet.view(R.id.btnPositive))
        UiSteps.waitFor("the favourite gone from the server") { favourites().isEmpty() }
    }

    @Test
    fun nearestPosIsBoundOnlyWithItsOwnCode() {
        val activity = open()
        val screen = UiSteps.current(activity, R.id.contentFragment)
        // The location stand-in knows no position: the fix the screen waits for is handed to its live data.
        val fix = Location("gps").apply { latitude = -6.2442; longitude = 106.7990 }
        val live = screen.javaClass.getDeclaredField("myLocationLiveData\$delegate").apply { isAccessible = true }.get(screen) as Lazy<*>
        LiveData::class.java.getDeclaredMethod("setValue", Any::class.java).apply { isAccessible = true }.invoke(live.value, fix)
        val list = activity.view<RecyclerView>(R.id.rvPartnersPos)
        // A first visit shows the about-POS card (once the tour flag is read) and a tour: the user reads on, then skips the tour.
        UiSteps.waitFor("the about-POS card") { UiSteps.dialog().findViewById<android.view.View?>(R.id.btnPositive)?.isShown == true }
        Jobs.tap(UiSteps.dialog().view(R.id.btnPositive))
        val skip = activity.getString(R.string.general_button_skip)
        UiSteps.waitFor("the tour") { runCatching { UiSteps.withText(activity.window.decorView, skip) }.isSuccess }
        Jobs.tap(UiSteps.withText(activity.window.decorView, skip))
        UiSteps.waitFor("POS Kebayoran first in the list") { list.getChildAt(0)?.view<TextView>(R.id.txtPostName)?.text?.toString() == "POS Kebayoran" }
        // "POS Langganan" heads the page; the bar above it reads nothing (not the app's name).
        UiSteps.withText(activity.window.decorView, activity.getString(R.string.general_subscription_agent))
        assertEquals(emptyList<String>(), UiSteps.texts(activity.view(R.id.toolbar)))

        chooseToTypeCode(list.getChildAt(0))
        sendCode("TBT2")
        // Refused: the code dialog opens again with the wrong code and a notice.
        val notice = activity.getString(R.string.favorite_pos_wrong_code_dialog_description)
        UiSteps.waitFor("the wrong-code notice") { UiSteps.dialog().findViewById<TextView?>(R.id.textDialogInfoLabel)?.text?.toString() == notice }
        assertEquals(emptyList<String>(), favourites())
        sendCode("KBY1")
        UiSteps.waitFor("the favourite on the server") { favourites() == listOf("POS Kebayoran") }
    }

    /** The phone turns while the favourite asks to be confirmed: the search comes back without the confirmation, whose buttons would do nothing, and no POS is bound. */
    @Test
    fun confirmationClosesWhenThePhoneTurns() {
        val activity = open()
        Jobs.tap(activity.view(R.id.llSearchPOS))
        val search = activity.view<EditText>(R.id.edtSearchPos)
        Jobs.type(search, "Tebet")
        search.onEditorAction(EditorInfo.IME_ACTION_DONE)
        val results = activity.view<RecyclerView>(R.id.rvPosSearchResultList)
        UiSteps.waitFor("POS Tebet Raya first in the search results") { results.getChildAt(0)?.view<TextView>(R.id.txtPostName)?.text?.toString() == "POS Tebet Raya" }
        chooseToTypeCode(results.getChildAt(0))
        val code = UiSteps.dialog()
        Jobs.type(code.view(R.id.edtOtpNumber), "TBT2")
        Jobs.tap(code.view(R.id.btnSend))
        UiSteps.waitFor("the confirmation") { Screens.fragments(activity).any { it.tag == "CONFIRMATION_DIALOG" && it.view?.isShown == true } }

        screen.recreate()
        val turned = screen.get()
        UiSteps.waitFor("the search after the turn") { turned.findViewById<android.view.View>(R.id.edtSearchPos)?.isShown == true }
        assertTrue("the confirmation came back with dead buttons", Screens.fragments(turned).none { it.tag == "CONFIRMATION_DIALOG" })
        assertEquals(emptyList<String>(), favourites())
    }
}
