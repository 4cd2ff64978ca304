package gv

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import adapter.SelectableAdapter
import app.format.CurrencyFormatter
import com.bumptech.glide.Glide
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.shop.entity.ShopProduct

/**
 * A grid of shop products in one item layout. A tap passes the product to onItemClicked, and so
 * does a tap on the item's add button, which opens the product to pick its quantity. Views that
 * the layout does not have are skipped.
 */
class ProductListAdapter(
    items: List<ShopProduct>,
    layoutId: Int,
    onItemClicked: (ShopProduct) -> Unit
) : SelectableAdapter<ShopProduct>(
    items,
    layoutId,
    { product, view -> bindProduct(product, view) },
    { product, _ -> onItemClicked(product) },
    false
) {

    /**
     * Replaces the shown products.
     */
    fun setProducts(products: List<ShopProduct>) = updateItems(products)

    /**
     * Appends products that are not shown yet, keyed by product id, so a page loaded again does
     * not show its products twice.
     */
    fun updateProducts(products: List<ShopProduct>) {
        val shownIds = items.map { it.productId }.toSet()
        val newProducts = products.filter { it.productId !in shownIds }
        if (newProducts.isEmpty()) return
        val start = items.size
        items.addAll(newProducts)
        notifyItemRangeInserted(start, newProducts.size)
    }

    /**
     * Drops everything shown and shows the given products instead.
     */
    fun resetProducts(products: List<ShopProduct>) = updateItems(products)

    private companion object {
        fun bindProduct(product: ShopProduct, view: View) {
            view.findViewById<TextView>(R.id.txtProductName)?.text = product.productName
            view.findViewById<TextView>(R.id.txtProductPrice)?.text = CurrencyFormatter.formatPrice(
                view.context.getString(R.string.general_rupiah_symbol),
                product.price
            )
            view.findViewById<ImageView>(R.id.imgProduct)?.let { image ->
                Glide.with(view.context)
                    .load(product.images?.firstOrNull())
                    .into(image)
            }
            view.findViewById<View>(R.id.btnAddProduct)?.setOnClickListener { view.performClick() }
        }
    }
}
