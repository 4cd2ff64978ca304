/*
 * Renders one shopping item row: name, quantity, rupiah price, an optional struck-through original
 * price and a photo. create inflates the row layout without attaching it. bind fills the row from
 * a ShopItem each time the holder is reused.
 */
package app.shipment6

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.di2.GlideHelper
import app.format.CurrencyFormatter
import app.ui.binding.FoodItemRowBinding
import app.util.setStrikeThrough
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.shipment.entity.ShopItem

class FoodItemViewHolder(val containerView: View) :
    RecyclerView.ViewHolder(containerView) {
    companion object {
        fun create(parent: ViewGroup): FoodItemViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.food_item_row, parent, false)
            return FoodItemViewHolder(view)
        }
    }

    private val binding: FoodItemRowBinding = FoodItemRowBinding.bind(containerView)
    fun bind(item: ShopItem) {

        binding.txtName.text = item.name
        binding.txtProductPrice.text = CurrencyFormatter.formatWithCurrency(
            itemView.context.getString(R.string.general_rupiah_symbol),
            item.price
        )

        binding.txtProductOriginPrice.apply {
            // In the discount branch, the if-expression sets the base-price text and the
            // strike-through, then yields VISIBLE. Without a discount it only yields GONE.
            visibility = if (item.hasDiscount()) {
                text = CurrencyFormatter.formatWithCurrency(
                    containerView.context.getString(R.string.general_rupiah_symbol),
                    item.basePrice
                )
                setStrikeThrough(true)
                View.VISIBLE
            } else View.GONE
        }

        // Quantity goes in as the string resource's format argument, so its wording comes from
        // resources.
        binding.txtQuantity.text = containerView.context.getString(
            R.string.shipment_detail_shopping_item_quantity,
            item.quantity
        )

        // Glide loads the image URL into imgPhoto and shows the empty-thumbnail drawable if
        // loading fails.
        item.image.let { photoUrl ->
            GlideHelper.with(itemView.context)
                .load(photoUrl)
                .error(R.drawable.ic_img_empty_thumbnail)
                .into(binding.imgPhoto)
        }
    }
}
