/*
 * A RecyclerView adapter that shows outstanding payments as summary cards, plus a single header
 * row in place of cards when the list is empty, filters or showHeader ask for it, and
 * showEmptyState is false. updateItems replaces the shared payments list and the edit-shipment
 * states, then refreshes everything. getItemCount, getItemViewType and getPaymentPosition test the
 * same header condition, so row positions and payment indexes stay aligned. Each card's bind picks
 * one summary binder (shop-like, PPOB product or shipment) and wires click callbacks.
 * decrementCountdown ticks the timers of countdown payments, one second per call. showHeader,
 * invoiceTypeFilters and showEmptyState are plain vars, so setting them does not notify the
 * adapter by itself.
 */
package com.quavivik.services.consumer.view.payment.outstanding.overview

import android.annotation.SuppressLint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.data.config.entity.EditShipmenState
import com.quavivik.services.consumer.data.config.entity.InvoiceTypeFilters
import com.quavivik.services.consumer.domain.payment.entity.Payment
import com.quavivik.services.consumer.domain.payment.entity.PaymentDetail
import com.quavivik.services.consumer.domain.payment.entity.PaymentInvoiceType
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import com.quavivik.services.consumer.view.common.extensions.setThrottledClickListener
import com.quavivik.services.consumer.view.ppob.home.ProductTypeName
import app.ui.binding.EmptyStateUnpaidBinding
import databinding.CategorizedPaymentRowBinding as PaymentSummaryBinding
import number.incrementIf
import app.format.CurrencyFormatter
import app.format.TextSpanHelper
import app.format.TimeFormatter
import payment.summary.PaymentTotals
import app.util.orZero
import app.util.setStrikeThrough

class UnpaidPaymentsAdapter(
    private val payments: MutableList<Payment>,
    private val onSeeDetail: (Payment) -> Unit,
    private val onCancelOrder: (Payment) -> Unit,
    private val onItemsUpdated: () -> Unit,
    private val onPayOrder: (Payment) -> Unit,
    private val showAdjustmentDialog: () -> Unit,
    private val onEditShipment: ((shipmentId: String, shipmentType: ShipmentType) -> Unit)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The enum ordinals serve as the view-type ints: ITEM is 0 and HEADER is 1.
     */
    private enum class ItemType { ITEM, HEADER }

    /**
     * Together with invoiceTypeFilters, this decides whether an empty list gets a header row, but
     * only while showEmptyState is false.
     */
    var showHeader: Boolean = false
    var invoiceTypeFilters: List<InvoiceTypeFilters> = listOf()
    /**
     * While true, it suppresses the header row entirely, so an empty list produces no header.
     */
    var showEmptyState: Boolean = true
    /**
     * Filled only by updateItems. bindMoreOptions passes it to Payment.isEditableWith to choose
     * which popup menu a card offers.
     */
    private val editShipmentStates = mutableListOf<EditShipmenState>()
    /**
     * Set by updateItems and loaded by Glide as the category icon of max payments.
     */
    private var subscriptionIcon: String = ""
    /**
     * Created on first use. It is used only by bindShipmentSummary to derive the original price
     * from the payment details.
     */
    private val paymentHelper by lazy { PaymentTotals() }

    @SuppressLint("NotifyDataSetChanged")
    fun updateItems(
        items: List<Payment>,
        editShipmentState: List<EditShipmenState>,
        subscriptionIcon: String
    ) {
        // The icon and edit states are stored before notifyDataSetChanged so that the rebinding it
        // triggers already sees the new values.
        this.subscriptionIcon = subscriptionIcon
        this.editShipmentStates.clear()
        this.editShipmentStates.addAll(editShipmentState)
        // payments is the list handed in through the constructor, so clearing and refilling it
        // also changes the caller's list object.
        this.payments.clear()
        this.payments.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * The lambda is the same header condition used in getItemViewType and getPaymentPosition. When
     * it holds, payments is empty, so the only possible row is the header. For example, no
     * payments, two filters and showEmptyState false give one header row at position 0.
     */
    override fun getItemCount(): Int {
        return payments.size.incrementIf {
            payments.isEmpty() && (invoiceTypeFilters.isNotEmpty() || showHeader) && !showEmptyState
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The header can only be at position 0 and only when payments is empty. Keep this
        // condition identical to the one in getItemCount and getPaymentPosition, or positions and
        // payment indexes will disagree.
        return if (payments.isEmpty() && (invoiceTypeFilters.isNotEmpty() || showHeader)
            && position == 0 && !showEmptyState) {
            ItemType.HEADER.ordinal
        } else ItemType.ITEM.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is EmptyStateViewHolder -> {
                holder.bind()
            }

            is UnpaidPaymentsItemViewHolder -> {
                // getOrNull turns any position with no matching payment into null, so the holder
                // is simply left unbound instead of throwing.
                val itemPosition = getPaymentPosition(position)
                val payment = payments.getOrNull(itemPosition)
                payment?.let { holder.bind(it) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflate = LayoutInflater.from(parent.context)


        // The header layout is wrapped in EmptyStateViewHolder, because in this adapter the header
        // row is what stands for an empty filtered list.
        if (viewType == ItemType.HEADER.ordinal){
            val view = inflate.inflate(R.layout.payment_unpaid_header_row, parent, false)
            return EmptyStateViewHolder(view)
        } else {
            val view = inflate.inflate(R.layout.categorized_payment_row, parent, false)
            return UnpaidPaymentsItemViewHolder(view)
        }
    }

   inner class EmptyStateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val binding = EmptyStateUnpaidBinding.bind(itemView)

        fun bind() {
            // The block is visible exactly when payments is empty and either filters exist or
            // showHeader is set. This is the header condition without showEmptyState, re-read from
            // the live fields on every bind.
            binding.llEmptyStateUnpaid.visibility =
                if (payments.isNotEmpty() || (invoiceTypeFilters.isEmpty() && !showHeader)) View.GONE
                else View.VISIBLE
        }
    }

    /**
     * We should check if we currently showing the header(empty filter system) but only when we don't want to show empty state
     * */
    fun getPaymentPosition(position: Int): Int{
        // Shifts by one only in the header case. Since payments is then empty, position 0 maps to
        // -1, which getOrNull in onBindViewHolder turns into null. In every other case the
        // position is the payment index, e.g. 2 stays 2.
        return if(!showEmptyState &&
                payments.isEmpty() &&
                (invoiceTypeFilters.isNotEmpty() ||
                        showHeader)){
            position -1
        } else {
            position
        }
    }

    /**
     * Counts down every shop, payment-in-advance and PPOB payment by one second.
     * Once such a payment has no time left, the list is cleared unless that payment is locked.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun decrementCountdown() {
        // Payments that are not shop, payment-in-advance or PPOB are skipped and keep their
        // remainingSeconds unchanged.
        payments.forEachIndexed { index, payment ->
            if (payment.invoiceType == PaymentInvoiceType.SHOP || payment.isPaymentInAdvance || payment.isPpobPayment) {
                // Reaching zero ends the whole pass through return, so payments later in the list
                // are not decremented in that call. If the payment is unlocked, the list is
                // cleared, the view fully refreshed and onItemsUpdated called. If it is locked, it
                // just stays at zero.
                if (payment.remainingSeconds == 0L) {
                    if (!payment.isLocked) {
                        payments.clear()
                        notifyDataSetChanged()
                        onItemsUpdated()
                    }
                    return
                }
                // For example, 901 becomes 900 and only that row is rebound. At 900 the edit menu
                // is still offered; one more tick to 899 removes it, per
                // EDIT_SHIPMENT_MINIMUM_REMAINING_EXPIRATION_CAP.
                payment.remainingSeconds--.coerceAtLeast(0L)
                notifyItemChanged(index)
            }
        }
    }

    private fun handleViewAdjustment(binding: PaymentSummaryBinding) {
        val context = binding.root.context
        // The span map makes the learn-more phrase clickable and routes its click to
        // showAdjustmentDialog.
        val text = TextSpanHelper.buildSpannableText(
            context,
            context.getString(R.string.unpaid_adjustment_info),
            listOf(
                mapOf(
                    "SPAN_STRING" to context.getString(R.string.balance_learn_more),
                    "SPAN_FACE" to R.font.montserrat_regular,
                    "SPAN_COLOR" to R.color.interpack7,
                    "SPAN_ONCLICK" to { showAdjustmentDialog() }
                )
            )
        )
        with(binding.categorizedPaymentHeaderView) {
            // LinkMovementMethod is what lets a TextView deliver clicks to clickable spans.
            // Without it the learn-more link would not respond.
            txtAdjustmentInfo.movementMethod = LinkMovementMethod.getInstance()
            txtAdjustmentInfo.setText(text, TextView.BufferType.SPANNABLE)
            // Overrides the 10f set by bindStatusIndicators, because bind calls this method after
            // that one.
            category.textSize = 12f
        }

        // Hides the struck-through base amount for adjusted payments, even after a summary binder
        // made it visible.
        binding.txtBaseBillAmount.visibility = View.GONE
    }

    private fun bindProductItem(
        view: PaymentSummaryBinding,
        payment: Payment
    ) {
        // Without a productItem the method returns before touching any view.
        val paymentProduct = payment.productItem ?: return
        val context = view.root.context
        val isElectricity = paymentProduct.productType == ProductTypeName.LISTRIK_PLN.value

        view.categorizedPaymentHeaderView.txtProductNameBottom.apply {
            // Electricity product names may wrap to any number of lines; every other product name
            // is cut to one line ending in an ellipsis.
            maxLines = if (isElectricity) Integer.MAX_VALUE else 1
            ellipsize = if (isElectricity) null else TextUtils.TruncateAt.END
            visibility = View.VISIBLE
            text = paymentProduct.getDisplayName(context)
        }

        // The shipment-count view is reused to show the countdown label in the sp_10 dimension,
        // read in pixels for COMPLEX_UNIT_PX.
        view.categorizedPaymentHeaderView.txtShipmentItemCount.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.root.resources.getDimension(R.dimen.sp_10))
        view.categorizedPaymentHeaderView.txtShipmentItemCount.text =
            context.getString(R.string.outstanding_payment_countdown_label)
        view.categorizedPaymentHeaderView.txtShopItemCount.visibility = View.GONE
        view.txtBaseBillAmount.setStrikeThrough(true)
        // The struck-through base price appears when the product is flagged discounted or its base
        // exceeds the price, e.g. base 52000 against price 50000.
        view.txtBaseBillAmount.visibility = if (paymentProduct.isDiscounted || paymentProduct.priceBase > paymentProduct.price) View.VISIBLE else View.GONE
        view.txtBaseBillAmount.text = CurrencyFormatter.formatWithCurrency(
            context.getString(R.string.general_rupiah_symbol),
            paymentProduct.priceBase
        )

        view.txtBillAmount.text = CurrencyFormatter.formatWithCurrency(
            context.getString(R.string.general_rupiah_symbol),
            paymentProduct.price
        )
    }

    /**
     * isHaveBkdAdjustment receives the payment's isLocked value from bindCardActions.
     */
    private fun bindShipmentSummary(
        view: PaymentSummaryBinding,
        payment: Payment,
        shipmentPaymentDetails: List<PaymentDetail>,
        isHaveBkdAdjustment: Boolean
    ) {
        val context = view.root.context
        // Get original price
        val basePrice = paymentHelper.totalAmount(shipmentPaymentDetails)
        // Get selling price
        val sellingPrice = payment.totalAmount
        // A payment with no shipment details hides the whole card. This works because bind sets
        // the root VISIBLE before calling bindCardActions.
        view.root.visibility = if (shipmentPaymentDetails.isEmpty()) View.GONE else View.VISIBLE
        // The plural form is chosen by the detail count, which is also the formatted number, e.g.
        // 3 details give the form for 3 parcels.
        val itemText = view.root.resources.getQuantityString(
            R.plurals.general_parcel_quantity,
            shipmentPaymentDetails.size,
            shipmentPaymentDetails.size
        )

        // Payment in advance shows the countdown label in place of the shipment item count
        if (payment.isPaymentInAdvance && !isHaveBkdAdjustment) {
            view.categorizedPaymentHeaderView.txtShipmentItemCount.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.root.resources.getDimension(R.dimen.sp_10))
            view.categorizedPaymentHeaderView.txtShipmentItemCount.text =
                context.getString(R.string.outstanding_payment_countdown_label)
            val text = context.getString(R.string.outstanding_payment_shipment_total_quantity, itemText)
            view.categorizedPaymentHeaderView.txtShopItemCount.text = text
        } else {
            val text = context.getString(R.string.outstanding_payment_shipment_total_quantity, itemText)
            view.categorizedPaymentHeaderView.txtShipmentItemCount.text = text
        }

        view.txtBaseBillAmount.text = CurrencyFormatter.formatWithCurrency(
            context.getString(R.string.general_rupiah_symbol),
            basePrice
        )
        view.txtBaseBillAmount.setStrikeThrough(true)
        // The struck-through original price shows only when it is higher, e.g. 30000 over a
        // selling price of 27000. Equal prices hide it.
        view.txtBaseBillAmount.visibility = if (basePrice > sellingPrice) View.VISIBLE else View.GONE

        view.txtBillAmount.text = CurrencyFormatter.formatWithCurrency(
            context.getString(R.string.general_rupiah_symbol),
            sellingPrice
        )
    }

    private fun bindShopSummary(view: PaymentSummaryBinding, payment: Payment) {
        // itemCount supplies both the plural selection and the number shown.
        val items = payment.itemCount
        val itemText = view.root.resources
            .getQuantityString(
                R.plurals.general_shop_quantity,
                items, items
            )

        val text = view.root.context.getString(
            R.string.outstanding_payment_shipment_total_quantity,
            itemText
        )
        view.categorizedPaymentHeaderView.txtShopItemCount.text = text

        view.categorizedPaymentHeaderView.txtShipmentItemCount.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.root.resources.getDimension(R.dimen.sp_10))
        view.categorizedPaymentHeaderView.txtShipmentItemCount.text =
            view.root.context.getString(R.string.outstanding_payment_countdown_label)

        // Ticket and max payments show the payment total. Other shop payments show the shop's
        // total, or zero when shop is null.
        view.txtBillAmount.text = CurrencyFormatter.formatWithCurrency(
            view.root.context.getString(R.string.general_rupiah_symbol),
            if (payment.isTicketPayment || payment.isMaxPayment) payment.totalAmount
            else payment.shop?.totalAmount.orZero()
        )

        // Only max payments can show a struck-through outstanding price, and only when it exceeds
        // the total, e.g. 100000 over 80000.
        view.txtBaseBillAmount.visibility =
            if (payment.totalAmount < payment.outstandingPrice && payment.isMaxPayment) View.VISIBLE else View.GONE
        view.txtBaseBillAmount.text = CurrencyFormatter.formatWithCurrency(
            view.root.context.getString(R.string.general_rupiah_symbol),
            payment.outstandingPrice
        )
        view.txtBaseBillAmount.setStrikeThrough(true)
    }

    inner class UnpaidPaymentsItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = PaymentSummaryBinding.bind(itemView)
        private val context = itemView.context

        fun bind(payment: Payment) {
            // Flattens the payment details of every shipment into one list, in shipment order, for
            // bindShipmentSummary.
            val shipmentPaymentDetails = arrayListOf<PaymentDetail>().apply {
                payment.shipments.forEach { shipment ->
                    addAll(shipment.paymentDetails)
                }
            }
            val isPaymentShop = payment.invoiceType == PaymentInvoiceType.SHOP

            // Delivery fees of all shipments are summed, e.g. 9000 and 6000 give 15000.
            var shippingFeeTotal = 0.0
            payment.shipments.forEach { shipment ->
                shippingFeeTotal += shipment.deliveryFee
            }
            val isLocked = payment.isLocked
            // True when the payment is payable through any of these categories and is not locked.
            // It drives the countdown, shop-count and more-options visibility in
            // bindStatusIndicators.
            val isShopOrPaymentInAdvanceAndNotBkdAdjustment =
                (payment.canBePaid || payment.isPaymentInAdvance || payment.isPpobPayment || payment.isTicketPayment || payment.isMaxPayment)
                    && !isLocked
            bindStatusIndicators(
                binding,
                payment,
                isShopOrPaymentInAdvanceAndNotBkdAdjustment
            )

            // The card is made visible first so that bindShipmentSummary can still hide it when
            // there are no details. Reversing these steps would undo that hide.
            binding.root.visibility = View.VISIBLE
            bindCardActions(
                binding,
                payment,
                isPaymentShop,
                shipmentPaymentDetails,
                isLocked,
            )

            binding.txtShippingFee.text = context.getString(
                R.string.general_plus_prefix_format,
                CurrencyFormatter.formatWithCurrency(
                    context.getString(R.string.general_rupiah_symbol),
                    shippingFeeTotal
                )
            )

            // Only a positive fee total shows both the fee and its prefix, so a total of 0.0 hides
            // both.
            val shippingFeeHasBeenSet = shippingFeeTotal > ZERO
            binding.txtShippingFee.visibility =
                if (shippingFeeHasBeenSet) View.VISIBLE
                else View.GONE
            binding.txtShippingFeePrefix.visibility =
                if (shippingFeeHasBeenSet) View.VISIBLE
                else View.GONE

            // The listeners are set again on every bind so that a recycled view always acts on the
            // payment it currently shows.
            binding.llUnpaidPayment.setOnClickListener {
                onSeeDetail(payment)
            }
            bindMoreOptions(binding, payment)
            binding.btnPay.setThrottledClickListener {
                onPayOrder(payment)
            }
            // This runs last, so the adjustment text and sizes override those the summary binders
            // set.
            if (payment.adjustments.isNotEmpty()) {
                handleViewAdjustment(binding)
            }
        }

        private fun bindStatusIndicators(
            binding: PaymentSummaryBinding,
            payment: Payment,
            isShopOrPaymentInAdvanceAndNotBkdAdjustment: Boolean
        ) {
            binding.categorizedPaymentHeaderView.apply {
                // Card Header Points
                ivMore.visibility =
                    if (isShopOrPaymentInAdvanceAndNotBkdAdjustment) View.VISIBLE else View.GONE
                txtFinishInLabel.visibility =
                    if (isShopOrPaymentInAdvanceAndNotBkdAdjustment) View.VISIBLE else View.GONE
                txtExpirationCountDown.visibility =
                    if (isShopOrPaymentInAdvanceAndNotBkdAdjustment) View.VISIBLE else View.GONE
                txtShopItemCount.visibility =
                    if (isShopOrPaymentInAdvanceAndNotBkdAdjustment && !payment.isPpobPayment && !payment.isTicketPayment && !payment.isMaxPayment) View.VISIBLE
                    else View.GONE

                // Shows "-" when there is no expiry time or when the formatter gives null.
                val countDownLabel = if(payment.expiredAt == null) "-"
                else TimeFormatter.formatHoursMinutesSeconds(payment.remainingSeconds) ?: "-"
                txtExpirationCountDown.text = countDownLabel
                txtProductNameBottom.visibility = if (payment.isPpobPayment) View.VISIBLE else View.GONE
                // Payment Category
                if (payment.isMaxPayment) {
                    // Max payments load the subscription icon through Glide with ic_max as
                    // placeholder and on error. Other payments take an icon resource from the
                    // invoice type and product type.
                    Glide.with(context)
                        .load(subscriptionIcon)
                        .placeholder(R.drawable.ic_max)
                        .error(R.drawable.ic_max)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(categoryIcon)
                } else {
                    categoryIcon.setImageResource(
                        payment.invoiceType.getInvoiceTypeIconRes(payment.productItem?.productType)
                    )
                }
                category.textSize = 10f
                category.text =
                    category.context.getString(
                        payment.invoiceType.getInvoiceTypeCategoryStringRes(payment.productItem?.productType)
                    )

                // The shipment-count view is visible only for payments outside all of these
                // categories and not fully paid.
                txtShipmentItemCount
                    .visibility = if (
                    payment.isFullyPaid
                    || payment.invoiceType == PaymentInvoiceType.SHOP
                    || payment.isPaymentInAdvance
                    || payment.isPpobPayment
                    || payment.isTicketPayment
                    || payment.isMaxPayment
                ) View.GONE else View.VISIBLE

                // With adjustments, the card swaps its bill amount, pay button, divider and
                // chevron for the adjustment info text and its own chevron.
                val isPaymentHaveAdjustments = payment.adjustments.isNotEmpty()
                txtAdjustmentInfo.visibility = if (isPaymentHaveAdjustments) View.VISIBLE
                else View.GONE
                imgChevronRightAdjustment.visibility = if (isPaymentHaveAdjustments) View.VISIBLE
                else View.GONE
                ivChevron.visibility = if (isPaymentHaveAdjustments) View.GONE
                else View.VISIBLE
                vLine.visibility = if (isPaymentHaveAdjustments) View.GONE
                else View.VISIBLE

                // Card Body Points
                binding.txtTotalBillPrefix.visibility = if (isPaymentHaveAdjustments) View.GONE
                else View.VISIBLE
                binding.txtBillAmount.visibility = if (isPaymentHaveAdjustments) View.GONE
                else View.VISIBLE
                binding.btnPay.visibility = if (isPaymentHaveAdjustments) View.GONE
                else View.VISIBLE
                // The cash-on-delivery badge depends only on isCashOnDelivery, not on the flag or
                // on adjustments.
                binding.imgCodBadge.visibility = if (payment.isCashOnDelivery) View.VISIBLE
                else View.GONE
            }
        }

        private fun bindMoreOptions(
            binding: PaymentSummaryBinding,
            payment: Payment
        ) {
            val view = binding.categorizedPaymentHeaderView.ivMore
            // The popup is built on each click, so the menu choice reflects remainingSeconds and
            // editShipmentStates at click time, not at bind time.
            view.setThrottledClickListener {
                PopupMenu(
                    view.context,
                    view,
                    Gravity.END
                ).apply {
                    // The edit menu requires the payment to be editable under the current states,
                    // at least 900 seconds left, and no restriction. For example, 900 seconds
                    // gives the edit menu and 899 gives the shop menu.
                    if (payment.isEditableWith(editShipmentStates) &&
                        payment.remainingSeconds >= EDIT_SHIPMENT_MINIMUM_REMAINING_EXPIRATION_CAP &&
                        !payment.isRestricted
                    ) {
                        inflate(R.menu.outstanding_payment_menu)
                    } else {
                        inflate(R.menu.shop_outstanding_payment_item_menu)
                        if (payment.isPaymentInAdvance) {
                            // For payment-in-advance, the first item of the shop menu is retitled
                            // with the cancel-pickup text.
                            val menuItem = menu.getItem(0)
                            menuItem.title =
                                context.getString(R.string.outstanding_payment_cancel_pickup_confirmation_dialog_title)
                        }
                    }

                    setOnMenuItemClickListener { item ->
                        when (item?.itemId) {
                            R.id.menuEditShipment -> {
                                // The edit target is the first shipment's key: the pair's first
                                // part is the shipment id and its second part is the ShipmentType.
                                val shipmentKey = payment.shipments.first().shipmentKey
                                shipmentKey?.let {
                                    onEditShipment?.invoke(shipmentKey.first, shipmentKey.second)
                                }
                            }
                            R.id.menuCancelOrder -> onCancelOrder(payment)
                        }
                        // Returning true marks every menu click as handled.
                        true
                    }
                    show()
                }
            }
        }

        private fun bindCardActions(
            binding: PaymentSummaryBinding,
            payment: Payment,
            isPaymentShop: Boolean,
            shipmentPaymentDetails: List<PaymentDetail>,
            isLocked: Boolean
        ) {
            // Branch order sets precedence: shop, ticket or max first, then PPOB, and all
            // remaining payments get the shipment summary. A payment flagged both PPOB and ticket
            // therefore gets the shop summary.
            when {
                isPaymentShop || payment.isTicketPayment || payment.isMaxPayment -> {
                    bindShopSummary(binding, payment)
                }

                payment.isPpobPayment -> {
                    bindProductItem(binding, payment)
                }

                else -> {
                    bindShipmentSummary(
                        binding,
                        payment,
                        shipmentPaymentDetails,
                        isLocked,
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Minimum remainingSeconds, compared with >=, for offering the edit-shipment menu. That is
         * 900 seconds, or fifteen minutes.
         */
        private const val EDIT_SHIPMENT_MINIMUM_REMAINING_EXPIRATION_CAP = 900L
        /**
         * Compared against the summed delivery fees to decide whether the fee row is shown.
         */
        private const val ZERO = 0.0
    }

}
