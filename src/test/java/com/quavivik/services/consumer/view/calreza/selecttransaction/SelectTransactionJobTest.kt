/*
 * Puts a two-entry transaction menu into the Remote Config defaults, starts the stub API server,
 * and opens the CalreZa activity straight on the choose-transaction destination. The test waits
 * until the services list shows exactly two rows, checks that their names follow the configured
 * order, then taps the second row and checks that the BraviNia improvement activity was started.
 * Teardown resets the menu default so it does not carry into other tests.
 */
package com.quavivik.services.consumer.view.calreza.selecttransaction

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.navigation.CalreZaNavigationArgs
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.bravinia.improvement.BraviNiaImprovementActivity
import com.quavivik.services.consumer.view.calreza.CalreZaActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.ApiServer

/** J100: the choose-transaction screen lists the transaction menu that Remote Config holds; a tapped choice opens its creation flow. */
@RunWith(RobolectricTestRunner::class)
class SelectTransactionJobTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        // The menu is a JSON array string under "transaction_menu_list"; the row-name assertion
        // expects the rows in this array's order.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("transaction_menu_list" to """[
            {"icon":"","title":"Pickup","description":"Kurir jemput paket","deeplink":"exampleapp://app/pickupfirstscreen"},
            {"icon":"","title":"Drop Paket","description":"Antar ke agen","deeplink":"exampleapp://app/droppaketfirstscreen"}]"""))
    }

    @After
    fun tearDown() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("transaction_menu_list" to ""))
        server.stop()
    }

    @Test
    fun choosingDropOffOpensTheDropOffFlow() {
        // The navigation args choose the destination fragment by the applink string resource, so
        // the activity opens on the choose-transaction screen directly.
        val intent = Intent(RuntimeEnvironment.getApplication(), CalreZaActivity::class.java)
            .putExtras(CalreZaNavigationArgs.Builder().setDestinationFragment(R.string.applink_choosetransaction).build().toBundle())
        val activity = Robolectric.buildActivity(CalreZaActivity::class.java, intent).setup().visible().get()
        // The rows are re-read on each call, so rows bound after a wait are seen; until the list
        // exists this gives an empty list.
        val rows = { activity.findViewById<RecyclerView>(R.id.rvServices)?.let { list -> (0 until list.childCount).map { list.getChildAt(it) } }.orEmpty() }
        val name = { row: View -> row.findViewById<TextView>(R.id.txtServiceName)?.text?.toString() }
        com.quavivik.services.consumer.testing.Screens.waitFor("the services") { rows().size == 2 }
        assertEquals(listOf("Pickup", "Drop Paket"), rows().map(name))

        // Index 1 is the "Drop Paket" entry, the second in the configured menu.
        Jobs.tap(rows()[1])
        com.quavivik.services.consumer.testing.Screens.started(activity, BraviNiaImprovementActivity::class.java)
    }
}
