/*
 * Tests the nearest-POS feature in two ways, against the local API server. The first test uses the
 * UI: it places the user at Dago with GPS on, opens home, follows the nearby-POS see-all link to
 * the map screen, and records the distances in every list the screen's adapter publishes. The
 * second drives the view model alone: it adds a favourite over HTTP, loads the favourites,
 * refreshes agents around Tebet, and unfavourites that agent.
 */
package com.quavivik.services.consumer.view.quatavo

import android.location.LocationManager
import androidx.recyclerview.widget.RecyclerView
import app.quatavo.QuataVoAdapter
import app.quatavo.QuataVoViewModelFactory
import com.google.android.gms.maps.model.LatLng
import com.google.gson.JsonParser
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.testing.Screens
import com.quavivik.services.consumer.testing.UiSteps
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.main.MainActivity
import com.quavivik.services.consumer.view.home.HomeLoads
import com.quavivik.services.consumer.view.pickup.Pickups
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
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

/** J20: the nearest POS agents, reached from home; a signed-in user unfavourites a POS. */
@RunWith(RobolectricTestRunner::class)
class QuataVoViewModelJobTest {

    private lateinit var server: ApiServer
    /**
     * The point the second test asks for agents around; from here, POS Tebet Raya must be the
     * first agent returned.
     */
    private val tebet = LatLng(-6.2262, 106.8528)

    @Before
    fun setUp() {
        server = Jobs.startServer()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    /**
     * Home's "see all" of the nearby POS opens the map screen, whose list shows the agents around the user, with
     * their distances from where the user stands (Dago, Bandung).
     */
    @Test
    fun homeOpensTheNearestAgents() {
        Jobs.signIn()
        // The user allows location, has it switched on and stands at Dago.
        val app = RuntimeEnvironment.getApplication()
        Pickups.standAtDago()
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        // The two taps dismiss home's first-run prompts, in this order, before the see-all link
        // can be reached.
        Jobs.tap(Screens.awaitText(main, "Setuju"))
        Jobs.tap(Screens.awaitText(main, "Lewati"))
        val seeAll = main.findViewById<android.view.View>(R.id.txtSeeAllMitraPos)!!
        Screens.waitFor("the nearby POS on home") { seeAll.isShown }
        Screens.tapMidScreen(seeAll)
        // The screen opens as Screens.next opens it, its list watched from before its map and the user's fix come.
        val opening = Robolectric.buildActivity(QuataVoActivity::class.java, Screens.started(main, QuataVoActivity::class.java))
        // The screen is created and resumed but not yet made visible, so the observer below is
        // registered before visible() is called.
        val screen = opening.create().start().postCreate(null).resume().get()
        val rows = screen.findViewById<RecyclerView>(R.id.rvQuataVo).adapter as QuataVoAdapter
        val distances = mutableListOf<Double?>()
        rows.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            // Each full-list change appends every row's distance, so distances builds up over
            // every list the screen showed, not just the last one.
            override fun onChanged() { distances += rows.items.map { it.distance } }
        })
        opening.visible()
        for (name in listOf("POS Kebayoran", "POS Tebet Raya", "POS Dago")) Screens.awaitText(screen, name)
        // A 0.00 km row shows the list was measured from the user's own position at Dago.
        Screens.awaitText(screen, "0.00 km · Jl. Ir. H. Juanda No. 99")
        HomeLoads.awaitEnded(main)
        // No list measured from latitude 0, longitude 0 (some 11,900 km off) came before it or after it.
        UiSteps.settle()
        // The test fails on any distance that is null or above 1000, since such a value means it
        // was missing or measured from a far-off origin.
        assertEquals(emptyList<Double?>(), distances.filter { it == null || it > 1000 })
    }

    @Test
    fun signedInUserSeesAgentsAndUnfavouritesAPos() {
        Jobs.signIn()
        addFavouritePos("KBY1")
        val vm = QuataVoViewModelFactory(1).create(QuataVoViewModel::class.java)
        vm.loadPage()
        // The KBY1 favourite added above must be the only one, and it is agent 201.
        assertEquals(listOf(201L), Jobs.await(vm.sysaLinList).map { it.agentId })
        vm.refreshQuataVo(tebet)
        // The wait ends at the first result past LOADING, whether success or error, and the error
        // goes into the assertion message to explain a failed result.
        val agents = Jobs.await(vm.refreshResult) { it.status != Status.LOADING }
        assertEquals(agents.error?.toString(), "POS Tebet Raya", agents.data!!.first().name)
        assertEquals(true, agents.data!!.single { it.agentId == 201L }.agentFavorite)

        vm.deleteFavoritePost(201L)
        assertEquals(Status.SUCCESS, Jobs.await(vm.deleteFavoriteResult) { it.status != Status.LOADING }.status)
        // The wait uses a condition, so a favourites value that is still non-empty is skipped
        // until the list turns empty.
        assertEquals(emptyList<Long>(), Jobs.await(vm.sysaLinList) { it.isEmpty() }.map { it.agentId })
    }

    /**
     * Adds a favourite outside the app: logs in as the seed user over HTTP on the fixed local
     * port, then posts the binding code with the returned bearer token.
     */
    private fun addFavouritePos(bindingCode: String) {
        val http = OkHttpClient()
        val json = "application/json".toMediaType()
        fun post(path: String, body: String, token: String?) = http.newCall(
            Request.Builder().url("http://127.0.0.1:18080/v1/$path").post(body.toRequestBody(json))
                .apply { token?.let { header("Authorization", "Bearer $it") } }.build()
        ).execute().use { it.body!!.string() }
        val login = post("account/auth/login", """{"phone_number":"${ApiServer.seedPhone()}","password":"${ApiServer.seedPassword()}"}""", null)
        post("shipment/agent/favorite", """{"binding_code":"$bindingCode"}""", JsonParser.parseString(login).asJsonObject["token"].asString)
    }
}
