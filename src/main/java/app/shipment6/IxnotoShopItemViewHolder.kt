/*
 * Row holder for one product in the shop item section, showing an image, a quantity-and-name
 * label, a rupiah price and an optional variant line. ShopItemSectionRenderer creates one per item
 * through create and binds it immediately.
 */
package app.shipment6

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.format.CurrencyFormatter
import app.ui.binding.IxnotoShopItemBinding
import com.bumptech.glide.Glide
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.shipment.entity.ShopItem

class IxnotoShopItemViewHolder(val containerView: View) :
    RecyclerView.ViewHolder(containerView) {
    companion object {
        fun create(parent: ViewGroup): IxnotoShopItemViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.ixnoto_shop_item, parent, false)
            return IxnotoShopItemViewHolder(view)
        }
    }

    private val binding: IxnotoShopItemBinding = IxnotoShopItemBinding.bind(containerView)
    fun bind(item: ShopItem) {
        Glide
            .with(containerView.context)
            .load(item.image)
            .into(binding.imgProduct)

        // The string resource receives quantity, converted to a string, and then the name as its
        // two format arguments.
        binding.txtProduct.text = containerView.context.getString(
            R.string.payment_detail_detail_cod_value,
            item.quantity.toString(), item.name
        )

        binding.txtPrice.text = CurrencyFormatter.formatWithCurrency(
            containerView.context.getString(R.string.general_rupiah_symbol),
            item.price
        )

        binding.txtVariants.apply {
            // Despite its name, visible is true for a null or empty variant. The view gets text
            // and is shown only when visible is false.
            val visible = item.variantValue.isNullOrEmpty()
            if (!visible) {
                text = item.variantValue
            }
            visibility = if (!visible) View.VISIBLE else View.GONE
        }
    }
}
