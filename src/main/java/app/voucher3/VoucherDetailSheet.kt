/*
 * Shows the details of one active voucher in a sheet dialog and hands the use or claim tap back to
 * the caller. onCreateView inflates the binding through inflateBinding, and setupViews then reads
 * that binding and the voucher, so both must be set before setupViews runs. setupViews branches on
 * voucherPurpose: redeem-point and parcel-point vouchers get the redeem layout and coin images,
 * while every other purpose gets the discount layout with purpose-specific icons. It then builds a
 * terms text from localized templates, with a different piece order for cashback, percentage
 * discounts and all remaining purposes.
 */
package app.voucher3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.format.CurrencyFormatter
import app.ui.binding.VoucherPaymentDetailDialogBinding
import app.ui4.ViewBindingProvider
import app.util.highlightStrings
import app.util2.ScheduleUtils
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.data.shipment.entity.VoucherPurposeType
import com.quavivik.services.consumer.domain.shipment.entity.ActiveVoucher
import com.quavivik.services.consumer.domain.tariff.TariffProductType
import com.quavivik.services.consumer.view.common.base.BaseSheetDialogFragment
import com.quavivik.services.consumer.view.common.extensions.toTitleCase

/**
 * The voucher and callback are set only through the secondary constructor, so the sheet holds no
 * state of its own that survives recreation.
 */
class VoucherDetailSheet() : BaseSheetDialogFragment(), ViewBindingProvider<VoucherPaymentDetailDialogBinding> {

    /**
     * Only the secondary constructor assigns this, so reading it on an instance built with the
     * no-argument constructor throws UninitializedPropertyAccessException.
     */
    lateinit var voucher: ActiveVoucher
        private set
    /**
     * onUseClick never closes the sheet, so the sheet itself is passed in and the callback decides
     * whether to dismiss it. The default does nothing.
     */
    var onButtonUseClicked: (VoucherDetailSheet) -> Unit = {}
        private set

    /**
     * The framework rebuilds a shown sheet through the no-argument constructor when the activity is
     * recreated. The voucher and callback given here are gone then, so onCreate closes the rebuilt sheet.
     */
    constructor(
        voucher: ActiveVoucher,
        onButtonUseClicked: (VoucherDetailSheet) -> Unit,
    ) : this() {
        this.voucher = voucher
        this.onButtonUseClicked = onButtonUseClicked
    }

    override lateinit var binding: VoucherPaymentDetailDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun setupViews() {
        super.setupViews()
        // Redeem-point and parcel-point vouchers switch the layout from the discount block to the
        // redeem block. The lines below make the two blocks mutually exclusive.
        val isVoucherRedeemOrParcel = voucher.voucherPurpose.isVoucherRedeemPointOrParcelPoint()
        val isShowVoucherCashback = voucher.voucherPurpose == VoucherPurposeType.CASHBACK
        binding.apply {
            txtVoucherNameDiscount.text = voucher.voucherName
            txtVoucherNameRedeem.text = voucher.voucherName
            // expiredAt is parsed with a pattern that has a literal 'T' and 'Z' and is then
            // reformatted as day, short month and year. That same string is put into the template
            // and passed as the highlight, so the highlighted span matches the inserted text.
            val voucherExpired =
                ScheduleUtils.formatDate(
                    ScheduleUtils.parseDate(voucher.expiredAt, "yyyy-MM-dd'T'HH:mm:ss'Z'"),
                    "dd MMM yyyy",
                )
            val voucherExpiredDescription = root.context.getString(R.string.voucher_promo_expired_at, voucherExpired)
            // Both text views get the same text because only one of the two layouts is visible at
            // a time.
            txtVoucherExpiredDiscount.highlightStrings(voucherExpiredDescription, arrayOf(voucherExpired))
            txtVoucherExpiredRedeem.highlightStrings(voucherExpiredDescription, arrayOf(voucherExpired))

            llVoucherDiscount.isVisible = !isVoucherRedeemOrParcel
            clVoucherRedeem.isVisible = isVoucherRedeemOrParcel
            imgCoinRedeem1.isVisible = isVoucherRedeemOrParcel
            imgCoinRedeem2.isVisible = isVoucherRedeemOrParcel
            imgVoucherDiscountRight.isVisible = !isVoucherRedeemOrParcel
            // The right icon is the cashback icon for CASHBACK and the amount icon for
            // DISCOUNT_BY_AMOUNT. Every other purpose gets the percent icon, although the view is
            // hidden for redeem and parcel vouchers.
            val currencyDrawableDiscount =
                when (voucher.voucherPurpose) {
                    VoucherPurposeType.CASHBACK -> R.drawable.ic_voucher_cashback
                    VoucherPurposeType.DISCOUNT_BY_AMOUNT -> R.drawable.ic_voucher_discount_rp1
                    else -> R.drawable.ic_voucher_discount_percent1
                }
            imgVoucherDiscountRight.setImageResource(currencyDrawableDiscount)

            imgVoucherDiscountLeft.isVisible = !isVoucherRedeemOrParcel
            // Only CASHBACK gets a different left icon. Every other purpose, DISCOUNT_BY_AMOUNT
            // included, gets the percent variant.
            val leftSideCurrencyDrawableDiscount =
                if (isShowVoucherCashback) R.drawable.ic_voucher_discount_rp2 else R.drawable.ic_voucher_discount_percent2
            imgVoucherDiscountLeft.setImageResource(leftSideCurrencyDrawableDiscount)

            imgClose.setOnClickListener { onDismissClick(it) }
            // This is the list of places the voucher applies to. Point-based vouchers take it from
            // pointPurposeWording and the rest from invoiceTypeWording, and either may be null.
            val applyLocale =
                if (voucher.voucherPurpose.isVoucherRedeemPointOrParcelPoint()) {
                    voucher.voucherData.pointPurposeWording
                } else {
                    voucher.voucherData.invoiceTypeWording
                }
            // The raw SAMEDAY value is replaced by its localized label and every other product
            // name is title-cased. A null productTypeWording leaves the list empty.
            val tempApplicableProductList = mutableListOf<String>()
            voucher.voucherData.productTypeWording?.run {
                forEach {
                    if (it == TariffProductType.SAMEDAY.value) {
                        tempApplicableProductList.add(getString(R.string.general_same_day))
                    } else {
                        tempApplicableProductList.add(it.toTitleCase())
                    }
                }
            }
            // wordingDetail only decides whether this section appears, and it is null when
            // wordingDetail is null or empty. The text itself lists the products, e.g. two
            // products fold to "    - <same day label>\n    - <title-cased name>\n", wrapped in
            // the cashback template or the general one.
            val tnc =
                voucher.voucherData.wordingDetail
                    ?.takeIf { tnc -> tnc.isNotEmpty() }
                    ?.let { description ->
                        when (voucher.voucherPurpose) {
                            VoucherPurposeType.CASHBACK -> {
                                getString(
                                    R.string.voucher_detail_applicable_for_product_cashback,
                                    tempApplicableProductList.fold("") { acc, data -> "$acc    - $data\n" },
                                )
                            }
                            else -> {
                                getString(
                                    R.string.voucher_detail_applicable_for_product,
                                    tempApplicableProductList.fold("") { acc, data -> "$acc    - $data\n" },
                                )
                            }
                        }
                    }
            // Only the two discount purposes fill this pair: the raw minimum transaction and a
            // ready-made maximum-discount sentence. Every other purpose gets null for both, so
            // those pieces drop out below.
            val (minimumTransactionAmount, maximumDiscountObtained) =
                when (voucher.voucherPurpose) {
                    VoucherPurposeType.DISCOUNT_BY_AMOUNT -> {
                        val minimum = voucher.voucherData.discountAmountMinimumTransaction
                        val maximumDiscountAmount =
                            voucher.voucherData.discountAmount?.toLong()
                                ?.run {
                                    getString(
                                        R.string.voucher_detail_maximum_discount_obtained_amount,
                                        CurrencyFormatter.formatWithCurrency(getString(R.string.general_rupiah_symbol), this),
                                    )
                                }
                        minimum to maximumDiscountAmount
                    }
                    VoucherPurposeType.DISCOUNT_BY_PERCENTAGE -> {
                        val minimum = voucher.voucherData.discountPercentageMinimumTransaction
                        // The percentage case formats its cap with a different template from the
                        // amount case, even though both are rupiah amounts.
                        val maximumDiscountAmount =
                            voucher.voucherData.discountPercentageMaximumAmount?.toLong()
                                ?.run {
                                    getString(
                                        R.string.voucher_detail_maximum_discount_amount,
                                        CurrencyFormatter.formatWithCurrency(getString(R.string.general_rupiah_symbol), this),
                                    )
                                }
                        minimum to maximumDiscountAmount
                    }
                    else -> {
                        null to null
                    }
                }
            // The terms are joined from separate template strings. Any missing optional piece
            // contributes an empty string, and a missing tnc contributes a single space instead.
            txtVoucherDetailTnc.text =
                when (voucher.voucherPurpose) {
                    VoucherPurposeType.CASHBACK -> {
                        // The cashback order is percentage, maximum cashback, minimum transaction,
                        // the bullet list from applyLocale, then the product section.
                        getString(
                            R.string.voucher_detail_cashback_percentage,
                            voucher.voucherData.cashBackPercentage,
                        ) +
                            (voucher.voucherData.cashBackPercentageMaximumPointAmount?.toLong()?.let { data ->
                                getString(
                                    R.string.voucher_detail_maximum_cashback_amount,
                                    CurrencyFormatter.formatWithCurrency(getString(R.string.general_rupiah_symbol), data),
                                )
                            } ?: "") +
                            (voucher.voucherData.cashBackPercentageMinimumTransaction?.toLong()?.let { data ->
                                getString(
                                    R.string.voucher_detail_cashback_minimum_transaction_amount,
                                    CurrencyFormatter.formatWithCurrency(getString(R.string.general_rupiah_symbol), data),
                                )
                            } ?: "") +
                            getString(
                                R.string.voucher_detail_cashback_applicable_for,
                                applyLocale?.fold("") { acc, s -> "$acc    • $s\n" },
                            ) +
                            (tnc ?: " ")
                    }
                    // The percentage-discount order is maximum discount, minimum transaction, the
                    // bullet list, then the product section.
                    VoucherPurposeType.DISCOUNT_BY_PERCENTAGE -> {
                        (maximumDiscountObtained ?: "") +
                            (
                                minimumTransactionAmount?.toLong()?.let { data ->
                                    getString(
                                        R.string.voucher_detail_minimum_transaction_amount_discount_percentage,
                                        CurrencyFormatter.formatWithCurrency(getString(R.string.general_rupiah_symbol), data),
                                    )
                                } ?: ""
                            ) +
                            getString(
                                R.string.voucher_detail_applicable_for_discount_percentage,
                                applyLocale?.fold("") { acc, s -> "$acc    • $s\n" },
                            ) +
                            (tnc ?: " ")
                    }
                    else -> {
                        // This covers DISCOUNT_BY_AMOUNT and the redeem and parcel purposes.
                        // Everything goes into one template in the order bullet list, minimum,
                        // maximum, then the product section, and for point vouchers the minimum
                        // and maximum are null and add nothing.
                        getString(
                            R.string.voucher_detail_applicable_for,
                            applyLocale?.fold("") { acc, s -> "$acc    • $s\n" } +
                                (minimumTransactionAmount?.toLong()?.let { data -> getString(R.string.voucher_detail_minimum_transaction_amount, CurrencyFormatter.formatWithCurrency(getString(R.string.general_rupiah_symbol), data)) } ?: "") +
                                (maximumDiscountObtained ?: "") +
                                (tnc ?: " "),
                        )
                    }
                }
            // This button runs the caller's callback rather than dismissing; only imgClose
            // dismisses. Its label reads as claim for point-based vouchers and use for all others.
            btnDismiss.setOnClickListener { onUseClick(it) }
            btnDismiss.text =
                if (voucher.voucherPurpose.isVoucherRedeemPointOrParcelPoint()) {
                    getString(R.string.voucher_claim_button_label)
                } else {
                    getString(R.string.general_button_use)
                }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The root comes from inflateBinding, which also stores the binding that setupViews later
        // reads.
        return inflateBinding(inflater, container).root
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): VoucherPaymentDetailDialogBinding {
        // The view is not attached to container here; only the returned root is handed back to the
        // fragment.
        binding = VoucherPaymentDetailDialogBinding.inflate(inflater, container, false)
        return binding
    }

    override fun getLayoutResId() = -1

    /**
     * The clicked view is not used, and the callback receives this sheet.
     */
    private fun onUseClick(source: View) {
        onButtonUseClicked(this)
    }

    private fun onDismissClick(source: View) {
        dismiss()
    }
}
