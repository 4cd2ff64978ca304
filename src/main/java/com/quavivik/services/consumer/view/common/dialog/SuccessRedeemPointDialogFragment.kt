/*
 * Shows a bottom sheet after points are redeemed, with the redeemed balance, a styled expiry text
 * and actions to share or to see the balance. create passes the values and callbacks through the
 * constructor, and setupViews binds them to the views. Each callback receives the sheet, so the
 * caller decides whether to close it. A sheet rebuilt by the framework has only empty
 * placeholders, so onCreate closes it.
 */
package com.quavivik.services.consumer.view.common.dialog

import android.os.Bundle
import android.text.SpannableStringBuilder
import app.ui.binding.RedeemPointBinding
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.base.BaseSheetDialogFragment

class SuccessRedeemPointDialogFragment(
    private val balanceRedeemed: String,
    private val expiredPoint: SpannableStringBuilder,
    private val onClickShare: (SuccessRedeemPointDialogFragment) -> Unit,
    private val onClickSeeBalance: (SuccessRedeemPointDialogFragment) -> Unit,
) : BaseSheetDialogFragment() {

    /**
     * Bound lazily to requireView, so it can only be used once the view exists, as in setupViews.
     */
    private val binding: RedeemPointBinding by lazy {
        RedeemPointBinding.bind(requireView())
    }

    /**
     * The framework rebuilds a shown sheet through this constructor when the activity is recreated.
     * The texts and callbacks given to create are gone then, so onCreate closes the rebuilt sheet.
     */
    constructor() : this("", SpannableStringBuilder(), {}, {})

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // savedInstanceState is null on a first show, so only a rebuilt sheet is closed here.
        if (savedInstanceState != null) dismiss()
    }

    companion object {
        fun create(
            balanceRedeemed: String,
            expiredPoint: SpannableStringBuilder,
            onClickShare: (SuccessRedeemPointDialogFragment) -> Unit,
            onClickSeeBalance: (SuccessRedeemPointDialogFragment) -> Unit,
        ): SuccessRedeemPointDialogFragment {
            return SuccessRedeemPointDialogFragment(
                balanceRedeemed = balanceRedeemed,
                expiredPoint = expiredPoint,
                onClickShare = onClickShare,
                onClickSeeBalance = onClickSeeBalance
            )
        }
    }

    override fun getLayoutResId(): Int = R.layout.success_redeem_point_dialog_fragment

    override fun setupViews() {
        super.setupViews()
        with(binding) {
            txtBalanceRedeemed.text = balanceRedeemed
            // It is set as a SpannableStringBuilder, so any styling the caller applied to the
            // expiry text is kept.
            txtExpiredAt.text = expiredPoint
            // Neither click closes the sheet by itself, so a callback that should close it must
            // dismiss the fragment it receives.
            btnSeeBalance.setOnClickListener { onClickSeeBalance(this@SuccessRedeemPointDialogFragment) }
            llShareToSosMed.setOnClickListener { onClickShare(this@SuccessRedeemPointDialogFragment) }
        }
    }
}
