/*
 * Shows a payment method inside a FrameLayout: a logo image or a text badge, a name, a virtual
 * account number with a copy button, and the "change/choose" and how-to-pay links. It serves
 * several modes. setSelectedPaymentMethod handles a method type string picked by the user.
 * bindPaymentMethod, hideActionViews and showPendingPayment handle an existing Payment.
 * bindPayWithSection switches to the pending VA section with a pay button. All of them change the
 * same binding, and every mode except bindPayWithSection goes through showPaymentIcon. Visibility,
 * text and constraint changes are never reset, so the result depends on the order of earlier calls
 * on the same instance. Callers set the nullable callbacks, which are read only at click time.
 */
package com.quavivik.services.consumer.view.payment.detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout

import app.payment10.isBcaVa
import app.payment10.isMidtransFamily
import app.payment10.isOtherVaFamily
import app.payment10.isOvoFamily
import app.payment10.isPermataVaFamily
import app.payment10.toDisplayBase

import app.ui.binding.PaymentMethodLayoutBinding

import app.ui4.ViewBindingProvider

import app.util.copyToClipboard
import app.util.orFalse
import app.util.showIconCloseSnackbar

import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.payment.entity.Payment
import com.quavivik.services.consumer.domain.payment.entity.PaymentMethodType

import util.DimensionUtils

class PaymentMethodView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ViewBindingProvider<PaymentMethodLayoutBinding> {

    /**
     * Assigned inside inflateBinding, which init calls before anything else. Reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    override lateinit var binding: PaymentMethodLayoutBinding

    /**
     * Each callback is looked up when the click happens, so it can be set or replaced after
     * construction. While it is null, the click does nothing.
     */
    var actionPaymentMethodCallback: (() -> Unit)? = null
    /**
     * Fired by both txtHowToPay (wired in init) and txtHowToPayVA (wired in bindPayWithSection).
     */
    var gotoHowToPayPageCallback: (() -> Unit)? = null
    /**
     * Receives the Payment captured by the latest bindPayWithSection call.
     */
    var onPayClickedCallback: ((Payment) -> Unit)? = null

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): PaymentMethodLayoutBinding {
        // Passing true for attachToParent adds the inflated layout as a child of this view. The
        // also block stores the binding so the rest of the class can use it.
        return PaymentMethodLayoutBinding.inflate(inflater, container, true).also { binding = it }
    }

    init {
        val inflater = LayoutInflater.from(context)
        inflateBinding(inflater, this)

        binding.txtActionPaymentMethod.setOnClickListener {
            actionPaymentMethodCallback?.invoke()
        }
        binding.txtHowToPay.setOnClickListener {
            gotoHowToPayPageCallback?.invoke()
        }
    }

    /**
     * A disabled link is drawn at half opacity (0.5) and ignores clicks. Enabling it restores full
     * opacity.
     */
    fun setActionPaymentMethodEnabled(isEnable: Boolean) {
        with(binding.txtActionPaymentMethod) {
            isEnabled = isEnable
            alpha = if (isEnable) {
                1f
            } else {
                0.5f
            }
        }
    }

    /**
     * Like setActionPaymentMethodEnabled, for the how-to-pay link.
     */
    fun setHowToPayEnabled(isEnable: Boolean) {
        with(binding.txtHowToPay) {
            isEnabled = isEnable
            alpha = if (isEnable) {
                1f
            } else {
                0.5f
            }
        }
    }

    /**
     * GONE removes the link from layout entirely, so the constrained views around it close up.
     */
    fun setActionPaymentMethodVisible(isVisible: Boolean) {
        with(binding.txtActionPaymentMethod) {
            visibility = if (isVisible) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    /**
     * Binds the method details first, then hides the label, the action link, the how-to-pay link
     * and the divider. The name, the icons and the VA row stay as bindPaymentMethod left them.
     */
    fun hideActionViews(payment: Payment) {
        bindPaymentMethod(payment)
        with(binding) {
            txtPaymentMethodLabel.visibility = View.GONE
            txtActionPaymentMethod.visibility = View.GONE
            txtHowToPay.visibility = View.GONE
            vLinePaymentMethod.visibility = View.GONE
        }
    }

    /**
     * Takes a method type string, or null when nothing is chosen. Null hides the divider and
     * how-to-pay and shows the "choose" label. Any non-null string shows them and the "change"
     * label. The when below can then override that per type. For example, BCA_VA shows the bank
     * logo at 16dp with the enum's display text. An unrecognised string keeps the divider shown
     * but hides the icons and the name.
     */
    @Suppress("CyclomaticComplexMethod")
    fun setSelectedPaymentMethod(selectedPaymentMethod: String?) {
        with(binding) {
            // Place the divider relative to the payment method name
            val constraintLayoutParams = vLinePaymentMethod.layoutParams as ConstraintLayout.LayoutParams
            // Only topToBottom is set here. Any other vertical constraints already on the
            // divider's params are left as they are.
            constraintLayoutParams.topToBottom = txtPaymentMethodName.id
            vLinePaymentMethod.layoutParams = constraintLayoutParams

            val isSelected = selectedPaymentMethod != null
            vLinePaymentMethod.visibility = if (isSelected) View.VISIBLE else View.GONE
            txtHowToPay.visibility = if (isSelected) View.VISIBLE else View.GONE

            txtActionPaymentMethod.text = if (isSelected) {
                context.getString(R.string.choose_payment_change_payment_method_label)
            } else {
                context.getString(R.string.choose_payment_choose_payment_method_label)
            }

            when (selectedPaymentMethod) {
                // These two types hide the divider and how-to-pay again, overriding the non-null
                // default above. They show a text badge instead of a logo, with the name taken
                // from fromType's display value.
                PaymentMethodType.OTHER_VA.type, PaymentMethodType.MIDTRANS.type -> {
                    vLinePaymentMethod.visibility = View.GONE
                    txtHowToPay.visibility = View.GONE

                    txtPaymentMethodIcon.visibility = View.VISIBLE
                    imgPaymentMethodIcon.visibility = View.GONE
                    txtPaymentMethodName.visibility = View.VISIBLE
                    txtPaymentMethodName.text = PaymentMethodType.fromType(selectedPaymentMethod).display
                }
                // The wallet branches use the default 21dp logo height from showPaymentIcon.
                PaymentMethodType.DANA.type -> {
                    val paymentMethod = PaymentMethodType.DANA
                    showPaymentIcon(R.drawable.ic_dana_home, paymentMethod.type)
                }
                PaymentMethodType.GOPAY.type -> {
                    val paymentMethod = PaymentMethodType.GOPAY
                    showPaymentIcon(R.drawable.ic_payment_logo_gopay, paymentMethod.type)
                }
                PaymentMethodType.SHOPEEPAY.type -> {
                    val paymentMethod = PaymentMethodType.SHOPEEPAY
                    showPaymentIcon(R.drawable.ic_shopee_pay, paymentMethod.type)
                }
                PaymentMethodType.BCA_VA.type -> {
                    val paymentMethod = PaymentMethodType.BCA_VA
                    showPaymentIcon(
                        R.drawable.ic_bank_bca,
                        paymentMethod.display,
                        DimensionUtils.dpToPx(PAYMENT_LOGO_MEDIUM)
                    )
                }
                PaymentMethodType.PERMATA_VA.type -> {
                    val paymentMethod = PaymentMethodType.PERMATA_VA
                    showPaymentIcon(
                        R.drawable.ic_bank_permata,
                        paymentMethod.display,
                        DimensionUtils.dpToPx(PAYMENT_LOGO_MEDIUM)
                    )
                }
                // OVO's logo is drawn at 13dp, the smallest height, and its name comes from a
                // string resource instead of the enum.
                PaymentMethodType.OVO.type -> {
                    showPaymentIcon(
                        R.drawable.ic_ovo_v2,
                        context.getString(R.string.ovo_cash_label),
                        DimensionUtils.dpToPx(PAYMENT_LOGO_SMALL)
                    )
                }
                else -> {
                    txtPaymentMethodIcon.visibility = View.GONE
                    imgPaymentMethodIcon.visibility = View.GONE
                    txtPaymentMethodName.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Each flag falls back to false through orFalse, so a payment with no method counts as none of
     * the families. Only BCA or Permata take the logo path. Every other method, null included,
     * takes the text path, which depends on whether bank is empty.
     */
    fun bindPaymentMethod(payment: Payment) {
        val paymentMethod = payment.paymentMethod?.method
        val isPermataVa = paymentMethod?.isPermataVaFamily().orFalse()
        val isBcaVa = paymentMethod?.isBcaVa().orFalse()
        val isMidtransFamily = paymentMethod?.isMidtransFamily().orFalse()
        val isOtherVa = paymentMethod?.isOtherVaFamily().orFalse()

        with(binding) {
            // The text badge is shown for Midtrans or other-VA methods. On the BCA/Permata path,
            // showPaymentIcon hides it again.
            txtPaymentMethodIcon.visibility = if (isMidtransFamily || isOtherVa) {
                View.VISIBLE
            } else {
                View.GONE
            }

            // The VA row appears only when vaNumber is neither null nor empty.
            llVirtualAccountCode.visibility =
                if (!payment.paymentMethod?.vaNumber.isNullOrEmpty()) View.VISIBLE else View.GONE
            imgPaymentMethodIcon.visibility = if (isPermataVa || isBcaVa) View.VISIBLE else View.GONE

            if (isBcaVa || isPermataVa) {
                // A true BCA or Permata flag requires a non-null method, so let here only narrows
                // the type.
                paymentMethod?.let {
                    showPaymentIcon(it.icon, it.toDisplayBase(), DimensionUtils.dpToPx(PAYMENT_LOGO_MEDIUM))
                }

                // Anchor the name to the payment image
                (txtPaymentMethodName.layoutParams as ConstraintLayout.LayoutParams).apply {
                    topToTop = imgPaymentMethodIcon.id
                    bottomToBottom = imgPaymentMethodIcon.id
                    topMargin = 0
                    txtPaymentMethodName.layoutParams = this
                }
            } else {
                // Example: with a null or empty bank the name reads the generic virtual account
                // label. With a bank value, that value becomes the badge text and is formatted
                // into the bank-transfer string.
                if (payment.paymentMethod?.bank.isNullOrEmpty()) {
                    txtPaymentMethodName.text = context.getString(R.string.choose_payment_virtual_account_label)

                    // Anchor the name to the payment icon text
                    (txtPaymentMethodName.layoutParams as ConstraintLayout.LayoutParams).apply {
                        topToTop = txtPaymentMethodIcon.id
                        bottomToBottom = txtPaymentMethodIcon.id
                        topMargin = 0
                        txtPaymentMethodName.layoutParams = this
                    }
                } else {
                    txtPaymentMethodIcon.text = payment.paymentMethod?.bank
                    txtPaymentMethodName.text = String.format(
                        context.getString(R.string.outstanding_payment_pending_bank_transfer), payment.paymentMethod?.bank
                    )
                }
            }

            // The text and copy listener are set whenever vaNumber is non-null, even when it is
            // empty and the row is hidden. The copied value is the one captured at bind time.
            payment.paymentMethod?.vaNumber?.let { vaNumber ->
                txtVAAccount.text = vaNumber
                txtCopy.setOnClickListener {
                    context.copyToClipboard("VA_NUMBER_TEXT", vaNumber)
                    context.showIconCloseSnackbar(
                        message = context.getString(
                            R.string.outstanding_payment_virtual_account_copied
                        ),
                        viewGroup = root
                    )
                }
            }
        }
    }

    /**
     * Order matters here. hideActionViews hides the label, which is then shown again. The VA row
     * is hidden whatever vaNumber holds.
     */
    fun showPendingPayment(payment: Payment) {
        hideActionViews(payment)
        binding.txtPaymentMethodLabel.visibility = View.VISIBLE
        binding.llVirtualAccountCode.visibility = View.GONE
    }

    /**
     * Hides the common section and shows the pending VA section, labelled "pay with". Midtrans or
     * other-VA methods get a text label in place of the logo image. Every other method, null
     * included, keeps the image and gets the method's icon when the method is non-null.
     */
    fun bindPayWithSection(payment: Payment) {
        val paymentMethod = payment.paymentMethod?.method
        val isOtherVa: Boolean = paymentMethod?.isOtherVaFamily().orFalse()
        val isMidtransFamily = paymentMethod?.isMidtransFamily().orFalse()

        with(binding) {
            txtPaymentMethodLabel.text = context.getString(R.string.payment_details_pay_with_label)
            clCommonPaymentMethod.visibility = View.GONE
            clPaymentPendingVA.visibility = View.VISIBLE

            if (isOtherVa || isMidtransFamily) {
                ivPaymentLogo.visibility = View.GONE
                txtPaymentOtherVa.visibility = View.VISIBLE

                // Midtrans is checked first, so a method in both families gets the Midtrans text.
                // QRIS wins over the bank check. An empty bank gives the virtual account label,
                // and any other bank is formatted into the bank-transfer string.
                txtPaymentOtherVa.text = when {
                    isMidtransFamily -> {
                        with(payment.paymentMethod) {
                            if (this?.isQris() == true) {
                                txtPaymentOtherVa.context.getString(R.string.general_qris_label)
                            } else if (this?.bank.isNullOrEmpty()) {
                                txtPaymentOtherVa.context.getString(R.string.choose_payment_virtual_account_label)
                            } else {
                                String.format(
                                    txtPaymentOtherVa.context.getString(
                                        R.string.outstanding_payment_pending_bank_transfer
                                    ),
                                    payment.paymentMethod?.bank
                                )
                            }
                        }
                    }
                    else -> {
                        txtPaymentOtherVa.context.getString(R.string.choose_payment_virtual_account_label)
                    }
                }
            } else {
                paymentMethod?.let { ivPaymentLogo.setImageResource(it.icon) }
                if (paymentMethod?.isOvoFamily() == true) {
                    // Only OVO-family logos are shrunk, to 13dp. Any other logo keeps whatever
                    // height the params already hold.
                    ivPaymentLogo.layoutParams.height = DimensionUtils.dpToPx(PAYMENT_LOGO_SMALL)
                }
            }

            txtHowToPayVA.setOnClickListener {
                gotoHowToPayPageCallback?.invoke()
            }

            // Each call replaces the listener, so a click always reports the payment from the most
            // recent bind.
            btnPay.setOnClickListener {
                onPayClickedCallback?.invoke(payment)
            }
        }
    }

    /**
     * Swaps the text badge for a logo image. imageHeight is in pixels: the default converts 21dp,
     * and callers pass their own converted dp values.
     */
    fun showPaymentIcon(imageRes: Int, name: String, imageHeight: Int = DimensionUtils.dpToPx(PAYMENT_LOGO_LARGEST)) {
        with(binding) {
            txtPaymentMethodIcon.visibility = View.GONE

            imgPaymentMethodIcon.apply {
                visibility = View.VISIBLE
                setImageResource(imageRes)
                layoutParams.height = imageHeight
            }

            txtPaymentMethodName.apply {
                visibility = View.VISIBLE
                text = name
            }
        }
    }

    /**
     * The sizes are in dp and go through DimensionUtils.dpToPx wherever they are applied.
     */
    companion object {
        private const val PAYMENT_LOGO_SMALL = 13
        private const val PAYMENT_LOGO_MEDIUM = 16
        private const val PAYMENT_LOGO_LARGEST = 21
    }
}
