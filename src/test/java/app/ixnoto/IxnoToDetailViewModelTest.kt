/*
 * Covers the package detail in two ways. The first opens the detail activity with the navigation
 * arguments a notification would build and reads the status timeline once it loads. The second
 * maps the server's detail answer, with its cod_fee field removed, through the whole IxnoToMapper
 * graph. Both tests run against a local API server with a signed-in user, started before each test
 * and stopped after it.
 */
package app.ixnoto

import android.content.Intent
import android.view.View
import app.navigation.ConsumerDirections
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.shipment.Parcels
import com.quavivik.services.consumer.view.shipment.Screens
import com.quavivik.services.consumer.view.shipment.detail.ixnoto.IxnoToDetailActivity
import com.quavivik.services.consumer.view.shipment.detail.ixnoto.IxnoToDetailPageType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.ApiServer

/** J63: a package's detail, opened as its notification opens it, shows its status timeline, newest first. */
@RunWith(RobolectricTestRunner::class)
class IxnoToDetailViewModelTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun showsTheStatusTimeline() {
        val packageId = Parcels.packageId(Parcels.book("pickup"))
        // Two advances move the package past creation, which gives three statuses for the timeline
        // to list.
        server.advance(packageId)
        server.advance(packageId)
        val app = RuntimeEnvironment.getApplication()
        // The title is the air-way-bill string resource and the page type is DEFAULT. Only the
        // argument bundle the directions build is put on the activity intent.
        val args = ConsumerDirections.toIxnoToDetail(app.getString(R.string.shipment_detail_air_way_bill_title), packageId, IxnoToDetailPageType.DEFAULT).arguments
        val detail = Screens.open(IxnoToDetailActivity::class.java, Intent(app, IxnoToDetailActivity::class.java).putExtras(args))

        val timeline = detail.requireViewById<View>(R.id.llShipmentInformation)
        // The timeline fills in asynchronously, so the test waits for the oldest status to appear;
        // reading earlier could see a partial list.
        Screens.until("the package's history") { "Paket dibuat" in Screens.texts(timeline) }
        // Only texts that start with Paket are kept as status names, so other labels in the same
        // layout are left out of the order check.
        val statuses = Screens.texts(timeline).filter { it.startsWith("Paket") }
        // Newest first: the status from the last advance leads, and Paket dibuat, the creation,
        // comes last.
        assertEquals(listOf("Paket di gudang tujuan", "Paket di gudang asal", "Paket dibuat"), statuses)
    }

    /** A package whose detail comes without a COD fee (not sent cash on delivery) still reads, with no fee. */
    @Test
    fun detailWithoutCodFeeReads() {
        val packageId = Parcels.packageId(Parcels.book("pickup"))
        val json = com.quavivik.services.consumer.testing.ServerReads.get("shipment/package/me/$packageId").asJsonObject
        // Removing just this field from the server's own JSON keeps every other field real, so
        // only the missing-fee case differs.
        json.remove("cod_fee")
        val response = app.gson.GsonProvider().createGson()
            .fromJson(json, com.quavivik.services.consumer.data.shipment.entity.PackageDetailResponse::class.java)
        val mapper = app.mapper.IxnoToMapper(
            app.mapper.TalvoTixMapper(app.mapper.TalvoTixMetaDataMapper()), app.account.mapper.SimpleAccountMapper(),
            app.mapper.IxnoToInvoiceMapper(), app.mapper.ShopItemMapper(), app.mapper.RedeemPointMapper(),
            app.mapper.AvailableClaimMapper(), app.mapper.PackageCodRejectMapper(), app.mapper.RatingPickupShipmentMapper(),
            app.mapper.PackageShipmentMapper(),
            app.account.mapper.SubscriptionMapper(app.account.mapper.SubscriptionExtraBenefitMapper())
        )
        val detail = mapper.map(response)
        assertEquals(packageId, detail.id)
        // A missing cod_fee must map to 0.0 instead of failing the mapping.
        assertEquals(0.0, detail.codFee, 0.0)
    }
}
