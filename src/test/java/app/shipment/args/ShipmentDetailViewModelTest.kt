package app.shipment.args

import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.shipment.Parcels
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.ApiServer

/** J64: a shipment group's detail shows its packages and what the shipment costs. */
@RunWith(RobolectricTestRunner::class)
class ShipmentDetailViewModelTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun showsPackagesAndPrice() {
        val booked = Parcels.book("pickup")
        val groupId = booked["group_id"].asString
        val vm = ShipmentDetailViewModelFactory(Parcels.shipmentId(booked), groupId).create(ShipmentDetailViewModel::class.java)
        vm.loadShipmentDetail(null)
        val shipment = Jobs.await(vm.shipmentModel) { it.status != Status.LOADING }
        assertEquals(shipment.error?.stackTraceToString(), Parcels.shipmentId(booked), shipment.data?.shipmentId)
        assertEquals(groupId, shipment.data!!.groupId)
        assertEquals(listOf("Sari"), shipment.data!!.detailPackages!!.map { it.recipientName })
        // The bill is the one package's price (2 kg REGPACK, Jakarta Selatan to Bandung).
        assertEquals(24000.0, shipment.data!!.deliveryFee, 0.0)
        assertEquals(24000.0, shipment.data!!.detailPackages!![0].price!!, 0.0)
    }
}
