package com.quavivik.services.consumer.view.shop.checkout

import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.domain.shop.entity.ShopMerchant
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.shop.cart.ShopCartViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import shopcart.ViewModelFactory
import shopcheckout.ShopCheckoutViewModelFactory
import stubs.server.ApiServer
import tracking.InsiderTracker

/** J112: checking out the cart prices each shipping service to the receiver's city and opens a bill; the bought products leave the cart. */
@RunWith(RobolectricTestRunner::class)
class ShopCheckoutViewModelTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun checksOutToBandung() {
        val cart = ViewModelFactory().create(ShopCartViewModel::class.java)
        cart.loadCartList()
        Jobs.await(cart.cartList) { it.status != Status.LOADING }
        cart.queueProductAdd(1001, onHandStock = 2, autoSubmit = false)
        Jobs.await(cart.getAddProductResult()) { it.status != Status.LOADING }
        cart.loadCartList()
        val merchantId = Jobs.await(cart.cartList) { it.status == Status.SUCCESS && it.data.orEmpty().isNotEmpty() }.data!!.single().merchantId
        cart.setSelectedCartId(merchantId)
        Jobs.await(cart.getSelectedCartId())
        cart.checkoutSelected()
        val checkout = Jobs.await(cart.getCheckoutResult()) { it.status != Status.LOADING }.data!!

        val merchant = ShopMerchant(merchantId, "Bolu Kukus Sari", null, category = null, imageUrl = null, imageBannerUrl = null)
        val vm = ShopCheckoutViewModelFactory(checkout, merchant, InsiderTracker()).create(ShopCheckoutViewModel::class.java)
        Jobs.await(vm.getCheckoutData())
        vm.calculateDeliveryFee("BANDUNG")
        val priced = Jobs.await(vm.getCheckoutData()) { it.status == Status.SUCCESS && !it.data?.shippingTypeList.isNullOrEmpty() }.data!!
        assertEquals(listOf("REGPACK", "ONEPACK", "JAGOPACK"), priced.shippingTypeList!!.map { it.serviceType.name })
        // No BOSSPACK here, so the first service is preselected: goods, convenience fee and its delivery fee.
        val service = priced.selectedShippingType!!
        assertEquals(listOf("REGPACK", 84_000.0), listOf(service.serviceType.name, service.totalAmount))
        vm.doCheckout("Budi Santoso", PhoneNumber(ApiServer.seedPhone()), "Sari", PhoneNumber("081298765432"), "Jl. Dago 1", "BANDUNG", service.serviceType)
        val done = Jobs.await(vm.checkoutResponse) { it.status != Status.LOADING }
        assertNotNull(done.data!!.invoiceId)

        cart.loadCartList()
        assertEquals(emptyList<Any>(), Jobs.await(cart.cartList) { it.status == Status.SUCCESS }.data)
    }
}
