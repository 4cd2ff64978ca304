package adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CheckTariffProductTypeItemBinding
import com.quavivik.services.consumer.domain.tariff.TariffProductType
import com.quavivik.services.consumer.domain.tariff.entity.Tariff

/**
 * The product-type rows of ListProductType: a type with its tariff, or with none (not selectable).
 * The first row is the selected type; a click on it asks [onExpand] to show the others, a click on
 * another row hands its type to [onItemClick]. ONEPACK is selectable only while [submit] says it is
 * available.
 */
class TariffAdapter(
    private val onExpand: () -> Unit,
    private val onItemClick: (TariffProductType) -> Unit
) : RecyclerView.Adapter<TariffAdapter.ItemViewHolder>() {

    private var items: List<Pair<TariffProductType, Tariff?>> = emptyList()
    private var isOnePackAvailable = true

    @SuppressLint("NotifyDataSetChanged")
    fun submit(items: List<Pair<TariffProductType, Tariff?>>, isOnePackAvailable: Boolean) {
        // A copy, as the caller clears and refills its own list.
        this.items = items.toList()
        this.isOnePackAvailable = isOnePackAvailable
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        ItemViewHolder(CheckTariffProductTypeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val (type, tariff) = items[position]
        val selectable = tariff != null && !tariff.isEmbargo && (type != TariffProductType.ONEPACK || isOnePackAvailable)
        with(holder.binding.productTypeView) {
            if (tariff != null) setTariff(tariff, null) else setDefaultState(type, null)
            isEnabled = position == 0 || selectable
            isSelected = position == 0
            setOnItemClick {
                when {
                    position == 0 -> onExpand()
                    selectable -> onItemClick(type)
                }
            }
        }
    }

    class ItemViewHolder(val binding: CheckTariffProductTypeItemBinding) : RecyclerView.ViewHolder(binding.root)
}
