package reorder

import android.content.Intent
import android.net.Uri
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.pickup.improvement.PickupImprovementActivity
import com.quavivik.services.consumer.view.reorder.ReorderActivity
import com.quavivik.services.consumer.view.shipment.Parcels
import com.quavivik.services.consumer.view.shipment.Screens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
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

    @Test
    fun reordersARecentPickup() {
        val pickup = Parcels.packageId(Parcels.book("pickup"))
        Parcels.book("dropoff")
        val app = RuntimeEnvironment.getApplication()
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
        assertEquals(pickup, next.getStringExtra("PACKAGE_ID"))
    }
}
