package reorder

import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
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

/** J66: the re-order list pages the user's recent packages of the chosen kind (pickups or drop-offs). */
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
    fun listsRecentPackagesOfTheChosenKind() {
        val pickup = Parcels.packageId(Parcels.book("pickup"))
        val dropoff = Parcels.packageId(Parcels.book("dropoff"))
        for ((type, expected) in listOf(ShipmentType.PICKUP to pickup, ShipmentType.DROPOFF to dropoff)) {
            val vm = ReorderViewModelFactory().create(ReorderViewModel::class.java)
            vm.loadMore(type)
            val state = Jobs.await(vm.reorderListState) { it.status != Status.LOADING }
            assertEquals(state.error?.toString(), listOf(expected), vm.reorderList.map { it.packageId })
            assertEquals("Sari", vm.reorderList[0].receiverName)
            // One page only, so there is nothing more to load.
            assertEquals(false, vm.canLoadMore())
        }
    }
}
