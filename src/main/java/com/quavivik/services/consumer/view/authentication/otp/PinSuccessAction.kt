/*
 * Picks the fragment's next step once the PIN success dialog fires, choosing by PIN status type:
 * start a withdrawal, fetch voucher config, hand the PIN back to the caller, or close the screen.
 */
package com.quavivik.services.consumer.view.authentication.otp

import android.app.Activity
import android.content.Intent
import com.quavivik.services.consumer.view.common.dialog.SuccessDialogV2Fragment
import com.quavivik.services.consumer.view.pin.PinStatusType

class PinSuccessAction(
    private val pinStatusType: PinStatusType?,
    private val fragment: OtpFragment
) : (SuccessDialogV2Fragment) -> Unit {
    override fun invoke(dialog: SuccessDialogV2Fragment) {
        with(fragment) {
            // A null status type falls to the else branch and only finishes the activity.
            when (this@PinSuccessAction.pinStatusType) {
                PinStatusType.WITHDRAWAL -> requestWithdrawal()
                PinStatusType.REDEEM_EXTERNAL_VOUCHER -> viewModel.requestVoucherConfig()
                PinStatusType.CREATE_SHIPMENT_PAYMENT, PinStatusType.PAYMENT -> {
                    // Both payment types return the PIN under the REQUEST_PIN_RESULT key, which
                    // the caller must read back.
                    val newIntent = Intent().apply {
                        putExtra("REQUEST_PIN_RESULT", pinNumber)
                    }
                    // activity is nullable here, so a detached fragment sets no result and does
                    // not finish.
                    activity?.setResult(Activity.RESULT_OK, newIntent)
                    activity?.finish()
                }
                else -> activity?.finish()
            }
        }
    }
}
