package reorder

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.payment.Bills
import com.quavivik.services.consumer.view.pickup.Pickups
import com.quavivik.services.consumer.view.pickup.improvement.PickupImprovementActivity
import com.quavivik.services.consumer.view.reorder.ReorderActivity
import com.quavivik.services.consumer.view.shipment.Parcels
import com.quavivik.services.consumer.view.shipment.Screens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.ApiServer

/** J66: the re-order link opens the pickup history; a package's re-order starts a new pickup from it. */
@RunWith(RobolectricTestRunner::class)
class ReorderViewModelTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
    }

    @After
    fun tearDown() = server.stop()

    /**
     * The re-order opens the pickup's summary filled with the package's sender and receiver, as home's card does, and
     * with a pickup time.
     */
    @Test
    fun reordersARecentPickup() {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("com.quavivik.services.consumer", Context.MODE_PRIVATE).edit()
            .putBoolean("KEY_HAS_REVAMP_PICKUP_TOUR_BEEN_SHOWN", true).commit()
        // a paid pickup, delivered, and a paid drop-off: no bill or pickup is left open
        val booked = listOf(Parcels.book("pickup"), Parcels.book("dropoff"))
        booked.forEach { Bills.pay(it["invoice_id"].asString) }
        val pickup = Parcels.packageId(booked[0])
        Parcels.deliver(server, pickup)
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://app/reorder")).setPackage(app.packageName)
        assertEquals(ReorderActivity::class.java.name, link.resolveActivity(app.packageManager).className)
        val history = Screens.open(ReorderActivity::class.java, link)
        assertEquals(app.getString(R.string.general_pick_up_history), history.requireViewById<TextView>(R.id.txtToolbarTitle).text.toString())

        val rows = history.requireViewById<RecyclerView>(R.id.rvContent)
        Screens.until("the recent pickups") { Screens.texts(rows).contains(pickup) }
        assertEquals(listOf(pickup), Screens.texts(rows).filter { it.startsWith("88") })
        Jobs.tap(rows.getChildAt(0).requireViewById(R.id.btnReorder))
        val next = Screens.started(history)
        assertEquals(PickupImprovementActivity::class.java.name, next.component!!.className)
        val root = Screens.open(PickupImprovementActivity::class.java, next).window.decorView
        Pickups.until { root.findViewById<View>(R.id.btnPay)?.isShown == true && Pickups.texts(root).containsAll(listOf("Rina", "Sari", "Jl. Dago 1")) }
        // with its pickup time
        Pickups.until { Pickups.startOf(root.findViewById<TextView>(R.id.txtSchedule).text) != null }
    }

    /** The phone turns on the pickup history: its tabs are rebuilt and list the recent pickup again. */
    @Test
    fun historyComesBackWhenThePhoneTurns() {
        val app = RuntimeEnvironment.getApplication()
        val pickup = Parcels.packageId(Parcels.book("pickup"))
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://app/reorder")).setPackage(app.packageName)
        val screen = Robolectric.buildActivity(ReorderActivity::class.java, link).setup().visible()
        Screens.until("the recent pickups") { Screens.texts(screen.get().requireViewById(R.id.rvContent)).contains(pickup) }

        screen.recreate()
        Screens.until("the recent pickups after the turn") { Screens.texts(screen.get().requireViewById(R.id.rvContent)).contains(pickup) }
    }
}
