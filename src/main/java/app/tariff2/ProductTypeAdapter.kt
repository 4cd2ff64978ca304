/*
 * Lists a fixed set of ProductType entries in a RecyclerView. Each row shows the tariff image
 * loaded by Glide, the tariff description and an optional new badge, and a tap passes that item to
 * onItemClick. When onCreateViewHolder calls inflateBinding, it also overwrites the shared binding
 * property, so that property holds only the most recently inflated row. Binding work therefore
 * uses each holder's own binding.
 */
package app.tariff2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CheckTariffPromoItemBinding
import com.bumptech.glide.Glide
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.config.entity.ProductType
import app.ui4.ViewBindingProvider

class ProductTypeAdapter(data: List<ProductType>, val onItemClick: (it: ProductType) -> Unit) :
    RecyclerView.Adapter<ProductTypeAdapter.ProductTypeViewHolder>(),
    ViewBindingProvider<CheckTariffPromoItemBinding> {

    private val items: List<ProductType> = data
    override lateinit var binding: CheckTariffPromoItemBinding

    override fun onBindViewHolder(holder: ProductTypeViewHolder, position: Int) {
        val item = items[position]
        holder.binding.apply {
            // A recycled row starts a fresh Glide load into the same ImageView, which replaces
            // that view's earlier request.
            Glide.with(root.context).load(item.tariffImageUrl).placeholder(R.drawable.image_empty)
                .into(productTypeIcon)
            message.text = item.tariffDescription
            rootLayout.setOnClickListener { onItemClick.invoke(item) }
            // Null and false both give GONE, and the explicit else resets the badge on recycled
            // rows.
            newBadge.visibility = if (item.showNewBadge == true) View.VISIBLE else View.GONE
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductTypeViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ProductTypeViewHolder(inflateBinding(inflater, parent))
    }


    inner class ProductTypeViewHolder(val binding: CheckTariffPromoItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CheckTariffPromoItemBinding {
        binding = CheckTariffPromoItemBinding.inflate(inflater, container, false)
        return binding
    }
}
