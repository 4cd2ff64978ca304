/*
 * Starts the API server, signs the seed user in, books a pickup through Parcels and opens
 * ShipmentDetailActivity with the arguments navigation would give it for that shipment and its
 * group. The test then waits for the information section to load and checks the recipient, the
 * address and the price shown there.
 */
package app.shipment.args

import android.content.Intent
import android.view.View
import app.navigation.ConsumerDirections
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.shipment.Parcels
import com.quavivik.services.consumer.view.shipment.Screens
import com.quavivik.services.consumer.view.shipment.detail.pickup.ShipmentDetailActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.ApiServer

/** J64: a shipment group's detail, opened as its notification opens it, shows its group, packages and what it costs. */
@RunWith(RobolectricTestRunner::class)
class ShipmentDetailViewModelTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        // Jobs.startServer clears the app's leftover static state before starting the server on
        // port 18080. Signing in has to come after it, because the login talks to that server.
        server = Jobs.startServer()
        Jobs.signIn()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun showsPackagesAndPrice() {
        val booked = Parcels.book("pickup")
        val groupId = booked["group_id"].asString
        val app = RuntimeEnvironment.getApplication()
        // The arguments come from the navigation directions, carrying both the shipment id and the
        // group id. They are put on the Intent as extras, as a notification would open the screen.
        val args = ConsumerDirections.toShipmentDetail(Parcels.shipmentId(booked)).setGroupId(groupId).arguments
        val detail = Screens.open(ShipmentDetailActivity::class.java, Intent(app, ShipmentDetailActivity::class.java).putExtras(args))

        val content = detail.requireViewById<View>(R.id.llShipmentInformation)
        // The detail loads in the background, so its texts are read only once the group id shows.
        // Reading them earlier would see the screen before its data came.
        Screens.until("the shipment's detail") { groupId in Screens.texts(content) }
        val texts = Screens.texts(content)
        // Each failure message prints every text shown, so a mismatch can be seen at once.
        assertTrue(texts.toString(), "Sari (081298765432)" in texts && "Jl. Dago 1" in texts)
        // The bill is the one package's price (2 kg REGPACK, Jakarta Selatan to Bandung).
        assertTrue(texts.toString(), texts.count { it == "Rp24.000" } == 2)
    }
}
