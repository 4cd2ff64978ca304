/*
 * Lays out product-type rank cards. Each card takes half the screen width minus a margin and shows
 * the type's share of all packages as text and as a progress bar. updateData must supply both the
 * entries and the total package count, because onBindViewHolder divides each entry's quantity by
 * that total. Rules keyed on position hide or show the separators, and for positions 0 and 2
 * setChainConstraint re-anchors the vertical separator.
 */
package app.dashboard.shipment

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.domain.voucher.ProductRankEntry
import androidx.core.content.ContextCompat
import app.ui.binding.DashboardProductTypeItemBinding
import app.ui4.ViewBindingProvider
import util.DimensionUtils
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.tariff.TariffProductType
import com.quavivik.services.consumer.view.common.extensions.toTitleCase

internal class TariffProgressAdapter : RecyclerView.Adapter<TariffProgressAdapter.TariffViewHolder>(),
    ViewBindingProvider<DashboardProductTypeItemBinding> {
    override lateinit var binding: DashboardProductTypeItemBinding

    private val items = mutableListOf<ProductRankEntry>()

    /**
     * Denominator for every percentage; it is replaced together with the items in updateData.
     */
    private var totalPackageCount = 0

    inner class TariffViewHolder(val itemBinding: DashboardProductTypeItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TariffViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = inflateBinding(layoutInflater, parent)
        return TariffViewHolder(binding)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DashboardProductTypeItemBinding {
        binding = DashboardProductTypeItemBinding.inflate(inflater, container, false)
        return binding
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: TariffViewHolder, position: Int) {
        // Holders are kept out of reuse, so the width and constraint changes made for one position
        // are not carried into another.
        holder.setIsRecyclable(false)
        with(holder.itemBinding) {
            val item = items[position]
            // Integer math truncates: a quantity of 3 out of a total of 8 gives 300 / 8 = 37.
            val percentage = ((item.quantity * 100) / totalPackageCount)
            val context = root.context

            val displayWidth = Resources.getSystem().displayMetrics.widthPixels
            val width = displayWidth - DimensionUtils.dpToPx(48)
            val params = root.layoutParams as RecyclerView.LayoutParams
            // Each card gets half of the remaining width: with a 1080 px display and dpToPx(48)
            // yielding 144, each card is 468 px wide.
            params.width = (width / 2)
            root.layoutParams = params

            // The vertical separator shows only for positions 0 to 3. The horizontal separator is
            // hidden at positions 3 and 7 and shown at every other position.
            val isViewVisibilityRequired = position == 0 || position == 1 || position == 2 || position == 3

            tvHorizontalSeparator.isVisible = position != 3 && position != 7
            tvVerticalSeparator.isVisible = isViewVisibilityRequired
            ivProductTypeRank.setImageResource(item.rank.imageResource)
            // The OTOPACK150 type takes its label from a string resource; every other type
            // title-cases its own value.
            tvProductType.text = if (item.productType == TariffProductType.OTOPACK150) {
                context.getString(R.string.check_tariff_product_type_oto_pack).toTitleCase()
            } else {
                item.productType.value.toTitleCase()
            }
            tvSttNumber.text = context.getString(R.string.dashboard_product_type_resi_number_format, item.quantity)
            tvTotalStt.text = totalPackageCount.toString()
            tvSttPercentage.text = context.getString(R.string.dashboard_product_type_percentage_format, percentage)
            // A zero share gets a transparent bar background instead of the product type's own.
            // For example, a quantity of 1 out of 200 gives 100 / 200 = 0.
            if (percentage != 0) {
                pbProductType.setProgressBarBackground(
                    ContextCompat.getDrawable(
                        context,
                        item.productType.dashboardProgressBarBackground
                    )
                )
            } else {
                pbProductType.setProgressBarBackground(
                    ContextCompat.getDrawable(context, R.drawable.bg_progress_bar_transparent)
                )
            }
            pbProductType.progress = percentage

            // Position 0 ties the separator's start to the progress bar's start, and position 2
            // ties its end to the total count's end.
            if (position == 0) setChainConstraint(holder, tvVerticalSeparator.id, pbProductType.id, ConstraintSet.START)
            if (position == 2) setChainConstraint(holder, tvVerticalSeparator.id, tvTotalStt.id, ConstraintSet.END)
        }
    }

    fun updateData(data: List<ProductRankEntry>, totalPackage: Int) {
        totalPackageCount = totalPackage
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    // Connects the given side of the changed view to the same side of the target view inside the item root.
    fun setChainConstraint(holder: TariffViewHolder, changedViewId: Int, newConstraintId: Int, constraint: Int) {
        val layout = holder.itemBinding.root
        // Cloning the current layout keeps all existing constraints, so only the one connection is
        // replaced, with a margin of zero.
        val constraintSet = ConstraintSet()
        constraintSet.clone(layout)
        constraintSet.connect(changedViewId, constraint, newConstraintId, constraint, 0)
        constraintSet.applyTo(layout)
    }
}
