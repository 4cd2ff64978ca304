package com.quavivik.services.consumer.view.shop.productdetail

import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.shop.cart.ShopCartViewModel
import detail.ShopProductDetailViewModelFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import shopcart.ViewModelFactory
import stubs.server.ApiServer

/** J110: choosing a variant of a product picks that variant (its own price), and adding it puts it in the merchant's cart. */
@RunWith(RobolectricTestRunner::class)
class ShopProductDetailViewModelTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun picksVariantAndAddsItToCart() {
        val cart = ViewModelFactory().create(ShopCartViewModel::class.java)
        val vm = ShopProductDetailViewModelFactory(1003).create(ShopProductDetailViewModel::class.java)
        vm.loadPage()
        val product = Jobs.await(vm.shopProduct) { it.status != Status.LOADING }.data!!
        assertEquals("Kopi Arabika", product.name)
        assertEquals(1004L, Jobs.await(vm.selectedProduct).productId)
        val key = vm.selectedVariants.value!!.entries.first { it.value == "Giling" }.key
        vm.addSelectedVariant(key, "Biji")
        val chosen = Jobs.await(vm.selectedProduct) { it.productId == 1005L }
        assertEquals(80_000.0, chosen.price, 0.0)

        // As the variant dialog does: the product shown, with the chosen variant's product id.
        cart.addProduct(product.copy(productId = chosen.productId, variantName = chosen.variantName), onHandStock = 2)
        assertEquals(Status.SUCCESS, Jobs.await(cart.getAddProductResult()) { it.status != Status.LOADING }.status)
        cart.loadCartList()
        val carts = Jobs.await(cart.cartList) { it.status == Status.SUCCESS }.data!!
        assertEquals(listOf("Kopi Priangan"), carts.map { it.merchantName })
        assertEquals(listOf(1005L to 2), carts.single().products.map { it.productId to it.qty })
    }
}
