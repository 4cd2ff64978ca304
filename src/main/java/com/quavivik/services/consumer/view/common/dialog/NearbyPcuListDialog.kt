/*
 * Shows a bottom sheet that lists PosData entries at 80% of the system display height, with a
 * close icon. newInstance stores the list. setupViews attaches the adapter first and then pushes
 * the stored list into it. Because the class is open, subclasses can push new data later through
 * submitPosData.
 */
package com.quavivik.services.consumer.view.common.dialog

import android.annotation.SuppressLint
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.NearbyPcuListDialogBinding
import com.quavivik.services.consumer.domain.shipment.entity.PosData
import com.quavivik.services.consumer.view.common.base.BaseSheetDialogFragment
import com.quavivik.services.consumer.view.home.quatavo.HomeQuataVoAdapter
import app.ui4.ViewBindingProvider

open class NearbyPcuListDialog : BaseSheetDialogFragment(), ViewBindingProvider<NearbyPcuListDialogBinding> {

    override lateinit var binding: NearbyPcuListDialogBinding

    /**
     * This stays null unless newInstance set it, and in that case setupViews submits nothing and
     * the list stays empty.
     */
    private var posData: List<PosData>? = null

    /**
     * The adapter is built together with the object and starts with an empty list, so it exists
     * before setupViews and before any submit.
     */
    private val nearbyPostAdapter: HomeQuataVoAdapter =
        HomeQuataVoAdapter(ArrayList(), null, false, true, true, onItemClicked = {})

    override fun setupViews() {
        super.setupViews()
        // On a 2000-pixel-tall display this gives 1600. Setting peekHeight to the same value makes
        // the sheet's collapsed state show all of that height.
        val height = (Resources.getSystem().displayMetrics.heightPixels * 0.8f).toInt()
        binding.cl.layoutParams.height = height
        bottomSheetBehavior.peekHeight = height
        with(binding) {
            rvNearbyPcuList.apply {
                adapter = this@NearbyPcuListDialog.nearbyPostAdapter
                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            }
            ivClose.setOnClickListener {
                dismiss()
            }
        }
        posData?.let {
            submitPosData(posData = it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflateBinding(
        inflater = inflater,
        container = container,
    ).root

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): NearbyPcuListDialogBinding {
        binding = NearbyPcuListDialogBinding.inflate(inflater, container, false)
        return binding
    }

    @SuppressLint("NotifyDataSetChanged")
    protected fun submitPosData(posData: List<PosData>) {
        // This replaces the whole list and redraws every row, since no per-item change is
        // reported.
        nearbyPostAdapter.items = posData
        nearbyPostAdapter.notifyDataSetChanged()
    }

    companion object {
        fun newInstance(posData: List<PosData>): NearbyPcuListDialog {
            return NearbyPcuListDialog().apply {
                this.posData = posData
            }
        }
    }
}
