/*
 * List adapter for choosing one sender address from consignee form entries. Each row shows the
 * sender's name, address, phone and origin, and the row whose response id matches the current
 * selection is marked. Tapping a row stores it in selectedItem, whose setter refreshes every row
 * through notifyDataSetChanged, then calls onItemSelected so the owner can react. An empty
 * address, phone or origin hides its text view rather than leaving a blank line.
 */
package com.quavivik.services.consumer.view.shipment.form

import android.view.View
import app.ui.binding.SenderAddressBinding
import app.ui4.ItemAdapter
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.shipment.entity.ConsigneeFormItemRequest
import com.quavivik.services.consumer.view.common.extensions.toTitleCase

class ChooseSenderAddressAdapter(
    consigneeFormItemRequests: List<ConsigneeFormItemRequest>,
    onItemSelected: () -> Unit
) : ItemAdapter<ConsigneeFormItemRequest>(items = consigneeFormItemRequests.toMutableList(), layoutRes = R.layout.sender_address_item_row) {
    /**
     * Single selection shared by all rows. Any assignment, even of the same item, redraws the
     * whole list, so the previously marked row is unmarked.
     */
    var selectedItem: ConsigneeFormItemRequest? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    init {
        viewConfigurator = { consigneeFormItemRequest, view ->
            SenderAddressBinding.bind(view).apply {
                txtSenderName.text = consigneeFormItemRequest.detailSender.fullname
                txtSenderAddress.apply {
                    visibility = if (consigneeFormItemRequest.detailSender.address.isNullOrEmpty()) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                    text = consigneeFormItemRequest.detailSender.address
                }
                txtPhoneNumber.apply {
                    // Visibility is judged on the raw phone value while the text shown is
                    // localNumber, so the two can disagree.
                    visibility = if (consigneeFormItemRequest.detailSender.phoneNumber.value.isNullOrEmpty()) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                    text = consigneeFormItemRequest.detailSender.phoneNumber.localNumber
                }
                txtOrigin.apply {
                    visibility = if (consigneeFormItemRequest.detailSender.origin.isNullOrEmpty()) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                    // Origin is title-cased only for display, and a null origin stays null.
                    text = consigneeFormItemRequest.detailSender.origin?.toTitleCase()
                }
                // Rows are matched by response id, not by instance, so items sharing an id all
                // appear selected.
                imgSelector.isSelected =
                    consigneeFormItemRequest.consigneeFormResponseId == selectedItem?.consigneeFormResponseId
                root.setOnClickListener {
                    selectedItem = consigneeFormItemRequest
                    // Runs after selectedItem is set, so the callback already sees the new
                    // selection.
                    onItemSelected.invoke()
                }
            }
        }
    }
}
