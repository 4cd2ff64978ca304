/*
 * Converts a PaymentResponse from the data layer into the domain Payment, and hands each nested
 * object to an injected sub-mapper. map first collects the names of all absent required fields and
 * throws if there are any. It then resolves the status and invoice type against their enums,
 * parses the timestamps and builds Payment. A response whose nested parts are absent still maps,
 * as long as the four required fields are present.
 */
package payment.mapper

import app.util.orFalse
import app.util.orZero
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.payment.entity.PaymentResponse
import com.quavivik.services.consumer.domain.payment.entity.Payment
import com.quavivik.services.consumer.domain.payment.entity.PaymentInvoiceType
import com.quavivik.services.consumer.domain.payment.entity.PaymentStatus
import app.util2.ScheduleUtils as DateUtils
import com.quavivik.services.consumer.data.payment.mapper.PaymentMethodMapper
import app.base.Mapper

class PaymentMapper(
    private val paymentShipmentMapper: PaymentShipmentMapper,
    private val paymentMethodMapper: PaymentMethodMapper,
    private val paymentShopMapper: PaymentShopMapper,
    private val productItemMapper: PaymentProductItemMapper,
    private val paymentSubscriptionMapper: PaymentSubscriptionMapper,
) : Mapper<PaymentResponse, Payment>() {
    /**
     * The checks run in a fixed order, so a response lacking both invoiceId and createdAt throws
     * one MissingFieldsException carrying ["invoiceId", "createdAt"] instead of failing on the
     * first one.
     */
    override fun map(item: PaymentResponse): Payment = with(item) {
        val missingFields = mutableListOf<String>()
        if (invoiceId == null) missingFields += "invoiceId"
        if (amount == null) missingFields += "amount"
        if (statusId == null) missingFields += "statusId"
        if (createdAt == null) missingFields += "createdAt"

        if (missingFields.isNotEmpty()) {
            throw MissingFieldsException(missingFields)
        }

        // A status code that matches no PaymentStatus entry yields a null status rather than an
        // error. The !! cannot throw, because the check above guarantees statusId.
        val status = PaymentStatus.values().find { it.value == statusId!! }
        // Unlike status, an invoice type that matches no entry falls back to PACKAGE.
        val invoiceType = PaymentInvoiceType.values().find { it.value == this.invoiceType } ?: PaymentInvoiceType.PACKAGE
        val dateCreatedAt = DateUtils.parseDate(createdAt!!, "yyyy-MM-dd'T'HH:mm:ss'Z'")
        // Optional timestamps that are null or blank become null instead of being passed to the
        // parser. createdAt is required and is always parsed.
        val dateExpiredAt = this.expiredAt?.takeIf { it.isNotBlank() }?.let { DateUtils.parseDate(it, "yyyy-MM-dd'T'HH:mm:ss'Z'") }
        val dateInitiatedAt = this.initiatedAt?.takeIf { it.isNotBlank() }?.let { DateUtils.parseDate(it, "yyyy-MM-dd'T'HH:mm:ss'Z'") }
        val dateCompletedAt = this.completedDate?.takeIf { it.isNotBlank() }?.let { DateUtils.parseDate(it, "yyyy-MM-dd'T'HH:mm:ss'Z'") }

        // Optional nested objects are mapped only when present and are otherwise left null, while
        // an absent shipment list becomes an empty list. Numeric and boolean fields go through
        // orZero and orFalse instead of being reported missing. The domain isPaymentAdjustment is
        // filled from the response's isBkdAdjustment.
        Payment(
            id = invoiceId!!,
            amount = amount!!,
            statusId = status,
            invoiceType = invoiceType,
            createdAt = dateCreatedAt,
            expiredAt = dateExpiredAt,
            initiatedAt = dateInitiatedAt,
            completedAt = dateCompletedAt,
            paymentMethod = paymentMethod?.let(paymentMethodMapper::map),
            shipments = paymentShipments?.map(paymentShipmentMapper::map).orEmpty(),
            shop = paymentShop?.let(paymentShopMapper::map),
            totalItem = totalItem.orZero(),
            remainingTime = remainingTime.orZero(),
            totalPriceBase = totalPriceBase.orZero(),
            discountMembership = discountMembership.orZero(),
            totalPrice = totalPrice.orZero(),
            discountVoucher = discountVoucher.orZero(),
            voucherCashback = voucherCashback.orZero(),
            outstandingPrice = outstandingPrice.orZero(),
            discountShipmentFav = discountShipmentFav.orZero(),
            priceAfter = priceAfter.orZero(),
            priceBefore = priceBefore.orZero(),
            newBill = newBill.orZero(),
            billAdjustUnpaid = billAdjustUnpaid.orZero(),
            isPaymentAdjustment = isBkdAdjustment.orFalse(),
            item = this.item?.let(productItemMapper::map),
            isEditedShipment = isEditedShipment.orFalse(),
            billReroute = billReroute.orZero(),
            billRts = billRts.orZero(),
            isCodReject = isCodReject.orFalse(),
            genesisDiscAmount = genesisDiscAmount.orZero(),
            totalDiscount = totalDiscount.orZero(),
            pickupBoosterAmount = pickupBoosterAmount.orZero(),
            paymentSubscription = paymentSubscriptionResponse?.let(paymentSubscriptionMapper::map)
        )
    }
}
