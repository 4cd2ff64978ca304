/*
 * Lists couriers to rate in a RecyclerView. Each row shows a shortened courier name and pickup
 * address plus a rating control, and it reports taps back through two callbacks. Row taps and
 * rating changes go to onItemClick, and the close icon goes to onButtonCloseClicked.
 */
package com.quavivik.services.consumer.view.rating.courier

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CourierInfoBinding
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.shipment.entity.RenriTo
import com.quavivik.services.consumer.view.common.extensions.ellipsize as truncateWithEllipsis

class RenriToAdapter(
    var items: List<RenriTo>,
    private val onItemClick: (RenriTo, Int?) -> Unit,
    private val onButtonCloseClicked: (String) -> Unit
) : RecyclerView.Adapter<RenriToAdapter.ViewHolder>() {

    inner class ViewHolder(containerView: View) : RecyclerView.ViewHolder(containerView) {
        /**
         * Bound once per holder, so later binds only update the existing views.
         */
        val binding = CourierInfoBinding.bind(containerView)

        fun render(item: RenriTo) {
            // Names are cut to a limit of 20 and addresses to 35 by truncateWithEllipsis.
            binding.tvCourierName.text = item.courierName.truncateWithEllipsis(20)
            binding.tvPickupAddress.text = item.pickupAddress.truncateWithEllipsis(35)
            // Rows are recycled, so the rating is reset to 0 to keep a previous item's rating from
            // showing.
            binding.lrvRenriTo.rating = 0

            // A null rating marks a plain row tap. A rating change passes the new value, for
            // example 4 gives onItemClick(item, 4).
            binding.rootLayout.setOnClickListener { onItemClick(item, null) }
            binding.lrvRenriTo.setOnRatingChange { value -> onItemClick(item, value) }
            // Listeners are replaced on every bind, so they always use the item now shown.
            binding.ivClose.setOnClickListener { onButtonCloseClicked(item.shipmentId) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.courier_rating_row, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // items is read at bind time, so a reassigned list shows only after the adapter is
        // notified.
        val item = items[position]
        holder.render(item)
    }
}
