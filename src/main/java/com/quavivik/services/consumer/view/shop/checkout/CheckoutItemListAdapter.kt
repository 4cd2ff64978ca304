/*
 * Fills each checkout summary row from a cart item by passing SelectableAdapter a binding lambda.
 * The lambda sets the quantity text, the product name and a rupiah subtotal.
 */
package com.quavivik.services.consumer.view.shop.checkout

import android.widget.TextView
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.shop.entity.ShopCartItem
import adapter.SelectableAdapter
import app.format.CurrencyFormatter

class CheckoutItemListAdapter(
  items: List<ShopCartItem>
) : SelectableAdapter<ShopCartItem>(items, R.layout.shop_checkout_detail_item, { item, view ->
  val txtCheckoutItemQty = view.findViewById<TextView>(R.id.txtCheckoutItemQty)
  val txtCheckoutItemName = view.findViewById<TextView>(R.id.txtCheckoutItemName)
  val txtCheckoutItemSubtotal = view.findViewById<TextView>(R.id.txtCheckoutItemSubtotal)
  txtCheckoutItemQty.text = view.context.getString(R.string.shop_checkout_item_qty, item.qty)
  txtCheckoutItemName.text = item.product.name
  /**
   * The subtotal is unit price times quantity, so a price of 15000 with qty 3 shows as 45000 with
   * the rupiah symbol.
   */
  txtCheckoutItemSubtotal.text = CurrencyFormatter.format(
      view.context.getString(R.string.general_rupiah_symbol),
      item.product.price * item.qty
  )
})
