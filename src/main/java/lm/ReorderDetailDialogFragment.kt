/*
 * Shows one reorder history item, taken from a parcelable in the fragment arguments. newInstance
 * creates the dialog with that item, and initViews reads it back to fill seven text views. If the
 * argument or the root view is missing, initViews returns early and fills no view.
 */
package lm

import android.os.Bundle
import android.widget.TextView
import androidx.core.os.bundleOf
import app.ui4.BaseDialogFragment
import com.quavivik.services.consumer.R
import vj.Reorder

/**
 * Shows one reorder history item: package id, sender, receiver and commodity. The item comes in
 * the arguments, so the dialog survives recreation.
 */
class ReorderDetailDialogFragment : BaseDialogFragment() {

    /**
     * Read from the arguments on every access; it is null when the arguments do not hold the item.
     */
    private val reorderDetail: Reorder.ReorderDetail?
        get() = arguments?.getParcelable(ARG_REORDER_DETAIL)

    override fun getLayoutResId(): Int = R.layout.reorder_detail_dialog

    override fun initViews() {
        super.initViews()
        val detail = reorderDetail ?: return
        val root = view ?: return
        // A type without a label (-1) shows its value instead.
        val titleRes = detail.shipmentType.getShipmentTypeCategoryStringRes()
        root.findViewById<TextView>(R.id.tvTitle).text =
            if (titleRes == -1) detail.shipmentType.value else getString(titleRes)
        root.findViewById<TextView>(R.id.tvPackageId).text = detail.packageId
        root.findViewById<TextView>(R.id.tvSenderName).text = detail.senderName
        root.findViewById<TextView>(R.id.tvSenderAddress).text = detail.senderAddress
        root.findViewById<TextView>(R.id.tvReceiverName).text = detail.receiverName
        root.findViewById<TextView>(R.id.tvReceiverAddress).text = detail.receiverAddress
        root.findViewById<TextView>(R.id.tvCommodity).text = detail.commodity
    }

    companion object {
        private const val ARG_REORDER_DETAIL = "REORDER_DETAIL"

        fun newInstance(reorderDetail: Reorder.ReorderDetail): ReorderDetailDialogFragment =
            ReorderDetailDialogFragment().apply {
                // The item is kept under ARG_REORDER_DETAIL, the same key that reorderDetail
                // reads.
                arguments = bundleOf(ARG_REORDER_DETAIL to reorderDetail)
            }
    }
}
