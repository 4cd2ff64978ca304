/*
 * Shows pending payments in a list with one header row at position 0 and one payment card per row
 * after it, so list index i is shown at adapter position i + 1. onBindViewHolder hands each
 * payment to PendingPaymentItemViewHolder.bind, which sets the shared parts of the card and then
 * passes the same binding to one render helper chosen by invoice type. Those helpers may overwrite
 * the amount text and hide the whole card that bind set up before them. tickCountdowns and
 * updateItems mutate the shared payments list and the icon field, then ask RecyclerView to rebind.
 */
package com.quavivik.services.consumer.view.payment.outstanding.overview

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.payment.entity.Payment
import com.quavivik.services.consumer.domain.payment.entity.PaymentInvoiceType
import com.quavivik.services.consumer.domain.payment.entity.PaymentMethod
import com.quavivik.services.consumer.view.common.extensions.setThrottledClickListener
import com.quavivik.services.consumer.view.ppob.home.ProductTypeName
import app.ui.binding.PendingPaymentBinding
import androidx.core.content.ContextCompat
import app.format.CurrencyFormatter
import app.format.TimeFormatter
import number.incrementIf as applyIf
import app.util.orZero
import app.payment10.isMidtransFamily
import app.payment10.isOtherVaFamily
import app.util.orFalse
import app.util.setStrikeThrough

/**
 * The payments list is kept by reference and mutated by updateItems and tickCountdowns. Each
 * callback receives the Payment of the card whose control was tapped; onPayClicked also receives
 * that payment's current method.
 */
class PendingPaymentsAdapter(
    private val payments: MutableList<Payment>,
    private val onSeeDetail: (Payment) -> Unit,
    private val onChangePayment: (Payment) -> Unit,
    private val onCancelPayment: (Payment) -> Unit,
    private val gotoHowToPayPage: (Payment) -> Unit,
    private val onPayClicked: (PaymentMethod, Payment) -> Unit,
    private val payWithMidtrans: (Payment) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {}

    /**
     * The ordinal of each constant is used as the RecyclerView view type, so onCreateViewHolder
     * and getItemViewType must compare against the same ordinals.
     */
    enum class ItemType {
        ITEM,
        HEADER,
    }

    /**
     * Image source loaded by Glide for cards whose payment has isMax set; it is replaced only
     * through updateItems.
     */
    private var icon: String = ""

    /**
     * The count comes from payments.size passed through applyIf with the condition that the list
     * is not empty. Position 0 is still treated as the header by getItemViewType.
     */
    override fun getItemCount(): Int {
        return payments.size.applyIf {
            payments.isNotEmpty()
        }
    }

    /**
     * Only position 0 is the header; every other position is a payment card.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            ItemType.HEADER.ordinal
        } else {
            ItemType.ITEM.ordinal
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PendingPaymentItemViewHolder) {
            // Position 0 is the header row
            val payment = payments.getOrNull(position - 1)

            payment?.let {
                // The second argument is true only for the last payment row, because of the header
                // offset. With 3 payments the cards sit at positions 1 to 3, so only position 3
                // shows the separator.
                holder.bind(it, position == payments.size)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == ItemType.HEADER.ordinal) {
            HeaderViewHolder(inflater.inflate(R.layout.payment_pending_header_row, parent, false))
        } else {
            PendingPaymentItemViewHolder(
                inflater.inflate(R.layout.pending_payment_row, parent, false)
            )
        }
    }

    inner class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    inner class PendingPaymentItemViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        private val binding = PendingPaymentBinding.bind(itemView)
        private val context: Context = itemView.context

        /**
         * The visibility of every view is set on each call, because recycled holders keep the
         * state of the payment they last showed.
         */
        fun bind(
            payment: Payment,
            isLastItem: Boolean
        ) {
            binding.separator.isVisible = isLastItem
            binding.pendingPaymentHeader.expirationCountDown.background =
                ContextCompat.getDrawable(context, R.drawable.bg_white_rounded_4)
            binding.pendingPaymentHeader.pendingShipmentItemCount.isVisible =
                !payment.isAdjustment && !payment.isPpob
            binding.pendingPaymentHeader.bkdAdjustmentDetail.isVisible = payment.isAdjustment
            binding.pendingPaymentHeader.productName.isVisible = payment.isPpob
            binding.codBadge.isVisible = payment.isCod
            binding.priceLabel.text = if (payment.isAdjustment) {
                context.getString(
                    R.string.general_adjustment_detail
                )
            } else {
                context.getString(
                    R.string.payment_balance_total_amount
                )
            }
            // Delivery fees are removed from the total. A total of 100000 with shipment fees of
            // 15000 and 5000 shows 80000. The TOP_UP (when a product exists), pickup booster,
            // subscription and default branches below replace this text. The SHOP branch keeps it.
            val shipmentsDeliveryFee = payment.shipments.sumOf {
                it.deliveryFee
            }
            binding.pendingBillAmount.text = CurrencyFormatter.format(
                context.getString(R.string.general_rupiah_symbol),
                payment.totalAmount - shipmentsDeliveryFee
            )
            renderPaymentMethod(binding, payment)
            // Negative countdowns are shown as zero. The timer is visible only when the payment
            // has an expiry time.
            val now = payment.countdown.coerceAtLeast(0)
            if (payment.expiredAt != null) {
                binding.pendingPaymentHeader.expirationCountDown.isVisible = true
                binding.pendingPaymentHeader.expirationCountDown.text =
                    TimeFormatter.formatHoursMinutesSeconds(now)
            } else {
                binding.pendingPaymentHeader.expirationCountDown.isVisible = false
            }
            binding.btnSeeDetail.setOnClickListener {
                onSeeDetail.invoke(payment)
            }
            // Reset to visible here because renderShipments and renderShop may hide the card, and
            // a recycled holder would otherwise stay hidden.
            binding.root.isVisible = true
            when (payment.invoiceType) {
                PaymentInvoiceType.SHOP -> {
                    renderShop(binding, payment)
                }
                PaymentInvoiceType.TOP_UP -> {
                    renderProductItem(binding, payment)
                }
                PaymentInvoiceType.PICKUP_BOOSTER, PaymentInvoiceType.SUBSCRIPTION -> {
                    renderPickupBooster(binding, payment)
                }
                else -> {
                    renderShipments(binding, payment)
                }
            }
            // Max payments load the adapter-wide icon, with ic_max shown while it loads and if it
            // fails. Other payments use a resource picked from the invoice type and the product
            // type.
            if (payment.isMax) {
                Glide
                    .with(context)
                    .load(icon)
                    .placeholder(R.drawable.ic_max)
                    .error(R.drawable.ic_max)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.pendingPaymentHeader.categoryIcon)
            } else {
                binding.pendingPaymentHeader.categoryIcon.setImageResource(
                    payment.invoiceType.getInvoiceTypeIconRes(payment.productItem?.productType)
                )
            }
            binding.pendingPaymentHeader.category.text = context.getString(
                payment.invoiceType.getInvoiceTypeCategoryStringRes(payment.productItem?.productType)
            )
            binding.btnSeeDetail.setOnClickListener {
                onSeeDetail.invoke(payment)
            }
            binding.pendingPaymentHeader.more.setThrottledClickListener {
                val popup = PopupMenu(it.context, it, Gravity.END)
                popup.inflate(R.menu.pending_payment_menu)
                if (payment.isPickup && !payment.isAdjustment) {
                    // This retitles the menu item at index 1 by position, so it depends on the
                    // item order in pending_payment_menu.
                    popup.menu.getItem(1).title = context.getString(
                        R.string.outstanding_payment_cancel_pickup_confirmation_dialog_title
                    )
                }
                // Changing the method is hidden for PPOB payments and for payments whose method is
                // locked.
                popup.menu.findItem(R.id.actionChangePaymentMethod).isVisible =
                    !(payment.isPpob || payment.isPaymentMethodLocked)
                popup.setOnMenuItemClickListener { item ->
                    when (item?.itemId) {
                        R.id.actionCancelPayment -> {
                            onCancelPayment.invoke(payment)
                        }
                        R.id.actionChangePaymentMethod -> {
                            onChangePayment.invoke(payment)
                        }
                    }
                    // Every menu click is reported as handled, including ids matched by neither
                    // branch.
                    return@setOnMenuItemClickListener true
                }
                popup.show()
            }
        }
    }

    private fun renderProductItem(
        binding: PendingPaymentBinding,
        payment: Payment
    ) {
        // Without a product, only the struck-through base amount is hidden. The amount text set
        // earlier by bind stays on the card.
        val product = payment.productItem ?: run {
            binding.basePendingBillAmount.isVisible = false
            return
        }
        // A LISTRIK_PLN product name may wrap to any number of lines. Other product names are cut
        // to one line, ending with an ellipsis.
        val hideDescription = product.productType == ProductTypeName.LISTRIK_PLN.value
        binding.pendingPaymentHeader.productName.apply {
            maxLines = if (hideDescription) Int.MAX_VALUE else 1
            ellipsize = if (hideDescription) null else TextUtils.TruncateAt.END
            isVisible = true
            text = product.getDisplayName(context)
        }
        binding.basePendingBillAmount.apply {
            // The base price is shown struck through when the product is flagged as discounted or
            // its base price is above the sale price, for example 55000 over 50000.
            isVisible = product.isDiscounted || product.priceBase > product.price
            setStrikeThrough(true)
            text = CurrencyFormatter.format(
                context.getString(R.string.general_rupiah_symbol),
                product.priceBase
            )
        }
        binding.pendingBillAmount.apply {
            text = CurrencyFormatter.format(
                context.getString(R.string.general_rupiah_symbol),
                product.price
            )
        }
    }

    private fun renderPaymentMethod(
        binding: PendingPaymentBinding,
        payment: Payment
    ) {
        val paymentMethod = payment.paymentMethod
        val paymentMethodType = paymentMethod?.method
        val chosenPayment = payment.paymentMethod
        val isWithVaPayments = (paymentMethodType?.isMidtransFamily()).orFalse()
        val isOtherVaPayments = (paymentMethodType?.isOtherVaFamily()).orFalse()

        binding.btnHowToPay.setOnClickListener {
            gotoHowToPayPage.invoke(payment)
        }
        binding.btnPayWithMidtrans.setOnClickListener {
            payWithMidtrans.invoke(payment)
        }
        // The init layout shows only when the method status is "INIT" and a token is present. The
        // common description layout always shows as its opposite.
        binding.pendingInitLayout.isVisible =
            chosenPayment?.status == "INIT" && !chosenPayment.token.isNullOrEmpty()
        binding.pendingCommonDescLayout.isVisible = binding.pendingInitLayout.isVisible.not()
        binding.payButton.setOnClickListener {
            // Tapping pay does nothing when the payment has no method.
            payment.paymentMethod?.let { method ->
                onPayClicked.invoke(method, payment)
            }
        }
        // The logo and the method name label are exclusive. Midtrans-family and other VA-family
        // methods show the text label, and all other methods show the logo.
        binding.paymentLogo.isVisible = !(isOtherVaPayments || isWithVaPayments)
        binding.txtPaymentMethodName.apply {
            isVisible = isOtherVaPayments || isWithVaPayments
            // Midtrans-family methods show the QRIS label or the bank name. Other VA-family
            // methods, and Midtrans ones without a bank, show the generic virtual account label.
            text = if (isWithVaPayments) {
                if (chosenPayment?.isQris() == true) {
                    context.getString(R.string.general_qris_label)
                } else if (chosenPayment?.bank.isNullOrEmpty()) {
                    context.getString(R.string.choose_payment_virtual_account_label)
                } else {
                    String.format(
                        context.getString(R.string.outstanding_payment_pending_bank_transfer),
                        payment.paymentMethod?.bank,
                    )
                }
            } else {
                context.getString(
                    R.string.choose_payment_virtual_account_label
                )
            }
        }

        paymentMethod?.apply {
            this.method?.apply {
                // Inside the nested apply, icon refers to the method type's icon and not to the
                // adapter field. The image is set even when the logo is hidden.
                binding.paymentLogo.setImageResource(this.icon)
            }
        }
    }

    private fun renderPickupBooster(
        binding: PendingPaymentBinding,
        payment: Payment
    ) = with(binding.root.context) {
        // A discount exists only when the base amount is strictly above the bill. With base 50000
        // and bill 40000, 50000 is shown struck through above 40000.
        val hasDiscount = payment.baseBillAmount > payment.billAmount
        binding.basePendingBillAmount.let {
            it.text = CurrencyFormatter.format(getString(R.string.general_rupiah_symbol), payment.baseBillAmount)
            it.setStrikeThrough(true)
            it.isVisible = hasDiscount
        }
        binding.pendingBillAmount.let {
            it.text = CurrencyFormatter.format(getString(R.string.general_rupiah_symbol), payment.billAmount)
        }
    }

    private fun renderShipments(
        binding: PendingPaymentBinding,
        payment: Payment
    ) = with(binding.root.context) {
        // All payment details of all shipments are flattened, so the count is of details and not
        // of shipments. Two shipments with 2 and 1 details give 3.
        val items = payment.shipments.flatMap {
            it.paymentDetails
        }

        // The card is hidden when there are no payment details. bind turns it back on for the next
        // payment.
        binding.root.isVisible = items.isNotEmpty()
        val totalQuantity = items.size
        val totalQuantityString = binding.root.resources.getQuantityString(
            R.plurals.general_parcel_quantity,
            totalQuantity,
            totalQuantity
        )
        val quantityText = getString(
            R.string.outstanding_payment_shipment_total_quantity,
            totalQuantityString
        )
        // This parcelQuantity text is replaced two lines below. The count shown on the card is the
        // total of payment details.
        binding.pendingPaymentHeader.pendingShipmentItemCount.text = resources.getQuantityString(
            R.plurals.general_parcel_quantity,
            payment.parcelQuantity,
            payment.parcelQuantity
        )
        binding.pendingPaymentHeader.pendingShipmentItemCount.text = quantityText
        val hasDiscount = payment.baseBillAmount > payment.billAmount
        binding.basePendingBillAmount.let {
            it.text = CurrencyFormatter.format(getString(R.string.general_rupiah_symbol), payment.baseBillAmount)
            it.setStrikeThrough(true)
            it.isVisible = hasDiscount
        }
        binding.pendingBillAmount.let {
            it.text = CurrencyFormatter.format(getString(R.string.general_rupiah_symbol), payment.billAmount)
        }
    }

    private fun renderShop(binding: PendingPaymentBinding, payment: Payment) =
        with(binding.root.context) {
            val shop = payment.shop
            // A shop payment without shop data hides the whole card.
            binding.root.isVisible = payment.shop != null
            // Quantities are summed across product details; missing shop or detail data counts as
            // zero. Quantities of 2 and 3 give 5.
            val totalItems = shop?.productDetail?.sumOf {
                it.quantity
            }

            val detailSize = totalItems.orZero()

            binding.pendingPaymentHeader.pendingShipmentItemCount.text = resources.getQuantityString(
                R.plurals.general_parcel_quantity,
                payment.parcelQuantity,
                payment.parcelQuantity
            )

            val quantityString = binding.root.resources.getQuantityString(
                R.plurals.general_shop_quantity,
                detailSize,
                detailSize
            )
            val quantityText = getString(
                R.string.outstanding_payment_shipment_total_quantity,
                quantityString
            )
            binding.pendingPaymentHeader.pendingShipmentItemCount.text = quantityText
            // Shop cards never show a base amount. Their amount text stays the one bind computed
            // from the total minus delivery fees.
            binding.basePendingBillAmount.isVisible = false
        }

    /**
     * Each call lowers every positive countdown by one, so a countdown stops at zero. Only the
     * changed rows are rebound, at index + 1 to skip the header.
     */
    fun tickCountdowns() {
        payments.forEachIndexed { index, payment ->
            if (payment.countdown > 0) {
                payment.countdown = payment.countdown - 1
                notifyItemChanged(index + 1)
            }
        }
    }

    /**
     * The contents of the adapter's list are replaced in place, and the new icon is used for Max
     * payments. The full refresh rebinds every row, including the header.
     */
    fun updateItems(items: List<Payment>, icon: String) {
        this.payments.clear()
        this.payments.addAll(items)
        this.icon = icon
        notifyDataSetChanged()
    }
}
