/*
 * A bottom sheet that lists the given ongoing shipments and offers a see-all action. The binding
 * is inflated in onCreateView. Then setupViews builds one OngoingShipmentViewHolder row per
 * shipment, renders it and adds its view to the container. Tapping a row or see-all runs the
 * matching callback before the sheet dismisses itself.
 */
package com.quavivik.services.consumer.view.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.shipment.entity.Shipment
import com.quavivik.services.consumer.view.common.base.BaseSheetDialogFragment
import com.quavivik.services.consumer.view.shipment.list.OngoingShipmentViewHolder
import app.ui.binding.OngoingShipmentDialogBinding
import app.ui4.ViewBindingProvider

class OngoingShipmentDialogFragment(
        val shipment: List<Shipment>,
        val onClickSeeAll: () -> Unit,
        val onClickOngoingShipment: (shipment: Shipment) -> Unit
) : BaseSheetDialogFragment(), ViewBindingProvider<OngoingShipmentDialogBinding> {

    override lateinit var binding: OngoingShipmentDialogBinding

    override fun getLayoutResId(): Int {
        return R.layout.ongoing_shipment_dialog_fragment
    }

    override fun setupViews() {
        super.setupViews()
        // Clears earlier rows so that a repeated setup does not add each shipment twice.
        binding.ongoingShipments.removeAllViews()
        binding.seeAll.setOnClickListener {
            onClickSeeAll()
            dismiss()
        }
        shipment.map {
            OngoingShipmentViewHolder.create(binding.ongoingShipments, this::onOngoingShipmentClicked, null)
                .apply { render(it) }
                .itemView
        }.forEach {
            binding.ongoingShipments.addView(it)
        }
    }

    override fun onPause() {
        super.onPause()
        // The sheet closes whenever it pauses, and state loss is allowed so dismissing after the
        // state is saved does not throw.
        dismissAllowingStateLoss()
    }

    private fun onOngoingShipmentClicked(shipment: Shipment) {
        onClickOngoingShipment(shipment)
        dismiss()
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): OngoingShipmentDialogBinding {
        // The view is not attached here because onCreateView returns the root and the fragment
        // adds it.
        binding = OngoingShipmentDialogBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflateBinding(inflater, container).root

    companion object
}
