/*
 * Shows shipments for a payment adjustment in a RecyclerView. Items whose isNotRejected is false
 * become selectable rows, and the remaining items are gathered into one collapsible footer placed
 * after the last row. updateItems splits the incoming list and refreshes everything, while
 * getItemCount and getItemViewType decide where the footer sits. The adapter only reads row
 * selection from selectedItems, and clicks go to onShipmentClicked. The footer reuses
 * RowViewHolder with the selector turned off to build its own rows inside its container.
 */
package com.quavivik.services.consumer.view.payment.adjustment.selectstt

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.payment.entity.PaymentPickupDetail
import number.incrementIf
import dimension.dpToPx as toPx
import app.ui.binding.InvoiceAdjustmentPodBinding
import app.ui.binding.ShipmentSelectedBinding
import app.format.CurrencyFormatter

/**
 * The constructor stores both lists as given, without the isNotRejected split that updateItems
 * applies.
 */
class SelectSttAdjustmentAdapter(
    items: List<PaymentPickupDetail>,
    sttAdjustmentNotRejected: List<PaymentPickupDetail>,
    private val onShipmentClicked: (PaymentPickupDetail, Boolean) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: List<PaymentPickupDetail> = items
        private set
    private var sttAdjustmentNotRejected: List<PaymentPickupDetail> = sttAdjustmentNotRejected
    /**
     * Read only when rows are bound, and this adapter never adds to it or removes from it. Whoever
     * handles onShipmentClicked must change it and rebind before a row's look changes.
     */
    var selectedItems: MutableList<PaymentPickupDetail> = ArrayList()

    // One extra footer row when there are non-rejected adjustments
    override fun getItemCount(): Int {
        return items.size.incrementIf { sttAdjustmentNotRejected.isNotEmpty() }
    }

    /**
     * Positions below items.size are rows, and any later position is the footer. With 3 rows and a
     * non-empty footer list the count is 4, so position 3 gives FOOTER.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position < items.size) {
            ViewType.CONTENT.ordinal
        } else {
            ViewType.FOOTER.ordinal
        }
    }

    fun updateItems(items: List<PaymentPickupDetail>) {
        // One input list is partitioned: items with isNotRejected false become rows and the rest
        // feed the footer. notifyDataSetChanged then rebinds everything, including the footer
        // count.
        this.items = items.filter { !it.isNotRejected }
        this.sttAdjustmentNotRejected = items.filter { it.isNotRejected }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The branch is chosen by holder class, not by view type. Any holder that is not a footer
        // is cast to a row and indexed into items, which works because getItemViewType sends only
        // positions below items.size to rows.
        if (holder is PodViewHolder) {
            holder.bindData()
        } else {
            (holder as RowViewHolder).bind(items[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == ViewType.CONTENT.ordinal) {
            val view = inflater.inflate(R.layout.select_stt_adjustment_row, parent, false)
            // Rows in the main list always use the selector; only the footer creates rows with it
            // turned off.
            RowViewHolder(view, true)
        } else {
            val view = inflater.inflate(R.layout.stt_adjustment_pod_view, parent, false)
            PodViewHolder(view)
        }
    }

    inner class RowViewHolder(containerView: View, private val isUsingSelector: Boolean) : RecyclerView.ViewHolder(containerView) {

        private val binding = ShipmentSelectedBinding.bind(containerView)

        fun bind(item: PaymentPickupDetail) {
            val context = binding.root.context
            with(binding) {
                if (isUsingSelector) {
                    // Selection is matched by ixnoToId rather than by instance, so a fresh
                    // object for the same shipment still shows as selected.
                    val isSelected = selectedItems.any { it.ixnoToId == item.ixnoToId }
                    contentLayout.isSelected = isSelected
                    // isSelected is captured at bind time, so the callback receives the state the
                    // row showed, not a value read again on click.
                    contentLayout.setOnClickListener { onShipmentClicked(item, isSelected) }
                    selectedShipmentImage.isSelected = isSelected
                } else {
                    // Without a selector the check image is hidden and the label's start margin is
                    // set to 0.
                    selectedShipmentImage.visibility = View.GONE
                    numberSttLabelText.layoutParams = (numberSttLabelText.layoutParams as ConstraintLayout.LayoutParams).apply {
                        marginStart = 0
                    }
                    // The params class depends on the parent the row was inflated against. Footer
                    // rows use the footer's contentLayout, and other rows use the RecyclerView.
                    if (contentLayout.layoutParams is LinearLayout.LayoutParams) {
                        contentLayout.layoutParams = (contentLayout.layoutParams as LinearLayout.LayoutParams).apply {
                            setMargins(12.toPx(), topMargin, 12.toPx(), bottomMargin)
                        }
                    } else {
                        contentLayout.layoutParams = (contentLayout.layoutParams as RecyclerView.LayoutParams).apply {
                            setMargins(12.toPx(), topMargin, 12.toPx(), bottomMargin)
                        }
                    }
                }
                sttNumberText.text = item.ixnoToId
                addressText.text = item.destination
                recipientNameText.text = item.recipientAccount.fullname
                priceText.text = CurrencyFormatter.formatWithCurrency(
                    context.getString(R.string.general_rupiah_symbol),
                    item.price
                )
                // RTS takes priority over reroute, and any other item gets the generic adjustment
                // label. The label is shown only when isBkdAdjustment is true.
                bkdAdjustmentText.text = context.getString(
                    if (item.isRts) R.string.payment_details_rts_label
                    else if (item.isRerouted) R.string.payment_details_reroute_label
                    else R.string.payment_details_adjustment_label
                )
                bkdAdjustmentText.visibility = if (item.isBkdAdjustment) View.VISIBLE
                else View.GONE
            }
        }
    }

    inner class PodViewHolder(private val containerView: View) : RecyclerView.ViewHolder(containerView) {

        private val binding = InvoiceAdjustmentPodBinding.bind(containerView)

        fun bindData() {
            val context = containerView.context
            val hasRts = sttAdjustmentNotRejected.any { it.isRts }
            val inflater = LayoutInflater.from(context)
            with(binding) {
                // The title is formatted with the number of non-rejected items, passed as a
                // string, such as "2" for two items.
                txtSttAdjustmentPodTitle.text = context.getString(R.string.payment_adjustment_pod_title, sttAdjustmentNotRejected.size.toString())
                txtInfo.text = context.getString(R.string.payment_adjustment_pod_rts_info_description)
                txtInfo.visibility = if (hasRts) View.VISIBLE else View.GONE
                // Every bind resets the footer to collapsed with the chevron at 180 degrees, so an
                // expanded footer closes again after notifyDataSetChanged.
                llInvoiceAdjustmentPod.visibility = View.GONE
                txtCollapseExpand.text = context.getString(R.string.outstanding_payment_see_detail)
                imgChevron.animate().rotation(180f).start()
                clHeader.setOnClickListener {
                    // The list is toggled first, and then the text and chevron follow the new
                    // visibility. Collapsed shows see-detail at 180 degrees, and expanded shows
                    // hide at 0.
                    llInvoiceAdjustmentPod.visibility = if (llInvoiceAdjustmentPod.visibility != View.VISIBLE) View.VISIBLE
                    else View.GONE
                    if (llInvoiceAdjustmentPod.visibility != View.VISIBLE) {
                        txtCollapseExpand.text = context.getString(R.string.outstanding_payment_see_detail)
                        imgChevron.animate().rotation(180f).start()
                    } else {
                        txtCollapseExpand.text = context.getString(R.string.general_hide)
                        imgChevron.animate().rotation(0f).start()
                    }
                }
                // Clearing first stops rows from piling up when the same footer holder is bound
                // again. Each non-rejected item then gets a fresh RowViewHolder without a
                // selector, inflated against the container and added in list order.
                llInvoiceAdjustmentPod.removeAllViews()
                sttAdjustmentNotRejected.forEach { item ->
                    val view = inflater.inflate(R.layout.select_stt_adjustment_row, llInvoiceAdjustmentPod, false)
                    val holder = RowViewHolder(view, false)
                    holder.bind(item)
                    llInvoiceAdjustmentPod.addView(holder.itemView)
                }
            }
        }
    }

    /**
     * Both getItemViewType and onCreateViewHolder compare by ordinal, so FOOTER is 0 and CONTENT
     * is 1. Any value other than CONTENT's ordinal creates a footer.
     */
    enum class ViewType {
        FOOTER,
        CONTENT
    }
}
