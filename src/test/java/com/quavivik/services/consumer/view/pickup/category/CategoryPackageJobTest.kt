package com.quavivik.services.consumer.view.pickup.category

import app.ongoing.CategoryPackageViewModelFactory
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.common.Status
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.ApiServer

/** J35: choose a package category (list, search, recently chosen). */
@RunWith(RobolectricTestRunner::class)
class CategoryPackageJobTest {
    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun categoryIsSearchedChosenAndRemembered() {
        val vm = CategoryPackageViewModelFactory().create(CategoryPackageViewModel::class.java)
        vm.loadPage()
        assertEquals(Status.SUCCESS, Jobs.await(vm.resultStatusLiveData) { it.status != Status.LOADING }.status)
        assertEquals(listOf("Pakaian", "Elektronik", "Makanan Kering", "Dokumen"), vm.categoryItems.map { it.shipmentCategoryName })

        vm.search("elek")
        assertEquals(Status.SUCCESS, Jobs.await(vm.resultStatusLiveData) { it.status != Status.LOADING }.status)
        assertEquals(listOf("Elektronik"), vm.searchItems.map { it.shipmentCategoryName })
        vm.saveShipmentCategoryHistory(vm.searchItems.first())

        // the screen opened again lists the chosen category as recent
        val again = CategoryPackageViewModelFactory().create(CategoryPackageViewModel::class.java)
        again.loadPage()
        assertEquals("Elektronik", Jobs.await(again.shipmentCategoryHistoryLiveData) { it.isNotEmpty() }.first().shipmentCategoryName)
    }
}
