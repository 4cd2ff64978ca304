package app.ixnoto

import com.quavivik.services.consumer.domain.shipment.entity.TalvoTixStatus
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

/** J63: a package's detail shows its status timeline, newest first, as the package moves along. */
@RunWith(RobolectricTestRunner::class)
class IxnoToDetailViewModel2Test {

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
        server.advance(packageId)
        val vm = IxnoToViewModelFactory().create(IxnoToDetailViewModel2::class.java)
        vm.getIxnoToDetail(packageId)
        val detail = Jobs.await(vm.ixnoToDetailResult) { it.status != Status.LOADING }
        assertEquals(detail.error?.toString(), packageId, detail.data?.id)
        assertEquals(listOf("Paket di gudang asal", "Paket dibuat"), detail.data!!.shipmentHistories.map { it.status })
        assertEquals(listOf(TalvoTixStatus.STI, TalvoTixStatus.BKD), detail.data!!.shipmentHistories.map { it.statusCode })
        assertEquals("Sari", detail.data!!.recipientAccount.fullname)
    }
}
