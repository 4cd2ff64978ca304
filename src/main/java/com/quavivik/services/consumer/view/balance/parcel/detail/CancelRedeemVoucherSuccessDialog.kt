package com.quavivik.services.consumer.view.balance.parcel.detail

import app.ui4.BaseDialogFragment
import com.quavivik.services.consumer.R
import app.ui.binding.VoucherDialogBinding
import app.util.orFalse

class CancelRedeemVoucherSuccessDialog : BaseDialogFragment() {

    private val binding by lazy { VoucherDialogBinding.bind(requireView()) }

    /**
     * Set only through newInstance and read in initViews, so it must be assigned before the dialog
     * is shown.
     */
    var point = ""

    override fun getLayoutResId(): Int = R.layout.cancel_redeem_voucher_pending_dialog

    override fun initViews() {
        super.initViews()

        setWidthPercentage(88)

        // Defaults to true when the argument is absent, so a tap outside dismisses unless
        // CANCEL_ON_TOUCH_OUTSIDE is false.
        dialog?.setCanceledOnTouchOutside(arguments?.getBoolean("CANCEL_ON_TOUCH_OUTSIDE", true).orFalse())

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
            dialog.point = point

            return dialog
        }
    }
}
