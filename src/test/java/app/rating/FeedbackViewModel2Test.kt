package app.rating

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.rating.RatingActivity
import com.quavivik.services.consumer.view.shipment.Parcels
import com.quavivik.services.consumer.view.shipment.Screens
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.ApiServer

/** J68: the user rates a delivered package on the screen its review notification opens, and the server keeps it. */
@RunWith(RobolectricTestRunner::class)
class FeedbackViewModel2Test {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun ratesADeliveredPackage() {
        val packageId = Parcels.packageId(Parcels.book("pickup"))
        Parcels.deliver(server, packageId)
        val app = RuntimeEnvironment.getApplication()
        val rating = Screens.open(RatingActivity::class.java, Intent(app, RatingActivity::class.java).putExtra("PACKAGE_ID", packageId))

        Jobs.tap(rating.requireViewById(R.id.cbTwoStar))
        val reasons = rating.requireViewById<RecyclerView>(R.id.rvRatingReason)
        Screens.until("the reasons for two stars") { Screens.texts(reasons).contains("Paket rusak") }
        Jobs.tap((0 until reasons.childCount).map { reasons.getChildAt(it).requireViewById<TextView>(R.id.txtReason) }
            .first { it.text == "Paket rusak" })
        Jobs.type(rating.requireViewById(R.id.edtRatingMessage), "Kardus penyok")
        Jobs.tap(rating.requireViewById(R.id.btnSend))
        Screens.until("the feedback on the server") { Parcels.packageRated(packageId) }
    }
}
