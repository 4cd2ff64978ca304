/*
 * Shows a list of claim fund texts in a bottom sheet, one row per string, and drops the bullet
 * when there is only one entry. newInstance stores the list on the new fragment. onCreateView
 * builds the view through inflateBinding, which also assigns the binding field that setupViews
 * later reads. setupViews attaches the adapter, sets the sheet's peek height and makes the dialog
 * dismissable.
 */
package com.quavivik.services.consumer.view.claim.detail

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.base.BaseSheetDialogFragment
import app.ui.binding.CircleDescriptionBinding
import app.ui.binding.ClaimFundInfoDialogBinding
import app.ui4.ItemAdapter
import app.ui4.ViewBindingProvider

class ClaimFundInfoDialogFragment : BaseSheetDialogFragment(), ViewBindingProvider<ClaimFundInfoDialogBinding> {

    override lateinit var binding: ClaimFundInfoDialogBinding

    /**
     * Stays empty unless newInstance sets it, and an empty list gives the adapter no rows.
     */
    private var claimFunds: List<String> = emptyList()

    companion object {
        fun newInstance(
            infoTotalClaimFunds: List<String>
        ): ClaimFundInfoDialogFragment {
            return ClaimFundInfoDialogFragment()
                .apply {
                    claimFunds = infoTotalClaimFunds
                }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflateBinding(inflater, container).root
    }

    override fun setupViews() {
        super.setupViews()

        // The adapter gets its own mutable copy, but the bind lambda reads claimFunds.size, so
        // every row's bullet depends on the length of the whole list.
        binding.claimFundInfoList.adapter = ItemAdapter(
            claimFunds.toMutableList(), R.layout.claim_fund_info_row,
            { item, view ->

                val timelineItemBinding = CircleDescriptionBinding.bind(view)
                // With a list of one, the row has no circle and a zero start margin; with three,
                // each row keeps its circle and the layout's margin.
                val isOnceItem = claimFunds.size == 1
                timelineItemBinding.txtDescription.text = item
                val txtDescriptionParams =
                    timelineItemBinding.txtDescription.layoutParams as ConstraintLayout.LayoutParams
                // A single entry has no bullet, so its text starts without a start margin
                if (isOnceItem) {
                    txtDescriptionParams.apply {
                        // The other three margins are read and written back unchanged, so only
                        // marginStart ends up different.
                        val topMargin = this.topMargin
                        val marginEnd = this.marginEnd
                        val bottomMargin = this.bottomMargin
                        marginStart = 0
                        this.topMargin = topMargin
                        this.marginEnd = marginEnd
                        this.bottomMargin = bottomMargin
                    }
                }
                // Assigning the params back makes the TextView use the changed margin.
                timelineItemBinding.txtDescription.layoutParams = txtDescriptionParams
                timelineItemBinding.vCircle.isVisible = isOnceItem.not()
            }
        )

        // Uses the full physical screen height from the system resources, not the window's; a 2000
        // px screen gives a peek of 1980 px.
        bottomSheetBehavior.peekHeight =
            (Resources.getSystem().displayMetrics.heightPixels * 0.99f).toInt()

        // Lets a tap outside the sheet or the back key dismiss it.
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.setCancelable(true)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ClaimFundInfoDialogBinding {
        binding = ClaimFundInfoDialogBinding.inflate(inflater, container, false)
        return binding
    }
}
