package com.quavivik.services.consumer.view.shop.cart

import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.common.Status
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import shopcart.ViewModelFactory
import stubs.server.ApiServer

/** J111: in the cart a quantity is set (not above the stock), a product removed, and the merchant's selection priced for checkout. */
@RunWith(RobolectricTestRunner::class)
class ShopCartViewModelTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun changesRemovesAndPricesCart() {
        val vm = ViewModelFactory().create(ShopCartViewModel::class.java)
        vm.loadCartList()
        Jobs.await(vm.cartList) { it.status != Status.LOADING }
        vm.queueProductAdd(1001, onHandStock = 1, autoSubmit = false)
        vm.queueProductAdd(1002, onHandStock = 1, autoSubmit = false)
        assertEquals(Status.SUCCESS, Jobs.await(vm.getAddProductResult()) { it.status != Status.LOADING }.status)
        vm.loadCartList()
        Jobs.await(vm.cartList) { it.status == Status.SUCCESS && it.data.orEmpty().isNotEmpty() }

        // More than the 40 in stock is refused; 3 is set.
        vm.submitAddProducts(mutableMapOf(1001L to Pair(41, null)))
        Jobs.await(vm.getAddProductResult()) { it.status == Status.ERROR }
        vm.submitAddProducts(mutableMapOf(1001L to Pair(3, null)))
        Jobs.await(vm.getAddProductResult()) { it.status == Status.SUCCESS }
        vm.deleteProductFromCart(1002)
        assertEquals(Status.SUCCESS, Jobs.await(vm.getDeleteProductResult()) { it.status != Status.LOADING }.status)

        vm.loadCartList()
        val cart = Jobs.await(vm.cartList) { it.status == Status.SUCCESS && it.data.orEmpty().isNotEmpty() }.data!!.single()
        assertEquals(listOf(1001L to 3), cart.products.map { it.productId to it.qty })
        vm.setSelectedCartId(cart.merchantId)
        Jobs.await(vm.getSelectedCartId())
        vm.checkoutSelected()
        val checkout = Jobs.await(vm.getCheckoutResult()) { it.status != Status.LOADING }.data!!
        assertEquals(listOf(105_000.0, 2_000.0), listOf(checkout.subTotal, checkout.convenienceFee))
    }
}
