/*
 * Feeds a list of PackageToMe items to a RecyclerView. Each new row gets the swipe, see-balance
 * and near-agent callbacks once, when its holder is created, while the item, click callback and
 * page type are passed again on every bind.
 */
package app.shipment.list

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.domain.voucher.PackageToMe
import com.quavivik.services.consumer.view.shipment.list.ShipmentListPageType

/**
 * Lists shipments and passes row events to the given callbacks
 */
class ShipmentListAdapter(
    var items: List<PackageToMe>,
    private val onItemClicked: (PackageToMe) -> Unit,
    private val onSwipeRedeemPoint: (PackageToMe, Int) -> Unit,
    private val onClickSeeBalance: () -> Unit,
    private val pageType: ShipmentListPageType,
    private val onNearAgentClicked: (PackageToMe) -> Unit
) : RecyclerView.Adapter<ShipmentViewHolder>() {

    override fun onBindViewHolder(holder: ShipmentViewHolder, position: Int) {
        // items is read by position at bind time, so it must still hold the entry for this
        // position when the row is bound.
        holder.bind(items[position], onItemClicked, pageType)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ShipmentViewHolder.createViewHolder(
            parent = parent,
            onSwipeRedeemPoint = onSwipeRedeemPoint,
            onClickSeeBalance = onClickSeeBalance,
            onNearAgentClicked = onNearAgentClicked
        )

    /**
     * The count follows whatever list items holds now, so reassigning it changes the count at
     * once; nothing in this class notifies the RecyclerView of the change.
     */
    override fun getItemCount(): Int = items.size
}
