/*
 * Holds one invoice as a Parcelable value: its amounts, status, invoice type, dates, chosen
 * payment method, shipments with their payment details, shop, nested adjustment payments and
 * subscription. Most members derive an answer from four sources: invoiceType, statusId,
 * paymentMethod and the details inside shipments. Many properties are plain aliases of another
 * member, so several names always agree. The only mutable field is remainingTime, which
 * remainingSeconds and countdown also read and write. writeToParcel and CREATOR.createFromParcel
 * must handle the fields in exactly the same order, and adjustments are parcelled recursively as
 * whole Payment objects.
 */
package com.quavivik.services.consumer.domain.payment.entity

import android.os.Parcel
import android.os.Parcelable
import com.quavivik.services.consumer.data.config.entity.EditShipmenState
import com.quavivik.services.consumer.data.shipment.entity.VoucherPurposeType
import com.quavivik.services.consumer.domain.shop.entity.OrderDigitalProduct
import com.quavivik.services.consumer.domain.tariff.TariffProductType
import ext.NumberUtils
import util.DateUtils2
import util.DimensionUtils
import java.util.Date

/**
 * CREATOR builds this class by passing its parameters by position, so reordering or inserting
 * parameters here must be mirrored in that call. Because it is a data class, every parameter,
 * including the mutable remainingTime, takes part in equals, hashCode and copy.
 */
data class Payment(
    val id: String,
    val amount: Double,
    val statusId: PaymentStatus?,
    val invoiceType: PaymentInvoiceType,
    val createdAt: Date,
    val expiredAt: Date?,
    val initiatedAt: Date?,
    val completedAt: Date?,
    val paymentMethod: PaymentMethod?,
    val shipments: List<PaymentShipment>,
    val shop: PaymentShop?,
    val totalItem: Int,
    var remainingTime: Long = 0L,
    val totalPriceBase: Double,
    val discountMembership: Double,
    val totalPrice: Double,
    val discountVoucher: Double,
    val voucherCashback: Double,
    val outstandingPrice: Double = 0.0,
    val discountShipmentFav: Double = 0.0,
    val paymentAdjustments: List<Payment> = listOf(),
    val priceAfter: Double = 0.0,
    val priceBefore: Double = 0.0,
    val newBill: Double = 0.0,
    val billAdjustUnpaid: Double = 0.0,
    val isPaymentAdjustment: Boolean = false,
    val orderDigitalProduct: OrderDigitalProduct? = null,
    val item: PaymentProductItem? = null,
    val isEditedShipment: Boolean = false,
    val billReroute: Double = 0.0,
    val billRts: Double = 0.0,
    val isCodReject: Boolean = false,
    val isNewCod: Boolean = false,
    val genesisDiscAmount: Double = 0.0,
    val totalDiscount: Double = 0.0,
    val favoriteCod: Boolean = false,
    val isEligibleFreeDfod: Boolean = false,
    val pickupBoosterAmount: Double = 0.0,
    val paymentSubscription: PaymentSubscription? = null
) : Parcelable {

    fun isTopUp() = this.invoiceType == PaymentInvoiceType.TOP_UP

    /**
     * The status checks compare against a nullable statusId, so a payment with no status answers
     * false to every one of them.
     */
    fun isExpired() = this.statusId == PaymentStatus.EXPIRED

    fun isPaid() = this.statusId == PaymentStatus.PAID

    fun isPending() = this.statusId == PaymentStatus.PENDING

    fun isShop() = this.invoiceType == PaymentInvoiceType.SHOP

    fun isUnpaid() = this.statusId == PaymentStatus.UNPAID

    /**
     * Counts any attached voucher, cashback vouchers included; hasNonCashbackVoucher is the
     * narrower check.
     */
    fun isVoucherUsed(): Boolean = hasVoucher()

    /**
     * The attached voucher lapses with the payment: true once the payment is EXPIRED or its
     * expiredAt has passed.
     */
    fun isVoucherExpired(): Boolean = isExpired() || expiredAt?.before(Date()) == true

    /**
     * A digital product (PPOB) invoice carries its product item.
     */
    val isPpob: Boolean
        get() = item != null

    /**
     * COD variants beyond DROPOFF_COD and PICKUP_COD: a favorite pickup/drop-off paid by COD, and
     * RETAIL_COD.
     */
    val isExcludedFromPending: Boolean
        get() = isFavoriteDropPickup() || invoiceType == PaymentInvoiceType.RETAIL_COD

    /**
     * Shipments that have no group id (AWB) yet.
     */
    val pendingCount: Int
        get() = shipments.count { it.groupId.isNullOrEmpty() }

    /**
     * Reads only the PENDING status and looks at no shipment data, unlike pendingCount.
     */
    val isForcedPending: Boolean
        get() = isPending()

    /**
     * outstandingPrice defaults to 0.0, so only payments built with a positive outstanding value
     * report true.
     */
    val isForcedOutstanding: Boolean
        get() = outstandingPrice > 0

    // The names below are the ones the payment screens and events read; each one stands on the
    // fields above.
    val invoiceId: String
        get() = id

    /**
     * Same nullable value as statusId, so callers must handle null.
     */
    val status: PaymentStatus?
        get() = statusId

    val totalAmount: Double
        get() = amount

    val productItem: PaymentProductItem?
        get() = item

    val subscription: PaymentSubscription?
        get() = paymentSubscription

    val adjustments: List<Payment>
        get() = paymentAdjustments

    /**
     * A payment that groups others lists them as its adjustments.
     */
    val subPayments: List<Payment>
        get() = paymentAdjustments

    /**
     * subPayments, childPayments and adjustments all return the same paymentAdjustments list.
     */
    val childPayments: List<Payment>
        get() = paymentAdjustments

    /**
     * Seconds left before the payment expires; the lists count it down in place.
     */
    var remainingSeconds: Long
        get() = remainingTime
        set(value) {
            // This setter and the countdown setter both write remainingTime, so a change through
            // any of the three names is visible through the others and changes the data class's
            // equality.
            remainingTime = value
        }

    var countdown: Long
        get() = remainingTime
        set(value) {
            remainingTime = value
        }

    val selectedPaymentMethod: PaymentMethod?
        get() = paymentMethod

    /**
     * Same value as selectedPaymentMethod; hasSelectedMethod is its null check.
     */
    fun selectedMethod(): PaymentMethod? = paymentMethod

    fun hasSelectedMethod(): Boolean = paymentMethod != null

    val isVoucherApplied: Boolean
        get() = hasVoucher()

    val isPpobPayment: Boolean
        get() = isPpob

    val isDigital: Boolean
        get() = isPpob

    val isProductPayment: Boolean
        get() = isPpob

    /**
     * isMaxPayment, isMax and isIconHidden are true only for SUBSCRIPTION invoices.
     */
    val isMaxPayment: Boolean
        get() = isSubscription()

    val isMax: Boolean
        get() = isSubscription()

    /**
     * A subscription invoice shows the icon loaded for it instead of the invoice type icon.
     */
    val isIconHidden: Boolean
        get() = isSubscription()

    /**
     * True only for PICKUP_BOOSTER invoices.
     */
    val isTicketPayment: Boolean
        get() = isPickupBooster()

    /**
     * The COD aliases cover only the DROPOFF_COD and PICKUP_COD types; a favourite invoice paid by
     * COD is reported by isFavoriteDropPickup instead.
     */
    val isCod: Boolean
        get() = isCodInvoice()

    val isCashOnDelivery: Boolean
        get() = isCodInvoice()

    val isCodBadgeVisible: Boolean
        get() = isCodInvoice()

    /**
     * True only for SHOP invoices; the chosen method is not consulted.
     */
    val isCashless: Boolean
        get() = isShop()

    /**
     * False when no method is set, because the safe call yields null.
     */
    val isOvo: Boolean
        get() = paymentMethod?.method == PaymentMethodType.OVO

    fun isShopOrder(): Boolean = isShop()

    fun isPaidPayment(): Boolean = isPaid()

    val isFullyPaid: Boolean
        get() = isPaid()

    /**
     * Four pickup types count; PICKUP_BOOSTER and the drop-off types do not.
     */
    fun isPickupPayment(): Boolean = invoiceType == PaymentInvoiceType.PICKUP ||
        invoiceType == PaymentInvoiceType.PICKUP_WHATSAPP ||
        invoiceType == PaymentInvoiceType.PICKUP_FAVORITE ||
        invoiceType == PaymentInvoiceType.PICKUP_COD

    val isPickup: Boolean
        get() = isPickupPayment()

    /**
     * A pickup that has to be paid before its deadline (payment in advance).
     */
    val isPaymentInAdvance: Boolean
        get() = isPickupPayment() && expiredAt != null

    val isPia: Boolean
        get() = isPaymentInAdvance

    val isAdjustment: Boolean
        get() = isPaymentAdjustment

    /**
     * A bill paid in the app before its service: a shop order, or a drop-off before the parcel is
     * dropped (its menu holds the edit that findEditStateFlag allows).
     */
    val canBePaid: Boolean
        get() = (isShop() || invoiceType == PaymentInvoiceType.DROPOFF || invoiceType == PaymentInvoiceType.DROPOFF_COD) &&
            !isPaymentAdjustment

    /**
     * A pending payment is being processed, so its method can no longer change.
     */
    val isLocked: Boolean
        get() = isPending()

    val isPaymentMethodLocked: Boolean
        get() = isPending()

    /**
     * A shipment that was edited once cannot be edited again.
     */
    val isRestricted: Boolean
        get() = isEditedShipment

    /**
     * Delegates to findEditStateFlag, so a non pickup or drop-off invoice is never editable.
     */
    fun isEditableWith(stateList: List<EditShipmenState>): Boolean = findEditStateFlag(stateList)

    val itemCount: Int
        get() = totalItem

    /**
     * Counts payment details rather than shipments. For example, two shipments holding 3 and 1
     * details give 4, which can differ from itemCount, the stored totalItem.
     */
    val parcelQuantity: Int
        get() = shipments.sumOf { it.paymentDetails.size }

    val baseBillAmount: Double
        get() = totalPriceBase

    val billAmount: Double
        get() = amount

    /**
     * Needs both conditions: a shop payment with no shipments is not counted as without shipment.
     */
    val isWithoutShipment: Boolean
        get() = shipments.isEmpty() && shop == null

    /**
     * Only the first shipment is read, so this is null when the list is empty or when the first
     * group id is missing.
     */
    val groupId: String?
        get() = shipments.firstOrNull()?.groupId

    /**
     * Declared nullable but always returns true or false; an empty list gives false.
     */
    val isGroup: Boolean?
        get() = shipments.any { !it.groupId.isNullOrEmpty() }

    /**
     * Falls back to an empty string when there are no shipments or the first one has no id.
     */
    val shipmentId: String
        get() = shipments.firstOrNull()?.shipmentId.orEmpty()

    // Names the payment detail screen reads; each one stands on the fields above.
    val isWaitingPayment: Boolean
        get() = isUnpaid()

    val isPendingPayment: Boolean
        get() = isPending()

    /**
     * A completion time, so this is null until the payment has completed.
     */
    val paidAt: Date?
        get() = completedAt

    val totalPay: Double
        get() = amount

    val discountAmount: Double
        get() = totalDiscount

    val voucherDiscount: Double
        get() = discountVoucher

    val genesisDiscount: Double
        get() = genesisDiscAmount

    val membershipDiscount: Double
        get() = discountMembership

    val agentFavoriteDiscount: Double
        get() = discountShipmentFav

    val cashbackAmount: Double
        get() = voucherCashback

    val hasCashback: Boolean
        get() = hasCashbackVoucher()

    /**
     * Saldo is the method's balance toggle, points its point toggle.
     */
    val isSaldoUsed: Boolean
        get() = paymentMethod?.balance == true

    val isPointUsed: Boolean
        get() = paymentMethod?.point == true

    /**
     * Flattens details in shipment order and builds a new list on every read; the elements are the
     * same detail objects the shipments hold.
     */
    val paymentDetails: List<PaymentDetail>
        get() = shipments.flatMap { it.paymentDetails }

    /**
     * True as soon as any detail in any shipment reports isDfod.
     */
    val isDfod: Boolean
        get() = paymentDetails.any { it.isDfod }

    /**
     * A shipment in this payment is sent cash on delivery (its detail carries a COD value).
     */
    val isCodShipment: Boolean
        get() = paymentDetails.any { (it as? PaymentPickupDetail)?.isCod == true }

    /**
     * Same test as hasAnyShipmentWithPrimaryDetail.
     */
    val isBkdAdjustment: Boolean
        get() = hasAnyShipmentWithPrimaryDetail()

    /**
     * Every shipment's details are all adjusted; a partial adjustment has some adjusted details
     * but not all.
     */
    val isAllAdjustment: Boolean
        get() = allShipmentsHaveNonPrimaryDetail()

    /**
     * True when not every shipment has a non-primary detail (or there are none) but at least one
     * shipment has a primary detail.
     */
    val isPartialAdjustment: Boolean
        get() = !isAllAdjustment && hasAnyShipmentWithPrimaryDetail()

    /**
     * isRerouted and isRts each need only one shipment with a matching detail, while the settled
     * checks below need every shipment.
     */
    val isRerouted: Boolean
        get() = hasAnyShipmentWithSelectedDetail()

    val isRts: Boolean
        get() = hasAnyShipmentWithTaggedDetail()

    /**
     * The reroute (or RTS) part is settled when every shipment's adjusted details are all
     * reroutes (or all RTS); the adjustment list and the detail screen then hide its breakdown.
     */
    fun isReroutePaid(): Boolean = allShipmentsHavePendingNonPrimaryDetail()

    /**
     * Like isReroutePaid, this is false for a payment without shipments.
     */
    fun isRtsPaid(): Boolean = allShipmentsHavePendingPrimaryDetail()

    val isRerouteSettled: Boolean
        get() = isReroutePaid()

    val isRtsSettled: Boolean
        get() = isRtsPaid()

    /**
     * Every detail is marked not rejectable, so the refuse button shows dimmed.
     */
    fun isDimmed(): Boolean = allShipmentsHaveUnflaggedDetail()

    /**
     * Only a positive billAdjustUnpaid counts; zero or negative means no underpayment.
     */
    val isUnderPay: Boolean
        get() = billAdjustUnpaid > 0

    val underPayOutstanding: Double
        get() = billAdjustUnpaid

    val newOutstanding: Double
        get() = newBill

    val reroutedPrice: Double
        get() = billReroute

    val rtsPrice: Double
        get() = billRts

    val adjustmentPriceBefore: Double
        get() = priceBefore

    val adjustmentPriceAfter: Double
        get() = priceAfter

    /**
     * A subscription runs from createdAt until its renewal date.
     */
    val periodEndDate: Date
        get() = getSubscriptionRenewalDate()

    /**
     * Membership is bought as a subscription: its invoice carries the subscription package, whose
     * price is the membership fee (0 on any other invoice).
     */
    val isMembership: Boolean
        get() = isSubscription()

    /**
     * Falls back to 0.0 whenever the subscription is null, even on a SUBSCRIPTION invoice.
     */
    val membershipFee: Double
        get() = paymentSubscription?.price ?: 0.0

    /**
     * The base total less every discount, never below 0.
     */
    val totalPriceAfterDiscount: Double
        get() = (totalPriceBase - totalDiscount).coerceAtLeast(0.0)

    /**
     * Membership and favourite-agent discounts are listed in the price detail.
     */
    val hasPriceDetail: Boolean
        get() = hasAnyDiscount()

    /**
     * An adjustment changed the price: the price before and after it differ.
     */
    val hasAdjustmentPriceInfo: Boolean
        get() = priceAfter > 0.0 && priceAfter != priceBefore

    /**
     * The total-bill label belongs to paid payments only.
     */
    val isTotalBillLabelHidden: Boolean
        get() = !isPaid()

    /**
     * The return inside the inline forEach exits the whole function, so the scan stops at the
     * first SAMEDAY detail.
     */
    fun hasSameDayProduct(): Boolean {
        this.shipments.forEach { shipment ->
            shipment.paymentDetails.forEach { paymentDetail ->
                if (paymentDetail.productType == TariffProductType.SAMEDAY) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Yields one ixnoToId per detail, in shipment then detail order; duplicates are kept.
     */
    fun getDetailNames(): List<String> =
        shipments.flatMap { shipment ->
            shipment.paymentDetails.map { details -> details.ixnoToId }
        }

    /**
     * True only when the method's balanceAmount, after NumberUtils.orZero, is above 0; with no
     * method the call receives null.
     */
    fun hasPaymentMethodAmount(): Boolean = NumberUtils.orZero(
        paymentMethod?.balanceAmount
    ) > 0.0

    /**
     * Same rule as hasPaymentMethodAmount, applied to parcelPointAmount.
     */
    fun hasPaymentMethodValue(): Boolean = NumberUtils.orZero(
        paymentMethod?.parcelPointAmount
    ) > 0.0

    fun hasVoucher(): Boolean = paymentMethod?.voucher != null

    /**
     * Compares the voucher's purpose with the CASHBACK value; with no method or no voucher the
     * left side is null.
     */
    fun hasCashbackVoucher(): Boolean =
        paymentMethod?.voucher?.voucherPurpose == VoucherPurposeType.CASHBACK.value

    fun hasNonCashbackVoucher(): Boolean = hasVoucher() && !hasCashbackVoucher()

    /**
     * The date is recomputed from createdAt and the subscription duration on every call; nothing
     * is cached.
     */
    fun getSubscriptionRenewalDate(): Date {
        val month = DimensionUtils.orZero(paymentSubscription?.duration)
        // 5 is Calendar.DATE
        return DateUtils2.add(createdAt, 5, (month))
    }

    /**
     * This stamps each shipment's shipmentType onto its details before collecting them. The detail
     * objects are shared, so after this call they also carry the type when read through
     * paymentDetails or shipments.
     */
    fun getDetails(): List<PaymentDetail> {
        val details = mutableListOf<PaymentDetail>()
        shipments.forEach { shipment ->
            shipment.paymentDetails.forEach { detail ->
                detail.shipmentType = shipment.shipmentType
                details.add(detail)
            }
        }
        return details
    }

    /**
     * Only shipments with a non-primary detail contribute. For example, two such shipments whose
     * countPodOrCodRejectDetails return 2 and 1 give 3, and other shipments add nothing.
     */
    fun countShipmentItems(): Int {
        return shipments
            .filter { it.hasNonPrimaryDetail() }
            .sumOf { it.countPodOrCodRejectDetails() }
    }

    /**
     * Needs both the given type and an UNPAID or PENDING status, so a null status is false.
     */
    fun isUnpaidOrPendingOfType(type: PaymentInvoiceType): Boolean {
        return invoiceType == type &&
            (statusId == PaymentStatus.UNPAID || statusId == PaymentStatus.PENDING)
    }

    /**
     * True when every shipment has a non-primary detail, or when any shipment has a primary
     * detail.
     */
    fun hasFlaggedShipments(): Boolean {
        return allShipmentsHaveNonPrimaryDetail() || hasAnyShipmentWithPrimaryDetail()
    }

    /**
     * The explicit isNotEmpty check matters because Kotlin's all returns true on an empty list.
     * With it, every allShipments check here answers false for a payment without shipments.
     */
    fun allShipmentsHaveUnflaggedDetail(): Boolean {
        return shipments.isNotEmpty() && shipments.all { it.hasUnflaggedDetail() }
    }

    fun allShipmentsHavePendingPrimaryDetail(): Boolean {
        return shipments.isNotEmpty() && shipments.all { it.hasPendingPrimaryDetail() }
    }

    /**
     * Checks each shipment's hasReroutedPrimaryDetail; this is what isReroutePaid and
     * isRerouteSettled report.
     */
    fun allShipmentsHavePendingNonPrimaryDetail(): Boolean {
        return shipments.isNotEmpty() && shipments.all { it.hasReroutedPrimaryDetail() }
    }

    /**
     * The any-based checks are false on an empty shipment list.
     */
    fun hasAnyShipmentWithPrimaryDetail(): Boolean {
        return shipments.any { it.hasAnyPrimaryDetail() }
    }

    /**
     * True when at least one shipment reports that all its details qualify.
     */
    fun hasAnyFullyQualifiedShipment(): Boolean {
        return shipments.any { it.allDetailsQualify() }
    }

    /**
     * Only shipments that already have a non-primary detail are scanned for a POD or COD-reject
     * detail.
     */
    fun hasNonPrimaryShipmentWithMarkedDetail(): Boolean {
        return shipments
            .filter { it.hasNonPrimaryDetail() }
            .any { it.hasAnyPodOrCodRejectDetail() }
    }

    fun hasAnyShipmentWithTaggedDetail(): Boolean {
        return shipments.any { it.hasAnyRtsDetail() }
    }

    fun hasAnyShipmentWithSelectedDetail(): Boolean {
        return shipments.any { it.hasAnyReroutedDetail() }
    }

    fun allShipmentsHaveNonPrimaryDetail(): Boolean {
        return shipments.isNotEmpty() && shipments.all { it.hasNonPrimaryDetail() }
    }

    fun isCodInvoice(): Boolean {
        return invoiceType == PaymentInvoiceType.DROPOFF_COD ||
            invoiceType == PaymentInvoiceType.PICKUP_COD
    }

    /**
     * Returns null when there are no shipments or when every shipment has a non-primary detail.
     * Otherwise it returns the first shipment's groupId, which may itself be null.
     */
    fun getFirstShipmentCode(): String? {
        return if (shipments.isNotEmpty() && !allShipmentsHaveNonPrimaryDetail()) {
            shipments.first().groupId
        } else {
            null
        }
    }

    /**
     * Voucher and genesis discounts are not part of this test, so hasPriceDetail ignores them.
     */
    fun hasAnyDiscount(): Boolean {
        return hasMembershipDiscount() || hasShipmentFavDiscount()
    }

    fun hasMembershipDiscount(): Boolean {
        return discountMembership > 0
    }

    fun hasShipmentFavDiscount(): Boolean {
        return discountShipmentFav > 0
    }

    /**
     * A non-cashback voucher counts even when discountVoucher is 0.
     */
    fun hasVoucherDiscount(): Boolean {
        return discountVoucher > 0 || hasNonCashbackVoucher()
    }

    /**
     * COD variants are mapped to their base type's value before the lookup, and the first matching
     * entry wins. For example, a DROPOFF_COD invoice reads the first state whose shipmentType
     * equals DROPOFF.value. No match gives false, and other invoice types return false without
     * scanning.
     */
    fun findEditStateFlag(stateList: List<EditShipmenState>): Boolean {
        val target = when (invoiceType) {
            PaymentInvoiceType.PICKUP, PaymentInvoiceType.PICKUP_COD -> PaymentInvoiceType.PICKUP.value
            PaymentInvoiceType.DROPOFF, PaymentInvoiceType.DROPOFF_COD -> PaymentInvoiceType.DROPOFF.value
            else -> return false
        }
        return stateList.firstOrNull { it.shipmentType == target }?.isEnable ?: false
    }

    /**
     * Only the two favourite types qualify; after that, any one of favoriteCod, a COD method or
     * isNewCod is enough.
     */
    fun isFavoriteDropPickup(): Boolean {
        val isFavInvoice = invoiceType == PaymentInvoiceType.DROPOFF_FAVORITE ||
            invoiceType == PaymentInvoiceType.PICKUP_FAVORITE
        if (!isFavInvoice) return false
        return favoriteCod || paymentMethod?.method == PaymentMethodType.COD || isNewCod
    }

    fun isPickupBooster(): Boolean {
        return invoiceType == PaymentInvoiceType.PICKUP_BOOSTER
    }

    fun isSubscription(): Boolean {
        return invoiceType == PaymentInvoiceType.SUBSCRIPTION
    }

    /**
     * For the four delivery types, every shipment must have a non-empty groupId and there must be
     * at least one shipment. For example, three shipments with two group ids give false.
     */
    fun hasNamedShipmentsForDeliveryType(): Boolean {
        return when (invoiceType) {
            PaymentInvoiceType.DROPOFF,
            PaymentInvoiceType.PICKUP,
            PaymentInvoiceType.PICKUP_COD,
            PaymentInvoiceType.DROPOFF_COD -> {
                val withGroupId = shipments.filter { !it.groupId.isNullOrEmpty() }
                withGroupId.size == shipments.size && shipments.isNotEmpty()
            }

            else -> false
        }
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents() = 0

    /**
     * The write order below is the format createFromParcel reads. Each nullable object is written
     * as an int marker, 0 for null or 1 followed by the value, and each list as its size followed
     * by its elements.
     */
    override fun writeToParcel(
        out: Parcel,
        flags: Int
    ): Unit = with(out) {
        writeString(this@Payment.id)
        writeDouble(this@Payment.amount)
        // The status is stored by enum name, so at read time the name must still match a
        // PaymentStatus constant.
        if (statusId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeString(statusId.name)
        }
        // The invoice type writes itself, and the reader restores it through
        // PaymentInvoiceType.CREATOR at the same position.
        invoiceType.writeToParcel(out, flags)
        // Dates go through writeSerializable, which also accepts the null values of the optional
        // dates.
        writeSerializable(this@Payment.createdAt)
        writeSerializable(this@Payment.expiredAt)
        writeSerializable(this@Payment.initiatedAt)
        writeSerializable(this@Payment.completedAt)
        if (this@Payment.paymentMethod == null) {
            writeInt(0)
        } else {
            writeInt(1)
            paymentMethod.writeToParcel(out, flags)
        }
        // The shipment count must come first so the reader knows how many shipments follow.
        writeInt(this@Payment.shipments.size)
        this@Payment.shipments.forEach { shipment ->
            shipment.writeToParcel(out, flags)
        }
        if (this@Payment.shop == null) {
            writeInt(0)
        } else {
            writeInt(1)
            shop.writeToParcel(out, flags)
        }
        writeInt(this@Payment.totalItem)
        writeLong(this@Payment.remainingTime)
        writeDouble(this@Payment.totalPriceBase)
        writeDouble(this@Payment.discountMembership)
        writeDouble(this@Payment.totalPrice)
        writeDouble(this@Payment.discountVoucher)
        writeDouble(this@Payment.voucherCashback)
        writeDouble(this@Payment.outstandingPrice)
        writeDouble(this@Payment.discountShipmentFav)
        // Each adjustment is a full Payment written recursively, including its own adjustments.
        writeInt(this@Payment.paymentAdjustments.size)
        this@Payment.paymentAdjustments.forEach { payment ->
            payment.writeToParcel(out, flags)
        }
        writeDouble(this@Payment.priceAfter)
        writeDouble(this@Payment.priceBefore)
        writeDouble(this@Payment.newBill)
        writeDouble(this@Payment.billAdjustUnpaid)
        // Booleans are written as 1 or 0, and the reader treats any non-zero value as true.
        writeInt(if (this@Payment.isPaymentAdjustment) 1 else 0)
        if (this@Payment.orderDigitalProduct == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // Inside with(out), this is the same Parcel as out.
            this@Payment.orderDigitalProduct.writeToParcel(this, flags)
        }
        if (this@Payment.item == null) {
            writeInt(0)
        } else {
            writeInt(1)
            this@Payment.item?.writeToParcel(this, flags)
        }
        writeInt(if (this@Payment.isEditedShipment) 1 else 0)
        writeDouble(this@Payment.billReroute)
        writeDouble(this@Payment.billRts)
        writeInt(if (this@Payment.isCodReject) 1 else 0)
        writeInt(if (this@Payment.isNewCod) 1 else 0)
        writeDouble(this@Payment.genesisDiscAmount)
        writeDouble(this@Payment.totalDiscount)
        writeInt(if (this@Payment.favoriteCod) 1 else 0)
        writeInt(if (this@Payment.isEligibleFreeDfod) 1 else 0)
        writeDouble(this@Payment.pickupBoosterAmount)
        // The subscription is the last value written, so new fields must be added after it in both
        // writer and reader.
        if (this@Payment.paymentSubscription == null) {
            writeInt(0)
        } else {
            writeInt(1)
            paymentSubscription.writeToParcel(out, flags)
        }
    }

    /**
     * Reads the values back in the writer's order; a mismatch shifts every later value.
     */
    companion object CREATOR : Parcelable.Creator<Payment> {
        override fun createFromParcel(parcel: Parcel): Payment = with(parcel) {
            // The id is asserted non-null, so a parcel holding a null string throws here.
            val id: String = readString()!!
            val amount = readDouble()
            val statusNull = readInt()
            val status: PaymentStatus? = if (statusNull == 0) {
                null
            } else {
                // valueOf throws when the stored name no longer matches any constant.
                PaymentStatus.valueOf(readString()!!)
            }
            val invoiceType = PaymentInvoiceType.CREATOR.createFromParcel(parcel)
            // This value fills the createdAt parameter. The cast is non-null, so a missing date
            // throws, while the three dates after it use nullable casts.
            val updatedAt = readSerializable() as Date
            val expiredAt = readSerializable() as Date?
            val initiatedAt = readSerializable() as Date?
            val completedAt = readSerializable() as Date?
            val paymentMethod: PaymentMethod? = if (readInt() == 0) {
                null
            } else {
                PaymentMethod.CREATOR.createFromParcel(parcel)
            }
            // Shipments are rebuilt one by one from the count written before them.
            val paymentShipments = mutableListOf<PaymentShipment>()
            val shipmentSize = readInt()
            for (i in 0 until shipmentSize) {
                paymentShipments.add(PaymentShipment.CREATOR.createFromParcel(parcel))
            }
            val shop: PaymentShop? = if (readInt() == 0) {
                null
            } else {
                PaymentShop.CREATOR.createFromParcel(parcel)
            }
            val totalItem = readInt()
            val remainingTime = readLong()
            val totalPriceBase = readDouble()
            val discountMembership = readDouble()
            val totalPrice = readDouble()
            val discountVoucher = readDouble()
            val voucherCashback = readDouble()
            val outstandingPrice = readDouble()
            val discountShipmentFav = readDouble()

            val paymentAdjustments = mutableListOf<Payment>()
            val paymentAdjustmentsSize = readInt()
            for (i in 0 until paymentAdjustmentsSize) {
                // Each nested adjustment is read in full before reading moves on to priceAfter,
                // matching the recursive write.
                paymentAdjustments.add(CREATOR.createFromParcel(parcel))
            }

            val priceAfter = readDouble()
            val priceBefore = readDouble()
            val newBill = readDouble()
            val billAdjustUnpaid = readDouble()
            // Any non-zero int restores true.
            val isPaymentAdjustment = readInt() != 0
            val orderDigitalProduct: OrderDigitalProduct? = if (readInt() == 0) {
                null
            } else {
                OrderDigitalProduct.CREATOR.createFromParcel(parcel)
            }
            val item: PaymentProductItem? = if (readInt() == 0) {
                null
            } else {
                PaymentProductItem.CREATOR.createFromParcel(parcel)
            }
            val isEditedShipment = readInt() != 0
            val billReroute = readDouble()
            val billRts = readDouble()
            val isCodReject = readInt() != 0
            val isNewCod = readInt() != 0
            val genesisDiscAmount = readDouble()
            val totalDiscount = readDouble()
            val favoriteCod = readInt() != 0
            val isEligibleFreeDfod = readInt() != 0
            val pickupBoosterAmount = readDouble()
            val paymentSubscription: PaymentSubscription? = if (readInt() == 0) {
                null
            } else {
                PaymentSubscription.CREATOR.createFromParcel(parcel)
            }

            // Arguments are positional and many are Double or Boolean, so a change in constructor
            // order would still compile but put values into the wrong fields.
            Payment(
                id,
                amount,
                status,
                invoiceType,
                updatedAt,
                expiredAt,
                initiatedAt,
                completedAt,
                paymentMethod,
                paymentShipments,
                shop,
                totalItem,
                remainingTime,
                totalPriceBase,
                discountMembership,
                totalPrice,
                discountVoucher,
                voucherCashback,
                outstandingPrice,
                discountShipmentFav,
                paymentAdjustments,
                priceAfter,
                priceBefore,
                newBill,
                billAdjustUnpaid,
                isPaymentAdjustment,
                orderDigitalProduct,
                item,
                isEditedShipment,
                billReroute,
                billRts,
                isCodReject,
                isNewCod,
                genesisDiscAmount,
                totalDiscount,
                favoriteCod,
                isEligibleFreeDfod,
                pickupBoosterAmount,
                paymentSubscription
            )
        }

        /**
         * Supplies the typed array the Parcelable.Creator contract asks for; its slots start as
         * null.
         */
        override fun newArray(size: Int): Array<Payment?> {
            return arrayOfNulls(size)
        }
    }
}
