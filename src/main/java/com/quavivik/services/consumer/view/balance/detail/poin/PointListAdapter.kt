/*
 * Renders each point-balance entry as a row that can expand to show which shipment services the
 * entry's purposes allow. The row binder filters the shared service list for each entry with
 * ShipmentService.mapPurposesToServices and builds a nested grid adapter from the result. It also
 * sets the visibility of the purpose card, label and alert, and the enabled state of the use-now
 * action, from that filtered list. updateShipmentServices replaces the shared list and rebinds
 * every row.
 */
package com.quavivik.services.consumer.view.balance.detail.poin

import android.view.View
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.data.config.entity.ShipmentService
import com.quavivik.services.consumer.domain.balance.entity.PointDetail
import com.quavivik.services.consumer.view.common.extensions.toTitleCase
import adapter.SelectableAdapter
import dimension.dpToPx
import app.util.setTextColorRes
import app.format.CurrencyFormatter
import datetime.DateFormatter
import app.ui.binding.PoinListRowBinding
import kotlin.math.floor

class PointListAdapter(
    pointDetails: List<PointDetail>,
    showShipmentServiceDialog: (List<ShipmentService>) -> Unit,
) : SelectableAdapter<PointDetail>(pointDetails.toMutableList(), R.layout.poin_list_row) {
    /**
     * Starts empty, so rows bound before updateShipmentServices is called get no services and show
     * the no-service alert.
     */
    private var shipmentServices = listOf<ShipmentService>()

    init {
        setOnBindView { pointDetail, view ->
            with(PoinListRowBinding.bind(view)) {
                val filteredShipmentServices =
                    ShipmentService.mapPurposesToServices(pointDetail.pointPurpose, shipmentServices)
                val shipmentServiceAdapter = PointPurposeAdapter(filteredShipmentServices)
                llPointPurpose.rvPoinCanBeUsedFor.let {
                    // Three columns is only a starting value, because the list has no width until
                    // layout runs.
                    it.layoutManager = GridLayoutManager(it.context, 3)
                    it.adapter = shipmentServiceAdapter

                    // Fit as many 18dp columns as the width allows, falling back to 3
                    it.doOnLayout { _ ->
                        val spanCount =
                            floor(it.width.toDouble() / dpToPx(18))

                        (it.layoutManager as GridLayoutManager).spanCount =
                            if (spanCount <= 0) 3 else spanCount.toInt()
                    }
                }
                // Underscores become spaces before title-casing, so "a_b" is cased as "a b".
                txtPointName.text = pointDetail.balanceType.replace("_", " ").toTitleCase()
                txtPointAmount.text = CurrencyFormatter.format(pointDetail.delta)
                txtPointDate.text = DateFormatter.format(pointDetail.createdAt, "dd MMM yyyy")

                // Toggles the purpose panel; the arrow turns to 180 degrees while the panel is
                // open and back to 0 when it closes.
                container.setOnClickListener {
                    if (llPointPurpose.root.visibility == View.VISIBLE) {
                        llPointPurpose.root.visibility = View.GONE
                        arrowIcon.animate().rotation(0F).start()
                    } else {
                        llPointPurpose.root.visibility = View.VISIBLE
                        arrowIcon.animate().rotation(180F).start()
                    }
                }

                // Also true when the filtered list is empty, because none returns true for an
                // empty list.
                val isNoneShipmentServicesAvailable = filteredShipmentServices.none {
                    it.isEnabled
                }

                llPointPurpose.mcvPointPurpose.isVisible = filteredShipmentServices.isNotEmpty()
                llPointPurpose.txtPointPurposeLabel.isVisible =
                    filteredShipmentServices.isNotEmpty()

                // Shown when no filtered service is enabled, which includes the case where there
                // are no filtered services at all.
                llPointPurpose.txtAlertNoServiceAvailable.apply {
                    isVisible =
                        isNoneShipmentServicesAvailable || filteredShipmentServices.isEmpty()
                }

                llPointPurpose.txtUseNow.apply {
                    // Enabled only if at least one filtered service is enabled; the text colour
                    // below is chosen from this state.
                    isEnabled = isNoneShipmentServicesAvailable.not()

                    setTextColorRes(
                        if (isEnabled) R.color.interpack7 else R.color.shades3
                    )

                    // Passes the whole filtered list to the dialog callback, including disabled
                    // services.
                    setOnClickListener {
                        showShipmentServiceDialog(filteredShipmentServices)
                    }
                }
            }
        }
    }

    /**
     * Replaces the list every row filters from and rebinds all rows, because any row's filtered
     * services may change.
     */
    fun updateShipmentServices(shipmentServices: List<ShipmentService>) {
        this.shipmentServices = shipmentServices
        notifyDataSetChanged()
    }
}
