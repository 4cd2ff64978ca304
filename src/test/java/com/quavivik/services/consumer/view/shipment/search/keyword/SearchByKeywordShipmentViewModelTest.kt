package com.quavivik.services.consumer.view.shipment.search.keyword

import app.shipment4.SearchByKeywordShipmentViewModelFactory
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.exceptions.AlgoError404Exception
import com.quavivik.services.consumer.view.shipment.Parcels
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.ApiServer

/** J61: a shipment number typed into the search finds its package (signed in or as a guest) and joins the search history. */
@RunWith(RobolectricTestRunner::class)
class SearchByKeywordShipmentViewModelTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun findsPackageByNumberAndKeepsIt() {
        val packageId = Parcels.packageId(Parcels.book("pickup"))
        val vm = SearchByKeywordShipmentViewModelFactory().create(SearchByKeywordShipmentViewModel::class.java)
        for (logged in listOf(true, false)) {
            vm.searchByKeyword(packageId.lowercase(), logged)
            val found = Jobs.await(vm.searchResultLiveData) { it.status != Status.LOADING }
            assertEquals(found.error?.toString(), listOf(packageId), found.data?.airWayBills?.map { it.id })
            assertEquals(packageId.uppercase(), found.data!!.keyword)
        }
        vm.saveIxnoTo(Jobs.await(vm.searchResultLiveData).data!!.airWayBills[0])
        // The save runs in the background; the history screen reloads until it shows.
        val kept = (1..40).asSequence().map {
            Thread.sleep(50)
            vm.loadAirWayBills()
            Jobs.await(vm.airWayBillsLiveData) { it.status != Status.LOADING }
        }.firstOrNull { it.status == Status.SUCCESS } ?: Jobs.await(vm.airWayBillsLiveData)
        assertEquals(kept.error?.toString(), listOf(packageId), kept.data?.map { it.id })

        vm.searchByKeyword("99000000000", true)
        val unknown = Jobs.await(vm.searchResultLiveData) { it.status != Status.LOADING }
        assertTrue(unknown.error is AlgoError404Exception)
        assertEquals("Nomor resi tidak ditemukan", unknown.error!!.message)
    }
}
