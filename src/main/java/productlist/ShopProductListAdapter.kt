/*
 * Shows one row per ShopProductItem from a mutable list and sends user actions back through the
 * constructor callbacks. onBindViewHolder works out whether a row is editable and what its
 * quantity ceiling is, fills the texts, and wires the checkbox and buttons. changeQty applies a
 * quantity step directly to the item and to the row's views without a rebind. updateProducts swaps
 * the list contents and redraws every row.
 */
package productlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.format.CurrencyFormatter
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.shop.entity.ShopProductItem

/**
 * The products of one merchant cart. Rows can be changed only while the merchant is the selected
 * one ([isEnabled]) and its shop is open ([isOpen]); a product that is no longer active cannot be
 * selected or changed either. Quantity changes stay within 1 and the product's stock (99 when the
 * stock is unknown).
 */
class ShopProductListAdapter(
    private val products: MutableList<ShopProductItem>,
    private val isEnabled: Boolean,
    private val isOpen: Boolean,
    private val removeProductListener: (ShopProductItem) -> Unit,
    private val changeQtyToCartButtonListener: (Long, Int) -> Unit,
    private val productSelectedListener: (Long, Boolean) -> Unit,
    private val productNameClickListener: (Long) -> Unit
) : RecyclerView.Adapter<ShopProductListAdapter.ProductViewHolder>() {

    /**
     * Looks up each row view once when the holder is created, so binding does not search the tree
     * again.
     */
    class ProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val productCheckBox: CheckBox = itemView.findViewById(R.id.cbShopProduct)
        val productName: TextView = itemView.findViewById(R.id.txtShopProductName)
        val productVariant: TextView = itemView.findViewById(R.id.txtShopProductVariant)
        val productPrice: TextView = itemView.findViewById(R.id.txtShopProductPrice)
        val productQty: TextView = itemView.findViewById(R.id.txtShopProductQty)
        val decreaseButton: View = itemView.findViewById(R.id.btnShopDecreaseQty)
        val increaseButton: View = itemView.findViewById(R.id.btnShopIncreaseQty)
        val removeButton: ImageView = itemView.findViewById(R.id.ivRemoveProduct)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder =
        ProductViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.shop_cart_product_item, parent, false)
        )

    override fun getItemCount(): Int = products.size

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val product = products[position]
        val context = holder.itemView.context
        // Only an explicit false for isActive locks the row; a null isActive counts as active.
        val editable = isEnabled && isOpen && product.isActive != false
        // A null stock becomes 99. Example: stock 5 with qty 5 disables the increase button.
        val maxQty = product.stock ?: MAX_QTY

        holder.productName.text = product.productName
        holder.productName.setOnClickListener { productNameClickListener(product.productId) }
        // The text is empty when both variants are null, and "Red, XL" when both are set.
        holder.productVariant.text = listOfNotNull(product.variantValue1, product.variantValue2).joinToString(", ")
        holder.productPrice.text =
            CurrencyFormatter.format(context.getString(R.string.general_rupiah_symbol), product.price)
        holder.productQty.text = product.qty.toString()

        // The listener is cleared before the state is set, so binding does not report a change.
        holder.productCheckBox.setOnCheckedChangeListener(null)
        holder.productCheckBox.isChecked = product.isSelected
        holder.productCheckBox.isEnabled = editable
        holder.productCheckBox.setOnCheckedChangeListener { _, checked ->
            productSelectedListener(product.productId, checked)
        }

        // Decrease is off at qty 1 and increase is off at the ceiling. Both are off when the row
        // is not editable.
        holder.decreaseButton.isEnabled = editable && product.qty > MIN_QTY
        holder.increaseButton.isEnabled = editable && product.qty < maxQty
        // The target is computed from product.qty at click time, and changeQty updates that value,
        // so repeated taps step from the latest quantity.
        holder.decreaseButton.setOnClickListener { changeQty(holder, product, product.qty - 1, maxQty) }
        holder.increaseButton.setOnClickListener { changeQty(holder, product, product.qty + 1, maxQty) }
        holder.removeButton.setOnClickListener { removeProductListener(product) }
    }

    private fun changeQty(holder: ProductViewHolder, product: ShopProductItem, qty: Int, maxQty: Int) {
        // Targets outside 1..maxQty are ignored, so a second tap past a bound changes nothing.
        if (qty < MIN_QTY || qty > maxQty) return
        product.qty = qty
        holder.productQty.text = qty.toString()
        // Only the range decides the buttons here; the click could only arrive from an enabled
        // button on an editable row.
        holder.decreaseButton.isEnabled = qty > MIN_QTY
        holder.increaseButton.isEnabled = qty < maxQty
        // The item already holds the new qty when the listener runs.
        changeQtyToCartButtonListener(product.productId, qty)
    }

    /**
     * Replaces the shown products.
     */
    fun updateProducts(newProducts: List<ShopProductItem>) {
        // products is the list passed in at construction, so clearing it also clears any caller
        // reference to that same list.
        products.clear()
        products.addAll(newProducts)
        // Full refresh; every visible row is rebound.
        notifyDataSetChanged()
    }

    private companion object {
        /**
         * Lower bound for quantity; MAX_QTY is the ceiling used only when the stock is null.
         */
        const val MIN_QTY = 1
        const val MAX_QTY = 99
    }
}
