/*
 * Renders one balance history entry, either a point entry or a saldo entry, into an inflated
 * section layout. Callers pass each entry to bindItem. It sends point entries to bindPoinItem and
 * every other entry, cast to a saldo entry, to bindSaldoItemOld, then fills the claim id row
 * through bindClaimId. The saldo paths share resolveBalanceTypeLabel for the type text, and all
 * three item binders get their signed amount text from formatAmount. bindSaldoItem is a separate
 * public entry point that fills the newer content block instead of the older one. Clicks on the
 * root and on the claim id go to the callback properties set by the host.
 */
package com.quavivik.services.consumer.view.balance

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.di.injector.BalanceStatusBinder
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.balance.BalanceStatusType
import com.quavivik.services.consumer.domain.balance.BalanceType
import com.quavivik.services.consumer.domain.balance.entity.BalanceHistory
import com.quavivik.services.consumer.domain.balance.entity.BalanceHistoryPoinItem
import com.quavivik.services.consumer.domain.balance.entity.BalanceHistorySaldoItem
import com.quavivik.services.consumer.domain.payment.entity.PaymentInvoiceType
import com.quavivik.services.consumer.view.common.extensions.toTitleCase
import androidx.core.content.ContextCompat
import app.format.CurrencyFormatter
import app.ui.binding.BalanceHistorySectionBinding
import util.DimensionUtils
import kotlin.math.floor
import app.util2.ScheduleUtils
import app.ui4.ViewBindingProvider

class BalanceHistorySectionView : FrameLayout, ViewBindingProvider<BalanceHistorySectionBinding> {

    /**
     * Assigned only inside inflateBinding, which the constructor calls; reading it before that
     * throws UninitializedPropertyAccessException.
     */
    override lateinit var binding: BalanceHistorySectionBinding

    var onClickListener: (() -> Unit)? = null
    /**
     * Read by bindSaldoItemOld while binding: the reject reason row can only appear when this is
     * true, so set it before calling bindItem.
     */
    var detailTransactionPage = false
    /**
     * Receives the claim id text chosen in bindClaimId, which may be the external id, the numeric
     * id as text, or an empty string.
     */
    var gotoClaimDetail: ((String) -> Unit)? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
    ) : super(context, attrs, defStyleAttr) {
        // Must run before the listener below, because binding is lateinit and is only assigned
        // inside inflateBinding.
        inflateBinding(
            LayoutInflater.from(
                context
            )
        )

        binding.root.setOnClickListener {
            // Reads the property at click time, so a listener assigned after construction still
            // takes effect.
            onClickListener?.invoke()
        }
    }

    companion object {

        /**
         * Builds the signed amount text. The sign comes from comparing delta with zero, while the
         * digits come from the absolute value, floored first when a prefix is given. Example:
         * delta -12500.7 with a prefix turns into the text "-12500.7". Splitting on the minus
         * gives "" and "12500.7", which is floored to 12500 and shown as "-" plus the formatted
         * 12500. A delta of 0 falls into the positive branch and gets a plus sign.
         */
        fun formatAmount(
            delta: Double,
            currencyPrefix: String? = null,
            item: BalanceHistory,
        ): String {
            // Absolute amount: the minus sign is stripped from the textual value
            val formattedDelta =
                currencyPrefix?.let {
                    CurrencyFormatter.formatWithCurrency(
                        it,
                        floor(
                            delta
                                .toString()
                                .split("-")
                                .last()
                                .toDouble()
                        )
                    )
                } ?: CurrencyFormatter.formatFloorPrice(
                    delta
                        .toString()
                        .split("-")
                        .last()
                        .toDouble()
                )

            // Only used when delta is zero or more, so no sign stripping is needed here.
            val formattedDeltaPositive = currencyPrefix?.let {
                CurrencyFormatter.formatWithCurrency(it, floor(delta))
            } ?: CurrencyFormatter.formatFloorPrice(delta)

            return when {
                delta < 0 -> {
                    when (item) {
                        is BalanceHistorySaldoItem -> {
                            // Rejected and cancelled saldo entries show a negative amount without
                            // its minus sign. Other statuses, a null status and every point entry
                            // keep the minus.
                            when (item.balanceStatusType) {
                                BalanceStatusType.REJECTED,
                                BalanceStatusType.CANCELLED,
                                -> {
                                    formattedDelta
                                }

                                else -> {
                                    "-$formattedDelta"
                                }
                            }
                        }

                        else -> {
                            "-$formattedDelta"
                        }
                    }
                }

                else -> {
                    "+$formattedDeltaPositive"
                }
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): BalanceHistorySectionBinding {
        // Inflates with attachToRoot true, so the layout becomes a child of this FrameLayout; the
        // container argument is not used.
        binding = BalanceHistorySectionBinding.inflate(inflater, this, true)
        return binding
    }

    /**
     * The id shown prefers a non-empty externalClaimId, then claimId as text, else an empty
     * string. The label shows when claimId is non-null and nonzero, or externalClaimId is
     * non-empty. For example, claimId 0 with an empty externalClaimId hides both views, yet the
     * text is still set using "0".
     */
    private fun bindClaimId(item: BalanceHistory) {
        val claimId =
            item.externalClaimId?.takeIf { it.isNotEmpty() } ?: item.claimId?.toString().orEmpty()
        binding.txtClaimDetailLabel.visibility =
            if ((item.claimId != null && item.claimId != 0L) || item.externalClaimId?.isNotEmpty() == true) {
                View.VISIBLE
            } else {
                View.GONE
            }
        // Copies the label's visibility, so it depends on the label having been set just above.
        binding.txtClaimId.visibility =
            if (binding.txtClaimDetailLabel.isVisible) View.VISIBLE else View.GONE
        binding.txtClaimId.text =
            binding.txtClaimId.context.getString(R.string.claim_detail_id, claimId)
        binding.txtClaimId.setOnClickListener {
            gotoClaimDetail?.invoke(claimId)
        }
    }

    private fun BalanceHistorySectionBinding.resolveBalanceTypeLabel(item: BalanceHistorySaldoItem): String {
        // An invoiceType that matches no enum value falls back to PACKAGE for the category text.
        val invoiceType = PaymentInvoiceType.values().firstOrNull {
            it.value == item.invoiceType
        } ?: PaymentInvoiceType.PACKAGE
        val paymentInvoiceType =
            context.getString(invoiceType.getInvoiceTypeCategoryStringRes(item.productType))

        // Built for every item, but only used for PAYMENT and for cancelled refund types.
        val balanceHistoryBalanceTypePayment =
            context.getString(R.string.balance_history_balance_type_payment, paymentInvoiceType)

        return when (item.balanceType) {
            BalanceType.PAYMENT.value -> {
                balanceHistoryBalanceTypePayment
            }

            BalanceType.REFUND.value,
            BalanceType.PAYMENT_REFUND.value,
            BalanceType.REFUND_PACKAGE_CANCEL.value,
            -> {
                // Order matters: a cancelled refund is labelled as a payment even when it carries
                // a claim id. Otherwise a non-null, nonzero claimId marks it as a claim.
                when {
                    item.balanceStatusType == BalanceStatusType.CANCELLED -> {
                        balanceHistoryBalanceTypePayment
                    }

                    item.claimId != null && item.claimId != 0L -> {
                        context.getString(R.string.balance_history_balance_type_claim)
                    }

                    else -> {
                        context.getString(R.string.balance_history_balance_type_refund)
                    }
                }
            }

            BalanceType.WITHDRAW.value -> {
                context.getString(R.string.balance_history_balance_type_withdraw)
            }

            BalanceType.DISBURSEMENT_COD.value -> {
                context.getString(R.string.balance_history_disbursement)
            }

            BalanceType.TOP_UP.value -> {
                context.getString(R.string.balance_history_balance_type_top_up)
            }

            BalanceType.DEDUCT.value -> {
                context.getString(R.string.balance_filter_debit_label)
            }

            BalanceType.PROGRAMMATIC.value -> {
                // Shows the item's own point name as given; no string resource is used for this
                // type.
                item.programmaticPointName
            }

            BalanceType.CASHBACK_PICKUP_BOOSTER.value -> {
                context.getString(R.string.parcel_point_pickup_booster_cashback_title_label)
            }

            BalanceType.CASHBACK_SHIPPING_PRIORITY.value -> {
                context.getString(R.string.parcel_point_shipping_priority_label)
            }

            else -> {
                // Unknown types show the raw balanceType string, whereas the point binder
                // title-cases it.
                item.balanceType
            }
        }
    }

    fun bindSaldoItem(item: BalanceHistorySaldoItem) {
        with(binding) {
            clNewContent.visibility = View.VISIBLE
            clOldContent.visibility = View.GONE
            txtUpdateAt.text = ScheduleUtils.formatDate(item.updatedAt, "dd MMM yyyy · HH:mm")

            txtDelta2.text = formatAmount(
                delta = item.delta,
                currencyPrefix = context.getString(R.string.general_rupiah_symbol),
                item = item,
            )

            txtBalanceType.text = resolveBalanceTypeLabel(item)

            // A null status is bound as CANCELLED, so it gets the same badge as a cancelled entry.
            BalanceStatusBinder.bindStatus(
                incBalanceStatusType,
                item.balanceStatusType?.value ?: BalanceStatusType.CANCELLED.value,
                context.getString(R.string.balance_history_process_label),
                context.getString(R.string.balance_history_failed_label)
            )
        }
    }

    /**
     * Point entries pass no currency prefix, so formatAmount formats them with formatFloorPrice,
     * without flooring first.
     */
    private fun BalanceHistorySectionBinding.bindPoinItem(item: BalanceHistoryPoinItem) {
        txtDate.text = ScheduleUtils.formatDate(item.createdAt, "dd MMM yyyy · HH:mm")
        txtDelta.text = formatAmount(
            delta = item.delta,
            item = item,
        )
        // Default delta label; the PAYMENT and EXPIRED branches below replace it.
        txtDeltaLabel.text = context.getString(R.string.balance_history_additional_poin_label)
        // The yellow style is reapplied on every bind because the EXPIRED branch replaces it.
        // Without this, a view bound again after an expired entry would keep the expired style.
        txtHistoryType.apply {
            background = ContextCompat.getDrawable(context, R.drawable.bg_text_yellow2_solid_rounded_4)
            setTextColor(ContextCompat.getColor(context, R.color.yellow7))
        }
        txtType.text = context.getString(R.string.balance_point)

        when (item.balanceType) {
            BalanceType.PAYMENT.value -> {
                txtHistoryType.text = context.getString(R.string.balance_history_payment_label)
                txtDeltaLabel.text = context.getString(R.string.balance_point)
            }

            BalanceType.REFUND.value,
            BalanceType.PAYMENT_REFUND.value,
            BalanceType.REFUND_PACKAGE_CANCEL.value,
            -> {
                txtHistoryType.text = when {
                    // Unlike the saldo label, point refunds have no cancelled check; only the
                    // claim id decides between claim and refund.
                    item.claimId != null && item.claimId != 0L -> {
                        context.getString(R.string.balance_history_balance_type_claim)
                    }

                    else -> {
                        context.getString(R.string.balance_history_balance_type_refund)
                    }
                }
            }

            BalanceType.EXPIRED.value -> {
                txtHistoryType.apply {
                    background = ContextCompat.getDrawable(context, R.drawable.bg_text_shades3_solid_rounded)
                    setTextColor(ContextCompat.getColor(context, R.color.white))
                    text = context.getString(R.string.balance_expired_label)
                }
                txtDeltaLabel.text = context.getString(R.string.balance_point)
            }

            else -> {
                // BONUS is shown as a voucher only when a syvoVelId exists. Any other case
                // shows the raw type in title case.
                val type = if (item.syvoVelId != null &&
                    item.balanceType == BalanceType.BONUS.value
                ) {
                    context.getString(R.string.balance_voucher_label)
                } else {
                    item.balanceType.toTitleCase()
                }
                txtHistoryType.text = type
            }
        }
    }

    private fun BalanceHistorySectionBinding.bindSaldoItemOld(item: BalanceHistorySaldoItem) {
        clNewContent.visibility = View.GONE
        clOldContent.visibility = View.VISIBLE

        // Only a PENDING entry with the RETAIL_COD invoice type gets the pending date label; any
        // other combination uses the plain date label.
        val dateLabelPendingRetailCOD = item.invoiceType ==
                PaymentInvoiceType.RETAIL_COD.value && item.balanceStatusType == BalanceStatusType.PENDING

        val dateLabel = context.getString(
            if (dateLabelPendingRetailCOD) {
                R.string.balance_history_pending_date_label
            } else {
                R.string.balance_history_date_label
            }
        )
        txtDateLabel2.text = dateLabel
        txtDate.text = ScheduleUtils.formatDate(item.updatedAt, "dd MMM yyyy · HH:mm")
        txtDelta.text = formatAmount(
            delta = item.delta,
            currencyPrefix = context.getString(R.string.general_rupiah_symbol),
            item = item,
        )

        imgCoin.visibility = View.GONE
        imgChevronRight.visibility = View.GONE
        txtHistoryType.visibility = View.GONE

        txtDeltaLabel.text = context.getString(R.string.withdraw_balance_nominal)

        // Width 0 makes the view match its constraints, so the type text stretches up to the
        // status badge with an 8dp gap instead of sizing to its content.
        txtType.layoutParams = (txtType.layoutParams as ConstraintLayout.LayoutParams).apply {
            width = 0
            endToStart = incBalanceStatus.root.id
            marginEnd = DimensionUtils.dpToPx(8)
            marginStart = 0
        }

        // Needs both a REJECTED status and detailTransactionPage. The note text is set even when
        // the row stays hidden.
        llReasonReject.isVisible =
            item.balanceStatusType == BalanceStatusType.REJECTED && detailTransactionPage
        txtReasonReject.text = item.note

        BalanceStatusBinder.bindStatus(
            incBalanceStatus,
            item.balanceStatusType?.value ?: BalanceStatusType.CANCELLED.value,
            context.getString(R.string.balance_history_process_label),
            context.getString(R.string.balance_history_failed_label)
        )

        txtType.text = resolveBalanceTypeLabel(item)

        txtPackageId.text = item.packageId
        // The package id and its label show only for a non-null packageId. The label follows the
        // id's visibility, so it must be set after it.
        txtPackageId.visibility =
            if (item.packageId == null) {
                View.GONE
            } else {
                View.VISIBLE
            }
        txtPackageIdLabel.visibility =
            if (txtPackageId.isVisible) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    /**
     * Any item that is not a point entry is cast to BalanceHistorySaldoItem, so another
     * BalanceHistory subtype would throw ClassCastException here.
     */
    fun bindItem(item: BalanceHistory) {
        when (item) {
            is BalanceHistoryPoinItem -> {
                binding.bindPoinItem(item)
            }

            else -> {
                binding.bindSaldoItemOld(item as BalanceHistorySaldoItem)
            }
        }

        // Runs after either branch, so point and saldo entries both get the claim id row and its
        // click callback.
        bindClaimId(item)
    }
}
