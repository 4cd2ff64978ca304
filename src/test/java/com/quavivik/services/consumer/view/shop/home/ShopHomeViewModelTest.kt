package com.quavivik.services.consumer.view.shop.home

import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.common.Status
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import shop.ShopHomeViewModelFactory
import stubs.server.ApiServer

/** J109: the shop home shows the banners, featured merchants, product sections with their products and the category tree. */
@RunWith(RobolectricTestRunner::class)
class ShopHomeViewModelTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun showsBannersMerchantsSectionsAndCategories() {
        val vm = ShopHomeViewModelFactory().create(ShopHomeViewModel::class.java)
        vm.onCreate()
        val banners = Jobs.await(vm.getBanners()) { it.status != Status.LOADING }.data!!
        assertEquals(listOf("Oleh-oleh Nusantara", "Kopi Pilihan"), banners.map { it.title })
        val merchants = Jobs.await(vm.getMerchants()) { it.status != Status.LOADING }.data!!
        assertEquals(listOf("Bolu Kukus Sari", "Kopi Priangan", "Dapur Surabaya"), merchants.map { it.merchantName })
        val sections = Jobs.await(vm.getProductSections()) { it.status != Status.LOADING }.data!!
        assertEquals(listOf("Paling Laris", "Kopi Nusantara"), sections.map { it.sectionName })
        assertEquals(listOf("Bolu Kukus Pandan", "Kue Nastar", "Sambal Bawang"), sections[0].products.map { it.name })
        // Scrolling down loads the next page of sections after the last one shown.
        vm.loadProductSections()
        val more = Jobs.await(vm.getProductSections()) { it.status != Status.LOADING }.data!!
        assertEquals(listOf("Paling Laris", "Kopi Nusantara", "Camilan"), more.map { it.sectionName })
        val categories = Jobs.await(vm.getProductCategories()) { it.status != Status.LOADING }.data!!
        assertEquals(listOf("Makanan", "Minuman"), categories.map { it.name })
        assertEquals(listOf("Kue", "Keripik"), categories[0].children!!.map { it.name })
    }
}
