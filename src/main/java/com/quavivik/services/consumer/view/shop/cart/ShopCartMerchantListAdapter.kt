/*
 * Shows a list of shop carts in a RecyclerView, one row per merchant, with the merchant's name and
 * city, a selection radio button, price totals and a nested list of that merchant's products. User
 * actions are not handled here; they are passed on to the constructor's lambdas with the merchant
 * id, product id or product item. The chosen merchant is kept in selectedMerchantId. Setting it,
 * or calling replaceCarts, rebinds every row, which recomputes the totals and rebuilds the nested
 * list so that its enabled state follows the current selection.
 */
package com.quavivik.services.consumer.view.shop.cart

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.shop.entity.ShopCart
import com.quavivik.services.consumer.domain.shop.entity.ShopProductItem
import productlist.ShopProductListAdapter
import app.format.CurrencyFormatter

class ShopCartMerchantListAdapter(
    private val context: Context,
    private val carts: MutableList<ShopCart>,
    private val removeMerchantListener: (Long, String) -> Unit,
    private val removeProductListener: (ShopProductItem) -> Unit,
    private val changeQtyToCartButtonListener: (Long, Int) -> Unit,
    private val merchantSelectedListener: (Long) -> Unit,
    private val productSelectedListener: (Long, Boolean) -> Unit,
    private val productNameClickListener: (Long) -> Unit,
    private val merchantNameClickListener: (Long) -> Unit
) : RecyclerView.Adapter<ShopCartMerchantListAdapter.MerchantViewHolder>() {
    /**
     * Only the row whose cart merchantId equals this value is checked and gets an enabled product
     * list. Null means no merchant is chosen, so every row is unchecked.
     */
    var selectedMerchantId: Long? = null
        set(value) {
            field = value
            // A full rebind is used because the previously selected row and the newly selected row
            // both change, and any other row could be affected too.
            this.notifyDataSetChanged()
        }
    inner class MerchantViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val productList: RecyclerView = itemView.findViewById(R.id.rvShopProductList)
        val merchantName: TextView = itemView.findViewById(R.id.txtShopMerchantName)
        val merchantCity: TextView = itemView.findViewById(R.id.txtMerchantCity)
        val subtotal: TextView = itemView.findViewById(R.id.txtShopSubtotal)
        val deliveryFee: TextView = itemView.findViewById(R.id.txtShopDeliveryFee)
        val convenienceFee: TextView = itemView.findViewById(R.id.txtConvenienceFee)
        val grandTotal: TextView = itemView.findViewById(R.id.txtShopGrandTotal)
        val removeMerchantButton: ImageView = itemView.findViewById(R.id.ivRemoveMerchant)
        val merchantCheckBox: RadioButton = itemView.findViewById(R.id.rbMerchant)
        val disabledMerchantCoverView: View = itemView.findViewById(R.id.disabledMerchantCoverView)
    }

    override fun getItemCount(): Int = carts.size

    override fun onBindViewHolder(holder: MerchantViewHolder, position: Int) {
        val cart = carts[position]
        val merchantName = cart.merchantName
        val merchantCity = cart.city
        // A null selection falls through to false.
        val merchantIsSelected = selectedMerchantId?.let { merchantSelectedId -> merchantSelectedId == cart.merchantId }
            ?: false
        holder.itemView.tag = position
        holder.merchantName.text = merchantName
        holder.merchantCity.text = merchantCity
        holder.merchantCheckBox.isChecked = merchantIsSelected
        // The listeners are set again on every bind and capture this cart, so a recycled holder
        // reports the merchant of the row it now shows.
        holder.removeMerchantButton.setOnClickListener {
            removeMerchantListener.invoke(cart.merchantId, cart.merchantName)
        }
        holder.merchantCheckBox.setOnClickListener {
            merchantSelectedListener.invoke(cart.merchantId)
        }
        holder.merchantName.setOnClickListener {
            merchantNameClickListener.invoke(cart.merchantId)
        }
        // A click on the city goes to the same callback as a click on the merchant name.
        holder.merchantCity.setOnClickListener {
            merchantNameClickListener.invoke(cart.merchantId)
        }
        updateTotals(cart, holder)
        initProductList(holder, merchantIsSelected, cart)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MerchantViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.shop_cart_merchant_item, parent, false)
        return MerchantViewHolder(view)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun replaceCarts(_carts: List<ShopCart>) {
        carts.clear()
        carts.addAll(_carts)
        this.notifyDataSetChanged()
    }

    private fun initProductList(
        holder: MerchantViewHolder,
        merchantIsSelected: Boolean,
        cart: ShopCart
    ) {
        // The lazy delegate on this local value creates the adapter when it is first read, which
        // happens when it is assigned below. A new adapter is made on each bind, so isEnabled
        // always reflects the current selection and isOpen always reflects cart.isActive.
        val productListAdapter: ShopProductListAdapter by lazy {
            ShopProductListAdapter(
                products = mutableListOf(),
                isEnabled = merchantIsSelected,
                isOpen = cart.isActive,
                removeProductListener = removeProductListener,
                changeQtyToCartButtonListener = changeQtyToCartButtonListener,
                productSelectedListener = productSelectedListener,
                productNameClickListener = productNameClickListener
            )
        }
        val linearLayoutManager =
            LinearLayoutManager(
                holder.productList.context,
                LinearLayoutManager.VERTICAL,
                false
            )
        // The prefetch count equals the number of products, so all nested rows can be prepared
        // ahead of time.
        linearLayoutManager.initialPrefetchItemCount = cart.products.size
        holder.productList.apply {
            layoutManager = linearLayoutManager
            adapter = productListAdapter
            setHasFixedSize(true)
        }
        // The cover is shown only for carts that are not active. For example, if isActive is
        // false, the cover is visible over the row.
        holder.disabledMerchantCoverView.isVisible = cart.isActive
            .not()
        // The products are loaded only after the new adapter has been attached to the nested list.
        productListAdapter.updateProducts(cart.products)
    }

    private fun updateTotals(cart: ShopCart, holder: MerchantViewHolder) {
        // Only selected products count toward the totals. For example, a selected item priced
        // 10000 with qty 2 plus a selected item priced 5000 with qty 1 gives a subtotal of 25000,
        // while unselected items add nothing.
        val selectedProducts = cart.products.filter { it.isSelected }
        val subtotal = selectedProducts.sumOf { product -> product.price * product.qty }
        holder.subtotal.text =
            CurrencyFormatter.format(context.getString(R.string.general_rupiah_symbol), subtotal)
        holder.convenienceFee.text =
            CurrencyFormatter.format(
                context.getString(R.string.general_rupiah_symbol),
                cart.convenienceFee
            )
        // The grand total is the selected subtotal plus the cart's convenience fee. With a
        // subtotal of 25000 and a fee of 1000, the grand total is 26000.
        holder.grandTotal.text = CurrencyFormatter.format(
            context.getString(R.string.general_rupiah_symbol),
            subtotal + cart.convenienceFee
        )
    }
}
