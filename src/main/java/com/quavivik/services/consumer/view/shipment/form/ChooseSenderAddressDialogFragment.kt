/*
 * Bottom sheet that lists sender addresses, lets the user pick one, and passes the chosen entry to
 * a caller-supplied callback when Apply is pressed. Building it through newInstance sets the
 * address list and callback; the default constructor leaves an empty list and a no-op callback.
 * setupViews loads the list into a lazily created adapter. The adapter's selection callback
 * re-evaluates the Apply button, which stays disabled until a row is selected.
 */
package com.quavivik.services.consumer.view.shipment.form

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.ChooseSenderAddressDialogBinding
import app.ui4.ViewBindingProvider
import com.quavivik.services.consumer.domain.shipment.entity.ConsigneeFormItemRequest
import com.quavivik.services.consumer.view.common.base.BaseSheetDialogFragment

class ChooseSenderAddressDialogFragment :
    BaseSheetDialogFragment(),
    ViewBindingProvider<ChooseSenderAddressDialogBinding> {
    private var addresses: List<ConsigneeFormItemRequest> = emptyList()
    private var onNextClicked: (address: ConsigneeFormItemRequest) -> Unit = {}

    override lateinit var binding: ChooseSenderAddressDialogBinding

    override fun getLayoutResId(): Int {
        // Returns -1 because the view comes from the binding in onCreateView rather than from a
        // layout id.
        return -1
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflateBinding(inflater, container).root
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ChooseSenderAddressDialogBinding {
        binding = ChooseSenderAddressDialogBinding.inflate(inflater, container, false)
        return binding
    }

    override fun setupViews() {
        super.setupViews()
        // Peek height is 99% of the screen height, so 2000 px gives 1980 px and the sheet opens
        // almost fully expanded.
        bottomSheetBehavior.peekHeight = (Resources.getSystem().displayMetrics.heightPixels * 0.99f).toInt()
        // The de-duplicated result is not used; the adapter gets the full list below
        addresses.distinctBy { (it.detailSender.address to it.detailSender.fullname) to it.detailSender.phoneNumber.value }
        binding.apply {
            // Runs before any row is selected, so Apply starts disabled.
            updateNextButton()
            rvSenderAddress.adapter = senderAddressAdapter
            senderAddressAdapter.setItems(addresses)
            btnApply.setOnClickListener(::onNextClick)
        }
    }

    private fun updateNextButton() {
        binding.apply {
            btnApply.isEnabled = senderAddressAdapter.selectedItem != null
        }
    }

    private val senderAddressAdapter by lazy {
        ChooseSenderAddressAdapter(emptyList()) {
            updateNextButton()
        }
    }

    private fun onNextClick(view: View) {
        // Does nothing when no row is selected.
        senderAddressAdapter.selectedItem?.let(onNextClicked::invoke)
    }

    companion object {
        fun newInstance(addresses: List<ConsigneeFormItemRequest>, onNextClicked: (address: ConsigneeFormItemRequest) -> Unit) =
            ChooseSenderAddressDialogFragment().apply {
                this.addresses = addresses
                this.onNextClicked = onNextClicked
            }
    }
}
