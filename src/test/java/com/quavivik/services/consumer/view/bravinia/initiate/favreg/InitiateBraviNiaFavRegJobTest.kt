package com.quavivik.services.consumer.view.bravinia.initiate.favreg

import android.view.View
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.testing.UiSteps
import com.quavivik.services.consumer.view.bravinia.favorite.BraviNiaFavoriteActivity
import com.quavivik.services.consumer.view.bravinia.indopaket.IndopaketActivity
import com.quavivik.services.consumer.view.bravinia.regular.BraviNiaRegularActivity
import com.quavivik.services.consumer.view.cod.dropoff.DropOffCodActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.ApiServer

/** J47: the drop-off type chooser shows the types the services allow (Indomaret within its hours, the COD entry) and each opens its flow. */
@RunWith(RobolectricTestRunner::class)
class InitiateBraviNiaFavRegJobTest {
    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun eachDropOffTypeOpensItsFlow() {
        val activity = Robolectric.buildActivity(InitiateDropoffFavRegActivity::class.java).setup().visible().get()
        val screen = activity.window.decorView
        // The services and the COD entry load from the config in the background, and the page reads the login
        // (until then the favourite row offers a login).
        val page = UiSteps.current(activity, R.id.navHostContainer) as InitiateBraviNiaFavRegFragment
        UiSteps.waitFor("the drop-off types") {
            screen.findViewById<View>(R.id.llIndoPaket)!!.isShown && screen.findViewById<View>(R.id.llDropOffCod)!!.isShown &&
                page.viewModel.isUserLoggedIn()
        }
        assertEquals("Indomaret", screen.findViewById<android.widget.TextView>(R.id.txtIndoPaketTitle)!!.text.toString())
        assertEquals("Drop Off COD", screen.findViewById<android.widget.TextView>(R.id.txtDropOffCodTitle)!!.text.toString())
        val rows = mapOf(
            R.id.llInitiateDropOff to BraviNiaRegularActivity::class.java,
            R.id.llDropOffFavorite to BraviNiaFavoriteActivity::class.java,
            R.id.llIndoPaket to IndopaketActivity::class.java,
            R.id.llDropOffCod to DropOffCodActivity::class.java)
        for ((row, next) in rows) {
            Jobs.tap(screen.findViewById<View>(row)!!)
            assertEquals(next.name, shadowOf(activity).nextStartedActivity?.component?.className)
        }
    }
}
