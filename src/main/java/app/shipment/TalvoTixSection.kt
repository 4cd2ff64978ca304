/*
 * Shows a shipment's status history as rows in a flexbox and switches between a short list and a
 * detailed list. toggleDetails flips on the expanded flag: it appends rows for the detail data, or
 * removes rows back down to the initial count, and updates the show/hide label and the scroll lock
 * to match. renderStatuses adds the first four rows right away. After a 100 ms delay it sizes the
 * surrounding scroll container to the flexbox's height at that moment, then appends the remaining
 * rows. Collapsing also resizes the container after the same delay, so each resize reads the
 * height after layout has settled.
 */
package app.shipment

import android.view.View
import android.widget.TextView
import com.google.android.flexbox.FlexboxLayout
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.shipment.entity.TalvoTix
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import com.quavivik.services.consumer.view.common.widget.LockableScrollView
import com.quavivik.services.consumer.view.shipment.detail.OrderStatusViewHolder

class TalvoTixSection {
    /**
     * Starts collapsed, so the first toggleDetails call expands; the flag changes only at the end
     * of each toggle.
     */
    private var expanded = false

    fun toggleDetails(
        view: View,
        initDataToShow: List<TalvoTix>,
        detailDataToShow: List<TalvoTix>,
        originData: List<TalvoTix>,
        onPhoneNumberClicked: ((String) -> Unit),
        onDeliveryProofClicked: ((List<String>?, orderId: Long?) -> Unit)?,
        shipmentType: ShipmentType? = ShipmentType.SHOP,
        isFeedbackSectionShowing: Boolean = false
    ) {
        val flexBoxOrderStatus: FlexboxLayout = view.findViewById(R.id.flxOrderStatus)
        val txtShowHideDetailStatus = view.findViewById<TextView>(R.id.txtShowHideDetailStatus)
        val flxOrderStatusContainer = view.findViewById<LockableScrollView>(R.id.flxOrderStatusContainer)

        if (expanded) {
            collapseStatuses(flexBoxOrderStatus, initDataToShow.size, originData.lastIndex)
            txtShowHideDetailStatus.text = view.resources.getString(R.string.shipment_detail_order_status_show_label)
            flxOrderStatusContainer?.scrollingEnabled = false
        } else {
            renderStatuses(
                flexBoxOrderStatus,
                detailDataToShow,
                enableFirstIndex = false,
                isDetail = true,
                onPhoneNumberClicked = onPhoneNumberClicked,
                onDeliveryProofClicked = onDeliveryProofClicked,
                shipmentType = shipmentType
            )
            txtShowHideDetailStatus.text = view.resources.getString(R.string.shipment_detail_order_status_hide_label)
            // While expanded, scrolling is allowed only when the feedback section is not shown.
            flxOrderStatusContainer?.scrollingEnabled = isFeedbackSectionShowing.not()
        }

        expanded = !expanded
    }

    private fun collapseStatuses(
        flexBoxOrderStatus: FlexboxLayout,
        initInitialSize: Int,
        originDataLastIndex: Int
    ) {
        // This is the index of the last child, not a count, and it is compared with the last index
        // of the original data.
        val currentSize = flexBoxOrderStatus.childCount - 1

        // Rows are removed only when the flexbox reaches the original data's last index; for
        // example, with 5 children, lastIndex 4 and 2 initial rows, indexes 4, 3 and 2 are removed
        // and indexes 0 and 1 remain.
        if (currentSize >= originDataLastIndex) {
            var i: Int = originDataLastIndex
            while (i >= initInitialSize) {
                flexBoxOrderStatus.removeViewAt(i)
                if (i == initInitialSize) break
                --i
            }

            // The delay gives layout time to apply the removals before the container takes the
            // flexbox's new height.
            flexBoxOrderStatus.postDelayed({
                resizeStatusContainer(flexBoxOrderStatus)
            }, 100L)
        }
    }

    /**
     * Appends rows without clearing the layout, so repeated calls add to any rows already present.
     */
    fun renderStatuses(
        layout: FlexboxLayout,
        histories: List<TalvoTix>,
        enableFirstIndex: Boolean,
        isDetail: Boolean,
        onPhoneNumberClicked: ((String) -> Unit),
        onDeliveryProofClicked: ((List<String>?, orderId: Long?) -> Unit)?,
        shipmentType: ShipmentType? = ShipmentType.SHOP
    ) {
        val views = ArrayList<View>(histories.size)
        // Every history gets a view holder. The first-row flag is set only when enableFirstIndex
        // is true, and the last-row flag only in detail mode.
        histories.forEachIndexed { index, it ->
            val itemViewHolder = OrderStatusViewHolder.create(
                layout,
                isFirstIndex = index == 0 && enableFirstIndex,
                isLastView = index == histories.lastIndex && isDetail,
                onPhoneNumberClicked = onPhoneNumberClicked,
                onDeliveryProofClicked = onDeliveryProofClicked,
                shipmentType = shipmentType
            )
            itemViewHolder.render(it)

            views.add(itemViewHolder.itemView)
        }

        // At most four rows are added now; with 6 histories, indexes 0 to 3 go in immediately and
        // 4 and 5 go in after the delay.
        for (i in 0..3) {
            if (i <= views.size - 1) {
                layout.addView(views[i])
            }
        }

        layout.postDelayed({
            addHiddenStatusViews(layout, views)
        }, 100L)
    }

    private fun addHiddenStatusViews(flexBoxOrderStatus: FlexboxLayout, views: ArrayList<View>) {
        // The container is sized to the flexbox while it holds only the first batch, so rows
        // appended afterwards sit beyond that height and are reached by scrolling.
        resizeStatusContainer(flexBoxOrderStatus)

        // With four or fewer views this range is empty and nothing more is added.
        for (i in 4..views.lastIndex) {
            flexBoxOrderStatus.addView(views[i])
        }
    }

    private fun resizeStatusContainer(flexBoxOrderStatus: FlexboxLayout) {
        // Looks up the container from the root view and does nothing if no view with that id
        // exists.
        val container = flexBoxOrderStatus.rootView.findViewById<LockableScrollView>(R.id.flxOrderStatusContainer)
        container?.let {
            val params = it.layoutParams
            params.height = flexBoxOrderStatus.height
            it.layoutParams = params
        }
    }
}
