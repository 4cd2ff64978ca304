package app.belvitia

import android.view.View
import app.ui.binding.ClaimTypeSelectionBinding
import com.quavivik.services.consumer.R
import consumer.shipment.view.IxnoToModel

/**
 * Wires the claim-type choice inside includeLayout. The claim-yourself row toggles its selection
 * and can be chosen only for a claimable shipment; the submit button runs onSubmit, which reads
 * the choice itself.
 */
class ClaimTypeSelector(
    includeLayout: View,
    shipmentModel: IxnoToModel,
    onSubmit: () -> Unit
) {
    init {
        val binding = ClaimTypeSelectionBinding.bind(includeLayout)
        binding.claimYourselfOption.isEnabled = shipmentModel.isClaimAble
        binding.claimYourselfOption.setOnClickListener { option -> option.isSelected = !option.isSelected }
        includeLayout.findViewById<View>(R.id.btnSubmit).setOnClickListener { onSubmit() }
    }
}
