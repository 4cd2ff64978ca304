/*
 * Drives MainActivity as a guest under Robolectric against a stub ApiServer, with Remote Config
 * defaults holding home menu and product-type JSON. Each test first reaches home through the
 * splash view model, so the stored force-login answer is present before MainActivity starts. The
 * tests then tap tiles and cards. For most taps they check which activity the deep link resolves
 * to; for a login-gated tile they check that nothing starts and the main pager moves to the
 * profile page. Each test ends by waiting until home's loads stop loading, so none is still
 * running when tearDown stops the server and blanks the config keys.
 */
package com.quavivik.services.consumer.view.home

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.analytics4.MixpanelTracker
import app.splash.SplashViewModelFactory
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.testing.Screens
import com.quavivik.services.consumer.view.bravinia.improvement.BraviNiaImprovementActivity
import com.quavivik.services.consumer.view.main.MainActivity
import com.quavivik.services.consumer.view.main.MainNavBarMenu
import com.quavivik.services.consumer.view.pickup.improvement.PickupImprovementActivity
import com.quavivik.services.consumer.view.splash.SplashViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.ApiServer
import java.time.Duration

/**
 * J17: the home menu tiles and product-type cards come from Remote Config; a tile's app link opens its flow (a
 * login-gated one sends a guest to Profile), a card's info dialog opens the product's pickup flow.
 */
@RunWith(RobolectricTestRunner::class)
class HomeMenuJobTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        // A fresh server for each test; home's loads call it.
        server = Jobs.startServer()
    }

    @After
    fun tearDown() {
        // Defaults stay on the shared config instance, so both keys are blanked for later tests.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("home_menus" to "", "product_types" to ""))
        server.stop()
    }

    @Test
    fun guestTapsTilesFromTheConfig() {
        // The first link is wrapped in spaces, and the tap below still expects it to resolve to
        // BraviNiaImprovementActivity.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("home_menus" to """[
            {"title":"Drop Paket","type":"drop_package","deeplink_url":" exampleapp://app/droppaketfirstscreen ","require_login":false},
            {"title":"Pickup","type":"pick_up","deeplink_url":"exampleapp://app/pickupfirstscreen","require_login":true}]"""))
        val activity = openHomeAsGuest()
        val menus = awaitRows(activity, R.id.rvMenus)
        // Measuring and laying out with fixed bounds (1080 by 1000) makes the RecyclerView create
        // its child rows; without it childCount would be 0.
        menus.measure(0, 0); menus.layout(0, 0, 1080, 1000)
        val tiles = (0 until menus.childCount).map { menus.getChildAt(it) }
        assertEquals(listOf("Drop Paket", "Pickup"), tiles.map { it.findViewById<TextView>(R.id.txtTitle).text.toString() })

        // require_login is false, so the tile opens its flow at once.
        tiles[0].performClick()
        val started = shadowOf(activity).nextStartedActivity
        // The intent carries a deep link rather than a component, so it is resolved through the
        // package manager to find the target activity.
        assertEquals(BraviNiaImprovementActivity::class.java.name, started.resolveActivity(activity.packageManager).className)

        tiles[1].performClick()
        // Idling runs the work the tap posted before the checks below.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(activity).nextStartedActivity)
        // A guest tapping a require_login tile starts nothing and is moved to the profile page.
        assertEquals(MainNavBarMenu.PROFILE.ordinal, activity.findViewById<ViewPager>(R.id.vpMain).currentItem)
        HomeLoads.awaitEnded(activity)
    }

    @Test
    fun tileShowsTheBadgeOfItsMenu() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("home_menus" to """[
            {"title":"PPOB","type":"ppob","deeplink_url":"exampleapp://app/ppob","require_login":true,"counterBadge":"3"}]"""))
        val activity = openHomeAsGuest()
        val menus = awaitRows(activity, R.id.rvMenus)
        menus.measure(0, 0); menus.layout(0, 0, 1080, 1000)
        val badge = menus.getChildAt(0).findViewById<TextView>(R.id.txtCounter)
        // The counterBadge value "3" is shown and the badge is visible.
        assertEquals(View.VISIBLE to "3", badge.visibility to badge.text.toString())
        HomeLoads.awaitEnded(activity)
    }

    @Test
    fun productCardOpensItsInfoThenItsPickupFlow() {
        // The second card has is_disabled true, and the adapter holds only the first, as the
        // single description checked below shows.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("product_types" to """[
            {"title":"Regpack","description":"Reguler","product_type":"REGPACK","popup_title":"Kirim Reguler",
             "pickup_url":"exampleapp://app/pickupfirstscreen","dropoff_url":"exampleapp://app/droppaketfirstscreen"},
            {"title":"Jumbopack","description":"Jumbo","product_type":"JUMBOPACK","is_disabled":true}]"""))
        val activity = openHomeAsGuest()
        val cards = awaitRows(activity, R.id.rvProductList)
        // The layout's RecyclerView has no layout manager yet (reported), so each card is bound on its own.
        val rows = (0 until cards.adapter!!.itemCount).map { position ->
            cards.adapter!!.createViewHolder(FrameLayout(activity), 0).also { cards.adapter!!.bindViewHolder(it, position) }.itemView
        }
        assertEquals(listOf("Reguler"), rows.map { it.findViewById<TextView>(R.id.txtHomeProductTypeDescription).text.toString() })

        rows[0].performClick()
        // Idling lets the dialog fragment's transaction commit so it can be found by its tag.
        shadowOf(Looper.getMainLooper()).idle()
        val home = Screens.fragments(activity).filterIsInstance<HomeFragment>().single()
        val info = home.childFragmentManager.findFragmentByTag("PRODUCT_TYPE_INFO_DIALOG") as DialogFragment
        assertEquals("Kirim Reguler", info.requireView().findViewById<TextView>(R.id.txtTittle).text.toString())
        // The dialog's pickup button follows the card's pickup_url.
        info.requireView().findViewById<View>(R.id.btnPickup).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(PickupImprovementActivity::class.java.name, started.resolveActivity(activity.packageManager).className)
        HomeLoads.awaitEnded(activity)
    }

    /** A guest reaches home as on a real start: the splash stores the server's force-login answer (a guest may browse). */
    private fun openHomeAsGuest(): MainActivity {
        // The view model is built directly and loadPage is run, as the splash screen would do on a
        // real start.
        val splash = SplashViewModelFactory(MixpanelTracker()).create(SplashViewModel::class.java)
        splash.loadPage()
        // Advancing the looper clock by two seconds runs any delayed work that loadPage posted
        // before waiting for its destination.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        Jobs.await(splash.getDestinationLiveData())
        return Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
    }

    private fun awaitRows(activity: MainActivity, id: Int): RecyclerView {
        // Polls up to 600 times, 50 ms apart, about 30 s in all; each pass idles the main looper
        // so posted binds run, and it returns once the list has rows.
        for (i in 0 until 600) {
            shadowOf(Looper.getMainLooper()).idle()
            val list = activity.findViewById<RecyclerView?>(id)
            if ((list?.adapter?.itemCount ?: 0) > 0) return list!!
            Thread.sleep(50)
        }
        throw AssertionError("no rows came within 30 s")
    }
}
