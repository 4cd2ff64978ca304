/*
 * Fills a payment-info binding with the payment date, the invoice-ID line, a balance or points
 * label with an optional coin icon, and the payment method shown as a logo, as text, or both.
 * bindPaymentInfo first derives boolean flags from the method type, the bank and the usage
 * switches. It then sets visibility, size, wrapping and text from those flags, and each visibility
 * is set in both directions so a reused binding keeps no stale state.
 */
package payment.summary

import android.view.View
import app.payment10.isCod
import app.payment10.isDanaFamily
import app.payment10.isGopayFamily
import app.payment10.isMidtransFamily
import app.payment10.isOtherVaFamily
import app.payment10.isOvoFamily
import app.payment10.isPermataVaFamily
import app.payment10.isShopeePayFamily
import app.payment10.isVirtualAccount
import app.payment10.toDisplayBase
import app.ui.binding.PaymentInfoBinding
import app.util2.ScheduleUtils
import com.google.android.flexbox.FlexboxLayout
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.payment.entity.PaymentMethodType
import com.quavivik.services.consumer.view.common.extensions.setDpSize
import java.util.Date
import java.util.Locale
import kotlin.text.contains

object PaymentInfoBinder {

    /**
     * When isStatusCancel is true, the date shows a dash instead of completedAt.
     */
    fun PaymentInfoBinding.bindPaymentInfo(
        invoiceId: String,
        paymentMethodType: PaymentMethodType,
        bank: String?,
        completedAt: Date,
        isUsingBalance: Boolean,
        isUsingPoint: Boolean,
        isUsingParcelPoint: Boolean,
        isUsingQris: Boolean,
        isStatusCancel: Boolean = false
    ) {
        val context = root.context
        txtPaymentDate.text = if (isStatusCancel) "-" else ScheduleUtils.formatDate(
            completedAt,
            "dd MMM yyyy · HH:mm"
        )

        val isDana = paymentMethodType.isDanaFamily()
        val isVA = paymentMethodType.isVirtualAccount()
        val isOtherVA = paymentMethodType.isOtherVaFamily()
        // Midtrans counts as a bank transfer only when a bank name is present, because that name
        // fills the text label.
        val isMIDVABank = paymentMethodType.isMidtransFamily() && !bank.isNullOrEmpty()
        val isGopay = paymentMethodType.isGopayFamily()
        val isOVO = paymentMethodType.isOvoFamily()
        // Matches when the type string contains the voucher type, ignoring case; equality is not
        // required.
        val isVoucher = paymentMethodType.type.contains(PaymentMethodType.VOUCHER.type, true)
        val isShopeePay = paymentMethodType.isShopeePayFamily()

        // Points plus GoPay shows the joining text; points alone or GoPay alone does not.
        val isShowAndText = ((isUsingBalance || isUsingPoint || isUsingParcelPoint)
                && (isDana || isGopay || isVA || isShopeePay || isOVO || isMIDVABank || isUsingQris))

        // Paid by voucher only, without balance, points or any other payment method
        val isFullBalanceWithVoucher = isVoucher && !(isUsingBalance || isUsingPoint || isUsingParcelPoint) &&
                !(isDana || isGopay || isVA || isShopeePay || isMIDVABank || isOVO || isUsingQris)

        val isCOD = paymentMethodType.isCod()

        ivCoin.visibility =
            if (isUsingPoint || isUsingParcelPoint) View.VISIBLE else View.GONE
        ivCoin.setImageResource(
            if (isUsingParcelPoint) R.drawable.ics_f_parcel_poin else R.drawable.ic_coin
        )

        val sizeInDp = if (isUsingParcelPoint) 21 else 19
        ivCoin.setDpSize(sizeInDp, sizeInDp)

        txtSaldoOrPoint.visibility =
            if (isUsingBalance || isUsingPoint || isUsingParcelPoint) View.VISIBLE else View.GONE
        txtAnd.visibility = if (isShowAndText) View.VISIBLE else View.GONE

        // Other-VA methods get no logo and are shown as text through txtPaymentMethod instead.
        val isShowImage = isDana || isGopay || isShopeePay || isOVO || (isVA && !isOtherVA)
        imgPaymentMethod.visibility = if (isShowImage) View.VISIBLE else View.GONE

        // When true, the logo wraps onto a new flex line, for Permata or other VA methods or for
        // balance combined with either point type.
        val isLeft = paymentMethodType.isPermataVaFamily() || isOtherVA || 
            (isUsingBalance && (isUsingPoint || isUsingParcelPoint))

        // The cast requires the image to sit in a FlexboxLayout, and reassigning layoutParams
        // applies the wrap flag.
        val params = imgPaymentMethod.layoutParams as FlexboxLayout.LayoutParams
        params.setWrapBefore(isLeft)
        imgPaymentMethod.layoutParams = params

        txtPaymentMethod.visibility =
            if (isMIDVABank || isOtherVA || isCOD || isUsingQris) View.VISIBLE else View.GONE

        // In the voucher-only case the invoice ID moves to its own view next to a plain label;
        // otherwise it is formatted into txtInvoiceId.
        if (isFullBalanceWithVoucher) {
            txtInvoiceId.text = context.getString(R.string.choose_payment_method_invoice_id)
            txtInvoiceIdFullVoucher.visibility = View.VISIBLE
            txtInvoiceIdFullVoucher.text = invoiceId
        } else {
            txtInvoiceIdFullVoucher.visibility = View.GONE
            txtInvoiceId.text = context.getString(R.string.paid_payments_payment_id_format, invoiceId)
        }

        // QRIS takes priority, then other VA or COD through toDisplayBase, then the upper-cased
        // Midtrans bank name. When none of these applies, the old text is kept, but the view is
        // already hidden.
        if (isOtherVA || isMIDVABank || isCOD || isUsingQris) {
            txtPaymentMethod.text = if (isUsingQris) {
                context.getString(R.string.general_qris_label)
            } else if (isOtherVA || isCOD) {
                paymentMethodType.toDisplayBase()
            } else {
                context.getString(
                    R.string.outstanding_payment_pending_bank_transfer,
                    bank?.uppercase(Locale.getDefault())
                )
            }
        }

        // Dana is the fallback and is also set when the image is hidden, for example for COD.
        val paymentMethodResId = when {
            isGopay -> R.drawable.ic_payment_logo_gopay
            isShopeePay -> R.drawable.ic_shopee_pay
            isVA -> paymentMethodType.icon
            isOVO -> R.drawable.ic_ovo_v2
            else -> R.drawable.ic_dana
        }
        imgPaymentMethod.setImageResource(paymentMethodResId)

        // Point and parcel point together without balance reach the parcel-point branch. Balance
        // with parcel point reaches the final branch, which is also hit when no flag is set, while
        // the view is hidden.
        txtSaldoOrPoint.text = if (isUsingParcelPoint && !isUsingBalance) {
            context.getString(R.string.choose_payment_method_parcel_point_label)
        } else if (isUsingPoint && !isUsingBalance) {
            context.getString(R.string.choose_payment_method_balance_point_label)
        } else if (isUsingBalance && !isUsingPoint && !isUsingParcelPoint) {
            context.getString(R.string.choose_payment_method_balance_cash_label)
        } else if (isUsingPoint && isUsingBalance) {
            context.getString(R.string.choose_payment_method_balance_cash_and_point_label)
        } else {
            context.getString(R.string.choose_payment_method_balance_cash_and_parcel_point_2_label)
        }
    }
}
