package shopmerchant

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.format.CurrencyFormatter
import com.bumptech.glide.Glide
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.shop.entity.ShopProduct

/**
 * The products of a merchant page. A tap on a row opens its detail, the add button adds one unit;
 * the adapter counts the units added per product so the detail page can open with that quantity.
 */
class ProductListAdapter(
    private val productList: MutableList<ShopProduct>,
    private val onAddItemRequested: (ShopProduct) -> Unit,
    private val onQuickViewItemRequested: (ShopProduct) -> Unit,
    private val onAddVariantRequested: (List<Long>, List<Int>) -> Unit,
    private val onItemDetailRequested: (ShopProduct) -> Unit
) : RecyclerView.Adapter<ProductListAdapter.ProductViewHolder>() {

    private val quantities = mutableMapOf<Long, Int>()

    class ProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val productImage: ImageView? = itemView.findViewById(R.id.imgProduct)
        val productName: TextView? = itemView.findViewById(R.id.txtProductName)
        val productPrice: TextView? = itemView.findViewById(R.id.txtProductPrice)
        val addButton: View? = itemView.findViewById(R.id.btnAddProduct)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder =
        ProductViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.shop_featured_product_item, parent, false)
        )

    override fun getItemCount(): Int = productList.size

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val product = productList[position]
        val context = holder.itemView.context
        holder.productName?.text = product.productName
        holder.productPrice?.text =
            CurrencyFormatter.formatPrice(context.getString(R.string.general_rupiah_symbol), product.price)
        holder.productImage?.let { image ->
            Glide.with(context).load(product.images?.firstOrNull()).into(image)
        }
        holder.itemView.setOnClickListener { onItemDetailRequested(product) }
        holder.itemView.setOnLongClickListener {
            onQuickViewItemRequested(product)
            true
        }
        holder.addButton?.setOnClickListener {
            quantities[product.productId] = getQuantity(product) + 1
            onAddItemRequested(product)
        }
    }

    /**
     * The units of this product added from this page, 0 when none.
     */
    fun getQuantity(product: ShopProduct): Int = quantities[product.productId] ?: 0

    /**
     * Replaces the shown products with the given list (the pages loaded so far).
     */
    fun updateProducts(products: List<ShopProduct>) {
        productList.clear()
        productList.addAll(products)
        notifyDataSetChanged()
    }
}
