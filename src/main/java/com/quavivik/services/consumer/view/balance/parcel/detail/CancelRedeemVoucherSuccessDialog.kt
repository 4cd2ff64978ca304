/*
 * Shows a dismissible dialog confirming a cancelled voucher redemption, with the point amount in
 * its message. newInstance puts the point into the argument bundle, and initViews reads it back
 * when building the views.
 */
package com.quavivik.services.consumer.view.balance.parcel.detail

import android.os.Bundle
import app.ui4.BaseDialogFragment
import com.quavivik.services.consumer.R
import app.ui.binding.VoucherDialogBinding
import app.util.orFalse

class CancelRedeemVoucherSuccessDialog : BaseDialogFragment() {

    /**
     * Bound lazily from requireView(), so it must first be touched only once the fragment's view
     * exists, as in initViews; earlier access throws.
     */
    private val binding by lazy { VoucherDialogBinding.bind(requireView()) }

    /**
     * Read from the arguments that newInstance sets, so a dialog that the framework rebuilds after
     * activity recreation still shows the point.
     */
    val point: String
        get() = arguments?.getString("POINT").orEmpty()

    override fun getLayoutResId(): Int = R.layout.cancel_redeem_voucher_pending_dialog

    override fun initViews() {
        super.initViews()

        setWidthPercentage(88)

        // newInstance never sets this key, so when arguments exist getBoolean returns its default
        // of true.
        dialog?.setCanceledOnTouchOutside(arguments?.getBoolean("CANCEL_ON_TOUCH_OUTSIDE", true).orFalse())

        // If the POINT argument is missing, point is an empty string and the message is formatted
        // with that.
        binding.txtMessage.text = getString(R.string.parcel_point_detail_success_voucher_message_label, point)

        binding.imgClose.setOnClickListener { dismissDialog() }
    }

    fun dismissDialog() {
        dismiss()
    }

    companion object {
        fun newInstance(
            point: String
        ): CancelRedeemVoucherSuccessDialog {
            val dialog = CancelRedeemVoucherSuccessDialog()
            dialog.arguments = Bundle().apply { putString("POINT", point) }

            return dialog
        }
    }
}
