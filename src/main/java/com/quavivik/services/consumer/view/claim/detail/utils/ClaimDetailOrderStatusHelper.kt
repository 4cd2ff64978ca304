/*
 * Builds timeline rows into the flxOrderStatus layout and switches a section between its first
 * rows and all of them. renderOrderStatus appends one view holder row per shipment history, then
 * one per claim history, and never clears the layout, so each call adds rows. showTalvoTix and
 * showClaimHistory both go through toggle, which reads the layout's child count to decide whether
 * to collapse or expand. The initial rows must already be in the layout before the first toggle.
 */
package com.quavivik.services.consumer.view.claim.detail.utils

import android.view.View
import app.ui.binding.ShipmentOrderStatusBinding
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.claim.entity.ClaimHistory
import com.quavivik.services.consumer.domain.claim.entity.History
import com.quavivik.services.consumer.view.claim.detail.ClaimOrderStatusViewHolder

/**
 * Renders the claim detail timelines (shipment history and claim history) into an order status
 * section and expands or collapses the rows past the first ones.
 */
class ClaimDetailOrderStatusHelper {

    /**
     * Shipment rows come first, then claim rows. The flags are worked out per list:
     * enableFirstIndex marks index 0 and isDetail marks the last index of whichever list is being
     * walked.
     */
    fun renderOrderStatus(
        binding: ShipmentOrderStatusBinding,
        histories: List<History>,
        enableFirstIndex: Boolean,
        isDetail: Boolean,
        onPhoneNumberClicked: (String) -> Unit,
        onDeliveryProofClicked: (List<String>) -> Unit,
        claimHistories: List<ClaimHistory> = emptyList(),
        gotoNextPageCallback: (ClaimHistory) -> Unit = {}
    ) {
        val layout = binding.flxOrderStatus
        histories.forEachIndexed { index, history ->
            ClaimOrderStatusViewHolder.create(
                layout,
                isFirstIndex = index == 0 && enableFirstIndex,
                isLastView = index == histories.lastIndex && isDetail,
                onPhoneNumberClicked = onPhoneNumberClicked,
                onDeliveryProofClicked = onDeliveryProofClicked
            ).apply {
                bindHistory(history)
                layout.addView(itemView)
            }
        }
        claimHistories.forEachIndexed { index, claimHistory ->
            ClaimOrderStatusViewHolder.create(
                layout,
                isFirstIndex = index == 0 && enableFirstIndex,
                isLastView = index == claimHistories.lastIndex && isDetail,
                onPhoneNumberClicked = onPhoneNumberClicked,
                onDeliveryProofClicked = onDeliveryProofClicked
            ).apply {
                bindClaimHistory(claimHistory, gotoNextPageCallback)
                layout.addView(itemView)
            }
        }
    }

    fun showTalvoTix(
        binding: ShipmentOrderStatusBinding,
        initDataToShow: List<History>,
        detailDataToShow: List<History>,
        originData: List<History>,
        onPhoneNumberClicked: (String) -> Unit,
        onDeliveryProofClicked: (List<String>) -> Unit
    ) {
        toggle(binding, initDataToShow.size, originData.lastIndex) {
            // Detail rows are appended after the initial ones. None is marked as the first row,
            // and the last one gets isLastView.
            renderOrderStatus(binding, detailDataToShow, false, true, onPhoneNumberClicked, onDeliveryProofClicked)
        }
    }

    fun showClaimHistory(
        binding: ShipmentOrderStatusBinding,
        initDataToShow: List<ClaimHistory>,
        detailDataToShow: List<ClaimHistory>,
        originData: List<ClaimHistory>,
        gotoNextPageCallback: (ClaimHistory) -> Unit
    ) {
        toggle(binding, initDataToShow.size, originData.lastIndex) {
            // Only claim rows are rendered, so the phone and delivery proof callbacks are no-ops.
            renderOrderStatus(binding, emptyList(), false, true, {}, {}, detailDataToShow, gotoNextPageCallback)
        }
    }

    /**
     * initialSize is the number of rows that stay when the section is collapsed;
     * originDataLastIndex caps the index where removal starts.
     */
    private fun toggle(
        binding: ShipmentOrderStatusBinding,
        initialSize: Int,
        originDataLastIndex: Int,
        renderDetail: () -> Unit
    ) {
        val context = binding.root.context
        // One helper serves several sections, so each section's state is read from its own rows:
        // more rows than the initial ones means it is expanded.
        if (binding.flxOrderStatus.childCount > initialSize) {
            // Removes the detail rows from the highest index down to the first hidden one.
            val layout = binding.flxOrderStatus
            // Example: with 3 initial rows, 8 items in originData (last index 7) and 8 children,
            // indices 7 down to 3 are removed, leaving 3. With an empty originData the start is -1
            // and nothing is removed.
            var i = minOf(originDataLastIndex, layout.childCount - 1)
            while (i >= initialSize) {
                // Removing from the top down keeps the indices still to visit valid.
                layout.removeViewAt(i)
                --i
            }
            binding.txtShowHideDetailStatus.text = context.getString(R.string.shipment_detail_order_status_show_label)
        } else {
            renderDetail()
            binding.txtShowHideDetailStatus.text = context.getString(R.string.shipment_detail_order_status_hide_label)
        }
        // The label is shown after either branch, whatever its visibility was before.
        binding.txtShowHideDetailStatus.visibility = View.VISIBLE
    }
}
