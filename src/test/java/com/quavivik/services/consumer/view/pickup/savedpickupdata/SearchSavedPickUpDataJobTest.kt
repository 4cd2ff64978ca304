package com.quavivik.services.consumer.view.pickup.savedpickupdata

import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.domain.shipment.entity.PackageData
import com.quavivik.services.consumer.domain.shipment.entity.ReceiverData
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.pickup.Pickups
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pickup.savedpickup.adapter.SearchSavedPickUpDataViewModelFactory
import stubs.server.ApiServer

/** J34: search saved receivers or packages by keyword; the keyword is kept in the search history. */
@RunWith(RobolectricTestRunner::class)
class SearchSavedPickUpDataJobTest {
    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun savedReceiversAreFoundByKeywordAndTheKeywordIsRemembered() {
        val coblong = Pickups.syncRoutes().first { it.tariffApiElement == "COBLONG, BANDUNG" }
        val vm = SearchSavedPickUpDataViewModelFactory(SearchSavedPickUpDataPageType.SEARCH_RECEIVER)
            .create(SearchSavedPickUpDataViewModel::class.java)
        vm.loadPage()
        Jobs.await(vm.getListReceiverDataResult()) { it.status != Status.LOADING }
        for ((name, phone) in listOf("Rina Wati" to "081377788899", "Joko Susilo" to "081377788800")) {
            vm.saveReceiverData(ReceiverData(name = name, phone = PhoneNumber(phone), routeId = coblong.id,
                route = coblong.tariffApiElement, address = "Jl. Dago 5"))
            assertEquals(Status.SUCCESS, Jobs.await(vm.getSavePickUpDataResult()) { it.status != Status.LOADING }.status)
        }
        val all = Jobs.await(vm.getListReceiverDataResult()) { it.status == Status.SUCCESS && it.data!!.listData.size == 2 }
        assertEquals(2, all.data!!.listData.size)

        vm.searchReceiverData(keyword = "rina")
        vm.saveReceiverDataSearchHistory("rina")
        val found = Jobs.await(vm.getSearchReceiverDataResult()) { it.status != Status.LOADING }
        assertEquals(found.error?.toString(), listOf("Rina Wati"), found.data!!.listData.map { it.name })
        assertEquals(listOf("rina"), Jobs.await(vm.getReceiverDataSearchHistoryLiveData()) { it.isNotEmpty() }.map { it.searchKeyword })
    }

    @Test
    fun savedPackagesAreFoundByKeywordAndTheKeywordIsRemembered() {
        val vm = SearchSavedPickUpDataViewModelFactory(SearchSavedPickUpDataPageType.SEARCH_PACKAGE)
            .create(SearchSavedPickUpDataViewModel::class.java)
        vm.loadPage()
        Jobs.await(vm.getListPackageDataResult()) { it.status != Status.LOADING }
        for (label in listOf("Laptop kantor", "Sepatu lari")) {
            vm.savePackageData(PackageData(categoryId = 2, packageLabel = label, weight = 3.0, goodsValue = 500_000))
            assertEquals(Status.SUCCESS, Jobs.await(vm.getSavePickUpDataResult()) { it.status != Status.LOADING }.status)
        }
        Jobs.await(vm.getListPackageDataResult()) { it.status == Status.SUCCESS && it.data!!.listData.size == 2 }

        vm.searchPackageData(keyword = "sepatu")
        vm.savePackageDataSearchHistory("sepatu")
        val found = Jobs.await(vm.getSearchPackageDataResult()) { it.status != Status.LOADING }
        assertEquals(found.error?.toString(), listOf("Sepatu lari"), found.data!!.listData.map { it.packageLabel })
        assertEquals(listOf("sepatu"), Jobs.await(vm.getPackageDataSearchHistoryLiveData()) { it.isNotEmpty() }.map { it.searchKeyword })
    }
}
