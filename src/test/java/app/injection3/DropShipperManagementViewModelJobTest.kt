package app.injection3

import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.common.Status
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.ApiServer

/** J119: a saved dropshipper shows in the list, is found by name, is edited in place and is deleted. */
@RunWith(RobolectricTestRunner::class)
class DropShipperManagementViewModelJobTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun saveSearchEditAndDeleteADropShipper() {
        val vm = DropShipperManagementViewModelFactory().create(DropShipperManagementViewModel::class.java)
        vm.loadPage()
        assertEquals(0, Jobs.await(vm.getDropShipperData()) { it.status != Status.LOADING }.data!!.data.size)

        vm.saveDropShipper(null, "Toko Ani", PhoneNumber("081311112222"))
        assertEquals(Status.SUCCESS, Jobs.await(vm.getSaveState()) { it.status != Status.LOADING }.status)
        val saved = Jobs.await(vm.getDropShipperData()) { it.data?.data?.size == 1 }.data!!.data.single()
        assertEquals("Toko Ani", saved.name)
        vm.searchDropShipper("ANI")
        assertEquals(listOf("Toko Ani"), Jobs.await(vm.getDropShipperList()).map { it.name })

        vm.saveDropShipper(saved.id, "Toko Ani Jaya", PhoneNumber("081311112222"))
        assertEquals(listOf("Toko Ani Jaya"), Jobs.await(vm.getDropShipperData()) { it.data?.data?.firstOrNull()?.name != "Toko Ani" }.data!!.data.map { it.name })

        vm.deleteDropShipper(saved.id)
        assertEquals(0, Jobs.await(vm.getDropShipperData()) { it.data?.data?.isEmpty() == true }.data!!.data.size)
    }
}
