/*
 * Feeds a RecyclerView with cancellation reasons: the view holder's factory creates each row, and
 * each bind passes the reason, a checked flag and the click callback, which the adapter only
 * forwards.
 */
package app.pickup3

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.pickup4.PickupCancellationReason

class CancellationReasonAdapter(
    var cancellationReasons: MutableList<PickupCancellationReason>,
    private val onItemClicked: (PickupCancellationReason) -> Unit
) : RecyclerView.Adapter<CancellationReasonViewHolder>() {

    /**
     * Matched by id, so a copy with the same id still checks its row; null leaves all rows
     * unchecked.
     */
    var selectedReason: PickupCancellationReason? = null


    override fun onBindViewHolder(holder: CancellationReasonViewHolder, position: Int) {
        holder.bind(
            item = cancellationReasons[position],
            isSelected = cancellationReasons[position].id == selectedReason?.id,
            onItemClicked
            )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CancellationReasonViewHolder {
        return CancellationReasonViewHolder.ViewHolderFactory.create(parent)
    }


    override fun getItemCount(): Int = cancellationReasons.size
}
