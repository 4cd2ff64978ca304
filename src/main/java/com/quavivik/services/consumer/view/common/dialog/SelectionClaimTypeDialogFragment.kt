/*
 * Bottom sheet that asks how a claim will be made and reports the answer through the constructor
 * callback. In setupViews a ClaimTypeSelector is attached to the included selection layout
 * together with the IxnoToModel. When the selector fires, the callback receives this sheet and
 * whether the claim-yourself option view is selected. onCreateView inflates through
 * inflateBinding, which stores the binding that setupViews reads.
 */
package com.quavivik.services.consumer.view.common.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.belvitia.ClaimTypeSelector
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.base.BaseSheetDialogFragment
import app.ui.binding.SelectionClaimTypeDialogBinding
import consumer.shipment.view.IxnoToModel
import app.ui4.ViewBindingProvider

open class SelectionClaimTypeDialogFragment(
    private val ixnoTo: IxnoToModel,
    private val onButtonSubmitClicked: (sheetDialogFragment: SelectionClaimTypeDialogFragment, isSelectClaimedYourself: Boolean) -> Unit
) : BaseSheetDialogFragment(), ViewBindingProvider<SelectionClaimTypeDialogBinding> {

    override lateinit var binding: SelectionClaimTypeDialogBinding

    override fun setupViews() {
        super.setupViews()
        ClaimTypeSelector(
            includeLayout = binding.includeSelectionClaimType.root,
            shipmentModel = ixnoTo
        ) {
            // Passing the sheet gives the caller a handle on it, for example to dismiss it.
            onButtonSubmitClicked(this, binding.includeSelectionClaimType.claimYourselfOption.isSelected)
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.selection_claim_type_dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflateBinding(inflater, container).root

    override fun inflateBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): SelectionClaimTypeDialogBinding {
        return SelectionClaimTypeDialogBinding.inflate(inflater, viewGroup, false).also { binding = it }
    }
}
