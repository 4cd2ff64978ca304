/*
 * Fills one reorder history row from a Reorder.ReorderDetail. create inflates the binding through
 * the caller's function. bind runs again each time the holder is reused, and it resets every text,
 * both visibilities and both click listeners, so nothing from an earlier item stays on screen.
 */
package du

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ReorderItemLayoutBinding
import vj.Reorder

/**
 * One reorder history row. The date header shows only on the first row of a date group, the
 * divider on every row but the last.
 */
class ReorderViewHolder(private val binding: ReorderItemLayoutBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        item: Reorder.ReorderDetail,
        isFirstInGroup: Boolean,
        showDivider: Boolean,
        onItemClick: (Reorder.ReorderDetail) -> Unit,
        onButtonClick: (Reorder.ReorderDetail) -> Unit
    ) {
        with(binding) {
            // Visibility is set both ways on every bind, because a reused holder may still show
            // the header it had for another item.
            tvDate.isVisible = isFirstInGroup
            tvDate.text = item.date
            tvPackageId.text = item.packageId
            tvReceiverName.text = item.receiverName
            tvReceiverAddress.text = item.receiverAddress
            vDivider.isVisible = showDivider
            // Both lambdas capture this call's item, so a click always reports the item bound last
            // to this holder.
            root.setOnClickListener { onItemClick(item) }
            btnReorder.setOnClickListener { onButtonClick(item) }
        }
    }

    companion object {
        fun create(
            parent: ViewGroup,
            inflateBinding: (LayoutInflater, ViewGroup?) -> ReorderItemLayoutBinding
        ): ReorderViewHolder =
            ReorderViewHolder(inflateBinding(LayoutInflater.from(parent.context), parent))
    }
}
