/*
 * Tests ChangePersonalDataActivity under Robolectric against an ApiServer that is started, with
 * the user signed in, before each test and stopped after it. Each test first calls openScreen,
 * which lets the splash view model finish its start and then builds the activity. The name test
 * checks the empty-name refusal, then polls the server's profile and the view model for the saved
 * name. The city test clears the city sheet's search through raw touches on its clear icon.
 */
package com.quavivik.services.consumer.view.personaldata.change

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.EditText
import android.widget.RadioButton
import app.analytics4.MixpanelTracker
import app.splash.SplashViewModelFactory
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.testing.Screens
import com.quavivik.services.consumer.testing.UiSteps
import com.quavivik.services.consumer.view.authentication.register.ChooseCityDialogFragment
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.splash.SplashViewModel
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
import stubs.server.ApiServer
import java.time.Duration

/**
 * J10: the personal-data screen (opened as the profile link opens it) shows the account with its gender; an empty
 * name is refused by its label, and a new name is saved on the server with the gender kept.
 */
@RunWith(RobolectricTestRunner::class)
class PersonalDataJobTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    private fun openScreen(): ChangePersonalDataActivity {
        // The app's start (the splash) has loaded the cities, as on a real start.
        val splash = SplashViewModelFactory(MixpanelTracker()).create(SplashViewModel::class.java)
        splash.loadPage()
        // Advances the main looper's clock by two seconds, running the work posted or delayed in
        // that span, before waiting for the splash to name its next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        Jobs.await(splash.getDestinationLiveData())
        return Robolectric.buildActivity(ChangePersonalDataActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ChangePersonalDataActivity::class.java)).setup().visible().get()
    }

    @Test
    fun editNameKeepsGender() {
        val screen = openScreen()
        val name = screen.findViewById<EditText>(R.id.edtFullName)!!
        // Waits until the account loaded from the server fills the name field, so the edits below
        // come after that load.
        Screens.waitFor("the account") { name.text.toString() == "Budi Santoso" }
        assertTrue(screen.findViewById<RadioButton>(R.id.rbMan)!!.isChecked)

        Jobs.type(name, "")
        Jobs.tap(screen.findViewById(R.id.rbWoman)!!)
        Jobs.tap(screen.findViewById(R.id.btnSave)!!)
        Screens.awaitText(screen, "Nama Lengkap wajib diisi")
        Jobs.type(name, "Budi Pratama Santoso")
        // Switching back to man means the gender saved is the one the account already had.
        Jobs.tap(screen.findViewById(R.id.rbMan)!!)
        Jobs.tap(screen.findViewById(R.id.btnSave)!!)
        Screens.waitFor("the saved profile") {
            val me = Screens.call("GET", "account/profile/me", null, Screens.token())
            me.contains("Budi Pratama Santoso") && me.contains("\"PRIA\"")
        }
        // A save reloads the account and the form's progress: the stand-in stays up until they have come.
        val page = UiSteps.current(screen, R.id.contentFragment) as ChangePersonalDataFragment
        Screens.waitFor("the saved account again") {
            // Both safe-call chains give null while the values are unset, so the wait keeps
            // polling instead of throwing.
            page.viewModel.account.value?.data?.fullname == "Budi Pratama Santoso" && page.viewModel.progress.value?.status == Status.SUCCESS
        }
    }

    @Test
    fun clearIconEmptiesCitySearch() {
        val screen = openScreen()
        Screens.waitFor("the account") { screen.findViewById<EditText>(R.id.edtFullName)!!.text.toString() == "Budi Santoso" }
        Jobs.tap(screen.findViewById(R.id.edtOriginAddress)!!)
        UiSteps.waitFor("the city sheet") { Screens.fragments(screen).any { it is ChooseCityDialogFragment && it.dialog?.isShowing == true } }
        val search = Screens.fragments(screen).filterIsInstance<ChooseCityDialogFragment>().single().binding.edtSearch
        Jobs.type(search, "Jak")
        // A finger taps the clear icon where the field draws it.
        val drawables = search.compoundDrawables
        // compoundDrawables is ordered left, top, right, bottom; the left icon wins when both
        // sides hold one, and !! fails when neither does.
        val icon = (drawables[0] ?: drawables[2])!!.bounds
        // This is the icon's centre in the field's own coordinates: with width 600, paddingRight
        // 20 and an icon 40 wide, a right icon gives 600 - 20 - 20 = 560.
        val x = if (drawables[0] != null) search.paddingLeft + icon.width() / 2f else search.width - search.paddingRight - icon.width() / 2f
        // The field's offset in its window is added because the events go to the root view, which
        // reads window coordinates.
        val at = IntArray(2).also { search.getLocationInWindow(it) }
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            search.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, it, at[0] + x, at[1] + search.height / 2f, 0))
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("", search.text.toString())
    }
}
