package com.quavivik.services.consumer.view.common.dialog

import android.content.Context
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.dialog.BottomConfirmationSheet
import app.dialog.FailedRedeemPointDialog
import app.format.CurrencyFormatter
import app.format.TextSpanHelper
import app.ui3.NotificationNavigator
import app.util.orZero
import app.util2.ScheduleUtils
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.data.config.entity.ShipmentService
import com.quavivik.services.consumer.domain.balance.entity.WithdrawalInfo
import com.quavivik.services.consumer.domain.claim.entity.ClaimablePackage
import com.quavivik.services.consumer.domain.shipment.entity.RedeemPoint
import com.quavivik.services.consumer.view.balance.BalanceShipmentServiceDialogFragment
import java.util.Date

/**
 * Each function builds a dialog fragment from string resources and wraps the caller's callbacks,
 * so screens get a preconfigured dialog from a single call.
 */
object DialogUtils {

    // A single service is handled right away, so no dialog is returned for it.
    fun getBalanceShipmentServiceDialog(shipmentServices: List<ShipmentService>, fragment: Fragment): DialogFragment? =
        if (shipmentServices.size == 1) {
            // With exactly one service, its shipmentType opens the shipment screen straight from
            // the fragment, and the null tells the caller there is no dialog to show. An empty
            // list has size 0, so it falls to the else branch and builds a picker with no entries.
            shipmentServices.first().run {
                BalanceShipmentServiceDialogFragment.openShipmentActivity(fragment, shipmentType)
            }
            null
        } else {
            BalanceShipmentServiceDialogFragment.newInstance(shipmentServices)
        }

    /**
     * The payment method name is inserted into the description. Both buttons dismiss the dialog
     * before anything else, and cancelable = false keeps back presses and outside taps from
     * closing it, so Yes or No is the only way out.
     */
    fun getConfirmChangePaymentMethodDialog(
        context: Context,
        onGoingPaymentMethod: String,
        onPositiveButtonClicked: () -> Unit
    ): DialogFragment {
        val title = context.getString(R.string.outstanding_payment_change_payment_metode_title)
        val description = context.getString(R.string.outstanding_payment_change_payment_metode_desc, onGoingPaymentMethod)
        val positiveButtonLabel = context.getString(R.string.general_yes)
        val negativeButtonLabel = context.getString(R.string.general_no)

        return BottomConfirmationDialogFragment.newInstance(
            title = title,
            message = description,
            positiveButtonLabel = positiveButtonLabel,
            onPositiveButtonClicked = {
                it.dismiss()
                onPositiveButtonClicked()
            },
            negativeButtonLabel = negativeButtonLabel,
            onNegativeButtonClicked = {
                it.dismiss()
            },
            cancelable = false
        )
    }

    /**
     * Unlike the payment-method dialog, this wrapper doesn't call dismiss before running the
     * caller's callback.
     */
    fun getPickupRegularInfoDialog(
        context: Context,
        message: String,
        positiveButtonMessage: String,
        onPositiveButtonClicked: () -> Unit
    ): DialogFragment {
        val title = context.getString(R.string.pickup_initiate_warning_dialog_title)

        return ShipmentInfoDialog.create(
            tittle = title,
            message = message,
            positiveButtonLabel = positiveButtonMessage,
            onPositiveButtonClick = {
                onPositiveButtonClicked()
            }
        )
    }

    /**
     * The dialog is dismissed before the caller's callback runs, so the callback can show
     * something new without this dialog still on top.
     */
    fun getFailedRedeemPointDialog(buttonOnClick: () -> Unit): DialogFragment {
        return FailedRedeemPointDialog(
            onButtonClicked = {
                it.dismiss()
                buttonOnClick()
            }
        )
    }

    fun getSuccessRedeemPointDialog(fragment: Fragment, redeemPoint: RedeemPoint): DialogFragment {
        // A null expiry falls back to the current time, so the message shows today's date rather
        // than failing. The pattern gives a two-digit day, an abbreviated month and a four-digit
        // year.
        val expiredDate = ScheduleUtils.formatDate(
            redeemPoint.pointExpiredAt ?: Date(), "dd MMM yyyy"
        )
        // The span targets the same expiredDate string that is inserted into the message, so
        // exactly the date part gets the colour and font. Its click handler is empty, so tapping
        // the date does nothing.
        val expiredMessage = TextSpanHelper.buildSpannableText(
            fragment.requireContext(),
            fragment.getString(R.string.redeem_point_ixnoto_success_redeem_expired_point, expiredDate),
            listOf(
                mapOf(
                    "SPAN_STRING" to expiredDate,
                    "SPAN_COLOR" to R.color.shades5,
                    "SPAN_FACE" to R.font.montserrat_semi_bold,
                    "SPAN_ONCLICK" to {},
                )
            )
        )
        val rupiahLabel = fragment.getString(R.string.general_rupiah_symbol)
        // A null pointAmount becomes 0.0 through orZero, so the dialog shows a zero amount with
        // the rupiah symbol instead of failing.
        val redeemedPoint = fragment.getString(
            R.string.redeem_point_ixnoto_success_redeem_redeemed_point,
            CurrencyFormatter.formatWithCurrency(rupiahLabel, redeemPoint.pointAmount?.toDouble().orZero())
        )
        // Both actions reach the fragment through requireActivity or requireContext, which throw
        // if the fragment is no longer attached when the button is tapped. Each action navigates
        // first and only then dismisses the dialog.
        return SuccessRedeemPointDialogFragment.create(
            balanceRedeemed = redeemedPoint,
            expiredPoint = expiredMessage,
            onClickShare = {
                NotificationNavigator.loadImageBitmap(fragment.requireActivity())
                it.dismiss()
            },
            onClickSeeBalance = {
                NotificationNavigator.openBalance(fragment.requireContext())
                it.dismiss()
            }
        )
    }

    /**
     * autoDismissDuration defaults to 3 and is passed through unchanged. When the dialog dismisses
     * itself, the caller's listener runs before dismiss is called on the fragment.
     */
    fun getPaymentSuccessDialog(
        context: Context,
        autoDismissDuration: Long = 3,
        autoDismissListener: () -> Unit
    ): DialogFragment = SuccessDialogV2Fragment.createWithLottie(
        lottieRes = R.raw.ill_popup_success,
        title = context.getString(R.string.choose_payment_success_payment_dialog_title),
        message = context.getString(R.string.choose_payment_success_payment_dialog_description),
        autoDismiss = true,
        autoDismissDuration = autoDismissDuration,
        onDismissListener = {
            autoDismissListener()
            it.dismiss()
        }
    )

    fun getCreatePinDialog(
        context: Context,
        onPositiveButtonClicked: () -> Unit,
        onNegativeButtonClick: ((BottomConfirmationV3DialogFragment) -> Unit)?,
        closeButtonClickListener: () -> Unit,
        pinStatus: Boolean,
        onDialogDismiss: (() -> Unit)? = null
    ): DialogFragment {
        val title = context.getString(R.string.withdraw_balance_create_pin_title)
        val description = context.getString(R.string.withdraw_balance_create_pin_description)
        val positiveButtonLabel = context.getString(R.string.withdraw_balance_create_pin_positive_label)
        // Only when pinStatus is false does the dialog get a second button label; when it is true,
        // null is passed as the negative text.
        val negativeButtonLabel = if (pinStatus.not()) {
            context.getString(R.string.withdraw_balance_create_pin_negative_label)
        } else {
            null
        }

        return BottomConfirmationV3DialogFragment.newInstance(
            title = title,
            message = description,
            illustrationRes = R.drawable.ill_spot_save_pin,
            positiveButtonText = positiveButtonLabel,
            negativeButtonText = negativeButtonLabel,
            onPositiveButtonClick = {
                dismiss()
                onPositiveButtonClicked()
            },
            onNegativeButtonClick = {
                onNegativeButtonClick?.invoke(this)
            },
            closeButtonClickListener = closeButtonClickListener,
            onDialogDismiss = {
                onDialogDismiss?.invoke()
            }
        )
    }

    fun getRemoveImagePackageConfirmationDialog(
        context: Context,
        negativeButtonOnClick: () -> Unit,
        positiveButtonOnclick: () -> Unit,
        claimablePackage: ClaimablePackage
    ): DialogFragment {
        // isOtopack picks both the title and the description, so the two texts always come from
        // the same variant.
        val title =
            if (claimablePackage.isOtopack()) context.getString(R.string.form_claim_camera_delete_photo_title_otopack_label)
            else context.getString(R.string.form_claim_camera_delete_photo_title_label)
        val description =
            if (claimablePackage.isOtopack()) context.getString(R.string.form_claim_camera_delete_photo_desc_otopack_label)
            else context.getString(R.string.form_claim_camera_delete_photo_desc_label)
        val negativeMsg = context.getString(R.string.general_button_cancel)
        val positiveMsg = context.getString(R.string.general_delete)
        // The negative callback runs on cancel, again before the positive callback on delete, and
        // on every dismiss, so it can run more than once per dialog and must tolerate repeats.
        // Only the positive button dismisses the dialog itself.
        return BottomConfirmationSheet.create(
            title = title,
            message = description,
            negativeButtonMessage = negativeMsg,
            negativeButtonOnClick = {
                negativeButtonOnClick()
            },
            positiveButtonMessage = positiveMsg,
            positiveButtonOnClick = {
                negativeButtonOnClick()
                positiveButtonOnclick()
                it.dismiss()
            },
            onDismiss = {
                negativeButtonOnClick()
            },
            isCancelable = true
        )
    }

    fun showWithdrawLimitInfoDialog(
        context: Context,
        withdrawInfo: WithdrawalInfo,
        onPositiveButtonClicked: () -> Unit
    ): DialogFragment {
        // withdrawalLimit is turned into text with a string template before it is formatted into
        // the title. The caller's callback is wired to both the OK button and onDialogDismiss, so
        // it can run twice if the OK tap also leads to a dismiss. With no close button, no
        // outside-touch cancel and isCancelable set to false, the OK button is the only way out.
        return BottomConfirmationV3DialogFragment.newInstance(
            title = context.getString(R.string.withdraw_balance_reached_limit_info_title, "${withdrawInfo.withdrawalLimit}"),
            message = context.getString(R.string.withdraw_balance_reached_limit_info_description),
            positiveButtonText = context.getString(R.string.general_ok_2),
            onPositiveButtonClick = {
                onPositiveButtonClicked()
            },
            isUsingCloseButton = false,
            isCancelOnTouchOutside = false,
            onDialogDismiss = {
                onPositiveButtonClicked()
            }
        ).apply { isCancelable = false }
    }
}
