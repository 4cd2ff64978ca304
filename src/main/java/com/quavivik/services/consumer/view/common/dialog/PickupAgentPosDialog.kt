/*
 * Shows a bottom sheet listing pickup points that newInstance hands in, together with a radius and
 * three callbacks stored in fields before the fragment is shown. onCreateView inflates the
 * binding, and setupViews then builds the adapter from those fields, wires the list and the
 * buttons, and fills the adapter. Picking a list entry or the recommended-agent card runs its
 * callback and then closes the sheet, while the map action leaves the sheet open.
 */
package com.quavivik.services.consumer.view.common.dialog

import app.pickup.summary.PickupPosAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavivik.services.consumer.domain.shipment.entity.PickupPosData
import com.quavivik.services.consumer.view.common.base.BaseSheetDialogFragment
import app.ui.binding.PickupAgentPosDialogBinding
import app.ui4.ViewBindingProvider

open class PickupAgentPosDialog : BaseSheetDialogFragment(), ViewBindingProvider<PickupAgentPosDialogBinding> {
    private var posList: List<PickupPosData>? = null
    /**
     * Default used only when newInstance does not overwrite it; the value is read once, when
     * setupViews builds the adapter.
     */
    private var maxPosRadius: Double = 5.0
    /**
     * All three callbacks are nullable, so each invoke is skipped when a callback was never set.
     */
    private var onMapClicked: ((PickupPosData) -> Unit)? = null
    private var onItemClicked: ((PickupPosData, Int) -> Unit)? = null
    private var onChooseOtherClicked: (() -> Unit)? = null
    override lateinit var binding: PickupAgentPosDialogBinding
    private lateinit var pickupAgentPosAdapter: PickupPosAdapter

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): PickupAgentPosDialogBinding {
        binding = PickupAgentPosDialogBinding.inflate(inflater, container, false)
        return binding
    }

    override fun setupViews() {
        super.setupViews()
        with(binding) {
            expandBottomSheet()
            // The adapter captures maxPosRadius at construction, so a later change to the field
            // does not reach it.
            pickupAgentPosAdapter = PickupPosAdapter(
                maxPosRadius,
                { data -> onMapClicked?.invoke(data) },
                { data, position ->
                    onItemClicked?.invoke(data, position)
                    // The callback runs before dismiss, so the caller receives the choice while
                    // the sheet is still attached.
                    dismiss()
                }
            )
            rvPickupAgentList.adapter = pickupAgentPosAdapter
            rvPickupAgentList.layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.VERTICAL,
                false
            )
            ivClose.setOnClickListener { dismiss() }
            mcvRecommendedAgent.setOnClickListener {
                onChooseOtherClicked?.invoke()
                // Same order as the list tap: the caller is notified first, then the sheet closes.
                dismiss()
            }
            // Only the first three points are listed
            posList?.let { list ->
                pickupAgentPosAdapter.updatePosData(list.take(3))
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // inflateBinding also assigns the binding field, which initViews reads. This local only
        // shadows it.
        val binding = inflateBinding(inflater, container)
        return binding.root
    }

    companion object {

        fun newInstance(
            posData: List<PickupPosData>,
            maxPosRadius: Double,
            onMapClicked: (PickupPosData) -> Unit,
            onItemClicked: (PickupPosData, Int) -> Unit,
            onChooseOtherClicked: () -> Unit
        ): PickupAgentPosDialog {
            // apply runs inside the class's own companion, so it can set the private fields
            // directly.
            return PickupAgentPosDialog().apply {
                this.posList = posData
                this.onMapClicked = onMapClicked
                this.onItemClicked = onItemClicked
                this.onChooseOtherClicked = onChooseOtherClicked
                this.maxPosRadius = maxPosRadius
            }
        }
    }
}
