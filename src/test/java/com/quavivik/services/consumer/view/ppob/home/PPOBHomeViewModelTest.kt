package com.quavivik.services.consumer.view.ppob.home

import app.lornetra.PPOBHomeViewModelFactory
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.common.Status
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.ApiServer

/** J113: the digital-products hub shows the TOP_UP menu, its banners and the last completed orders. */
@RunWith(RobolectricTestRunner::class)
class PPOBHomeViewModelTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun showsMenuBannersAndLastCompletedOrders() {
        val vm = PPOBHomeViewModelFactory().create(PPOBHomeViewModel::class.java)
        vm.loadPage()
        val menus = Jobs.await(vm.getMenus())
        assertEquals(listOf("Pulsa", "Paket Data", "Listrik PLN"), menus.map { it.productTypeName })
        assertEquals(PPOBMenu.Status.ACTIVE, menus.first().status)
        val banners = Jobs.await(vm.getBanners()) { it.status != Status.LOADING }
        assertEquals(listOf("Token Listrik"), banners.data!!.map { it.name })
        val orders = Jobs.await(vm.getOrderDigitalProducts())
        assertEquals(listOf("Token PLN 20.000"), orders.map { it.productName })
        assertEquals(21_500.0, orders.single().totalAmount, 0.0)
    }
}
