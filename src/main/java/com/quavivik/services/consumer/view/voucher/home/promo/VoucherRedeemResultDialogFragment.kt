/*
 * Shows the outcome of a voucher redemption in a dialog: a success layout when no error was given,
 * or one of three error layouts chosen by the exception's type. The caller passes the result,
 * promo type, error and two callbacks through the constructor, and initViews reads them to fill
 * the image, title, description and button. The next button hands the result to onNextCallback
 * without closing the dialog. Closes that happen while state is not saved hand it to
 * onDismissCallback.
 */
package com.quavivik.services.consumer.view.voucher.home.promo

import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui4.BaseDialogFragment
import app.ui4.ViewBindingProvider
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.data.shipment.entity.VoucherPurposeType
import com.quavivik.services.consumer.view.common.exceptions.BadRequestAlgoErrorException
import com.quavivik.services.consumer.view.common.exceptions.UniqueErrorException
import app.ui.binding.VoucherRedeemResultDialogBinding
import app.format.CurrencyFormatter
import app.domain.voucher.RedeemVoucher

class VoucherRedeemResultDialogFragment(
    private val response: RedeemVoucher?,
    private val promoType: String?,
    private val error: Throwable?,
    private val onDismissCallback: (RedeemVoucher?) -> Unit,
    private val onNextCallback: (RedeemVoucher?) -> Unit,
) : BaseDialogFragment(), ViewBindingProvider<VoucherRedeemResultDialogBinding> {
    /**
     * Assigned in inflateBinding, which onCreateView calls; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var binding: VoucherRedeemResultDialogBinding

    /**
     * The framework rebuilds a shown dialog through this constructor when the activity is recreated.
     * The result and callbacks given to create are gone then, so onCreate closes the rebuilt dialog.
     */
    constructor() : this(null, null, null, {}, {})

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        inflateBinding(inflater, container)
        makeWindowTransparent()
        return binding.root
    }

    override fun initViews() {
        super.initViews()

        // Dialog takes 90% of the screen width
        val width = (Resources.getSystem().displayMetrics.widthPixels * 0.9f).toInt()
        val attributes = dialog?.window?.attributes
        attributes?.width = width
        // Setting the attributes back on the window is what applies the new width; changing the
        // object alone does not.
        dialog?.window?.attributes = attributes
        binding.imgVoucherRedeemCloseDialog.setOnClickListener {
            dismiss()
        }

        // Each is assigned at most once per branch; the fixed-amount branch leaves header
        // unassigned when there is no discount, and it is never read afterwards.
        val header: String
        val desc: String

        if (error == null) {
            // A null response with no error fails this check and falls into the fixed-amount
            // layout.
            if (response?.voucherPurpose == VoucherPurposeType.DISCOUNT_BY_PERCENTAGE) {
                binding.imgVoucherRedeemResult.setImageResource(R.drawable.claim_voucher_success)

                header = getString(R.string.voucher_successfully_redeemed)
                binding.txtVoucherRedeemTitle.text = header

                desc = getString(R.string.voucher_successfully_redeemed_description, response?.voucherName)
                binding.txtVoucherRedeemDescription.text = desc

                binding.btnVoucherRedeemNext.text = getString(R.string.voucher_successfully_redeemed_button_disc_percentage)
            } else {
                binding.imgVoucherRedeemResult.setImageResource(R.drawable.claim_voucher_success)

                val discount: Long? = response?.publicVoucherData?.discountAmount
                // formatPrice runs only for a non-null discountAmount; without one, the title
                // keeps the layout's own text.
                val formattedValue = discount?.let { CurrencyFormatter.formatPrice(it) }
                if (formattedValue != null) {
                    header = getString(R.string.voucher_redeem_success_title, formattedValue)
                    binding.txtVoucherRedeemTitle.text = header
                }

                // promoType must match the literal exactly; null or any other value selects the
                // profile description.
                desc = getString(
                    when (promoType) {
                        "VOUCHER_PROMO_PAYMENT_TYPE" -> R.string.voucher_redeem_success_description_payment
                        else -> R.string.voucher_redeem_success_description_profile
                    }
                )
                binding.txtVoucherRedeemDescription.text = desc
                binding.btnVoucherRedeemNext.text = getString(R.string.general_use_poin_label)
            }
        } else {
            // Every handler restyles the same four views. The unique-error case hides the next
            // button, leaving the close icon and back press as the exits.
            ErrorDispatcher.dispatch(
                error,
                callBackUniqueError = {
                    binding.imgVoucherRedeemResult.setImageResource(R.drawable.claim_voucher_expired)
                    binding.txtVoucherRedeemTitle.setText(R.string.voucher_redeem_expired_error_title)
                    binding.txtVoucherRedeemDescription.setText(R.string.voucher_redeem_expired_error_description)
                    binding.btnVoucherRedeemNext.visibility = View.GONE
                },
                callBackBadRequest = {
                    binding.imgVoucherRedeemResult.setImageResource(R.drawable.ill_voucher_already_claimed)
                    binding.txtVoucherRedeemTitle.setText(R.string.voucher_redeem_already_claimed_error_title)
                    binding.txtVoucherRedeemDescription.setText(R.string.voucher_redeem_already_claimed_error_description)
                    binding.btnVoucherRedeemNext.text = getString(R.string.general_button_ok_understand)
                },
                callBackElse = {
                    binding.imgVoucherRedeemResult.setImageResource(R.drawable.claim_voucher_failed)
                    binding.txtVoucherRedeemTitle.setText(R.string.voucher_redeem_failed_general_error_title)
                    binding.txtVoucherRedeemDescription.setText(R.string.voucher_redeem_failed_general_error_description)
                    binding.btnVoucherRedeemNext.text = getString(R.string.general_try_again)
                }
            )
        }

        // The listener does not dismiss; closing the dialog after "next" is left to the callback.
        // In error layouts, response is passed through as given and may be null.
        binding.btnVoucherRedeemNext.setOnClickListener {
            onNextCallback(response)
        }
        // A touch outside the dialog no longer closes it.
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun getLayoutResId(): Int {
        return R.layout.voucher_redeem_result_dialog_fragment
    }

    /**
     * Runs on every dismissal path (close icon, back press or a dismiss() from the caller), so
     * onDismissCallback sees each close. The window that closes because the activity goes away with
     * its state saved is no close: a dismiss that the callback asks for could no longer be committed.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!isStateSaved) onDismissCallback(response)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): VoucherRedeemResultDialogBinding {
        // attachToParent is false because the fragment attaches the returned root itself; the same
        // instance is stored and returned.
        binding = VoucherRedeemResultDialogBinding.inflate(inflater, container, false)
        return binding
    }

    /**
     * Named, so initViews calls it as ErrorDispatcher.dispatch. Exactly one callback runs per
     * call: the first matching type wins, so if one exception type extends the other, order
     * decides. A null throwable reaches callBackElse.
     */
    companion object ErrorDispatcher {
        fun dispatch(
            throwable: Throwable?,
            callBackUniqueError: () -> Unit,
            callBackBadRequest: () -> Unit,
            callBackElse: () -> Unit
        ) {
            when (throwable) {
                is UniqueErrorException -> callBackUniqueError()
                is BadRequestAlgoErrorException -> callBackBadRequest()
                else -> callBackElse()
            }
        }
    }

}
