/*
 * Shows one selectable cancellation row: the companion inflates the row layout, and bind sets the
 * radio state, title and click for an item.
 */
package app.pickup3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.pickup4.PickupCancellationReason
import app.ui.binding.SelectableItemBinding
import com.quavivik.services.consumer.R
import kotlinx.android.extensions.LayoutContainer

class CancellationReasonViewHolder(override val containerView: View) :
    RecyclerView.ViewHolder(containerView), LayoutContainer {

    fun bind(
        item: PickupCancellationReason,
        isSelected: Boolean,
        onItemClicked: (PickupCancellationReason) -> Unit
    ) {
        containerView.apply {
            // Each bind makes a fresh binding over the same view.
            val binding = SelectableItemBinding.bind(containerView)
            binding.apply {
                rbSelect.isChecked = isSelected
                txtTitle.text = item.reason

                // The listener is replaced on each bind, so a recycled row reports the item it now
                // shows.
                containerView.setOnClickListener {
                    onItemClicked(item)
                }

            }
        }

    }

    companion object ViewHolderFactory {
        fun create(parent: ViewGroup): CancellationReasonViewHolder {
            // attachToRoot is false because RecyclerView adds the row to the parent itself.
            return CancellationReasonViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(
                        R.layout.cancellation_radio_list_row,
                        parent,
                        false
                    )
            )
        }
    }
}
