/*
 * Converts a cash-on-delivery payment response record into a domain Payment that holds one
 * shipment with one pickup detail. map checks the top-level required fields and throws
 * MissingFieldsException naming every absent one, then builds the Payment and calls
 * toPaymentShipment. toPaymentShipment checks the nested detail and recipient fields the same way
 * before it builds the shipment. Invoice type, shipment type and product type codes are matched
 * against enum values, with PACKAGE or REGPACK used when nothing matches. Amounts, discounts and
 * status are set to fixed values here rather than read from the response.
 */
package payment.mapper

import app.util.orFalse
import app.util.orZero
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.payment.entity.PaymentCodResponse
import com.quavivik.services.consumer.domain.account.entity.Account
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.domain.payment.entity.Payment
import com.quavivik.services.consumer.domain.payment.entity.PaymentInvoiceType
import com.quavivik.services.consumer.domain.payment.entity.PaymentPickupDetail
import com.quavivik.services.consumer.domain.payment.entity.PaymentShipment
import com.quavivik.services.consumer.domain.payment.entity.PaymentStatus
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import com.quavivik.services.consumer.domain.tariff.TariffProductType
import com.quavivik.services.consumer.view.membership.MembershipLevelType
import app.base.Mapper

class PaymentCodResponseMapper : Mapper<PaymentCodResponse.Data, Payment>() {
    /**
     * Every top-level check runs before anything is thrown, so the caller learns all absent names
     * at once. For example, a record lacking both shipmentId and createdAt throws with
     * ["shipmentId", "createdAt"]. Nested fields under detail are checked later, inside
     * toPaymentShipment.
     */
    override fun map(item: PaymentCodResponse.Data): Payment {
        // Collect the names of all required fields that are absent
        val missingFields = ArrayList<String>()
        if (item.shipmentType == null) {
            missingFields.add("shipmentType")
        }
        if (item.shipmentId == null) {
            missingFields.add("shipmentId")
        }
        if (item.groupId == null) {
            missingFields.add("groupId")
        }
        if (item.statusId == null) {
            missingFields.add("statusId")
        }
        if (item.createdAt == null) {
            missingFields.add("createdAt")
        }
        if (item.shippingFee == null) {
            missingFields.add("shippingFee")
        }
        if (item.totalPrice == null) {
            missingFields.add("totalPrice")
        }
        if (item.totalPriceBase == null) {
            missingFields.add("totalPriceBase")
        }
        if (item.detail == null) {
            missingFields.add("detail")
        }
        // A throw here is the only exit for incomplete input, which is why the `!!` reads of these
        // fields below cannot fail once this check passes.
        if (missingFields.isNotEmpty()) {
            throw MissingFieldsException(missingFields)
        }
        // id becomes an empty string when invoice or its invoiceId is null. invoiceType falls back
        // to PACKAGE when the shipmentType code matches no PaymentInvoiceType value.
        // isEligibleFreeDfod is false when package or potentialDfodFree is absent.
        return Payment(
            id = item.invoice?.invoiceId.orEmpty(),
            amount = 0.0,
            statusId = PaymentStatus.UNPAID,
            invoiceType = PaymentInvoiceType.values().find { it.value == item.shipmentType!! } ?: PaymentInvoiceType.PACKAGE,
            createdAt = item.createdAt!!,
            expiredAt = null,
            initiatedAt = null,
            completedAt = null,
            paymentMethod = null,
            shipments = listOf(toPaymentShipment(item)),
            shop = null,
            totalItem = 1,
            totalPriceBase = item.totalPriceBase!!,
            discountMembership = 0.0,
            totalPrice = item.totalPrice!!,
            discountVoucher = 0.0,
            voucherCashback = 0.0,
            isNewCod = true,
            isEligibleFreeDfod = item.`package`?.potentialDfodFree.orFalse(),
        )
    }

    /**
     * Checks only detail and its nested fields. shipmentId, shipmentType, groupId, createdAt,
     * shippingFee and the two prices must already be non-null, as map ensures, or the `!!` reads
     * below throw NullPointerException. A missing detail or recipient throws at once with a
     * one-name list.
     */
    fun toPaymentShipment(data: PaymentCodResponse.Data): PaymentShipment {
        val missingFields = ArrayList<String>()
        if (data.detail == null) {
            missingFields.add("detail")
            throw MissingFieldsException(missingFields)
        }
        // The `!!` here and on recipient let Kotlin smart-cast, so later lines read
        // data.detail.recipient without `!!`. A null detail or recipient is therefore reported
        // at once, since the later checks read through it.
        if (data.detail!!.recipient == null) {
            missingFields.add("recipient")
            throw MissingFieldsException(missingFields)
        }
        // From here the checks accumulate like those in map, so a recipient without name and a
        // detail without codFee together produce ["name", "codFee"].
        if (data.detail.recipient!!.destination == null) {
            missingFields.add("destination")
        }
        if (data.detail.recipient.name == null) {
            missingFields.add("name")
        }
        if (data.detail.recipient.address == null) {
            missingFields.add("address")
        }
        if (data.detail.recipient.phone == null) {
            missingFields.add("phone")
        }
        if (data.detail.commoditySurchargeRate == null) {
            missingFields.add("commoditySurchargeRate")
        }
        if (data.detail.productType == null) {
            missingFields.add("productType")
        }
        if (data.detail.heavySurchargeRate == null) {
            missingFields.add("heavySurchargeRate")
        }
        if (data.detail.insuranceRate == null) {
            missingFields.add("insuranceRate")
        }
        if (data.detail.shippingSurchargeRate == null) {
            missingFields.add("shippingSurchargeRate")
        }
        if (data.detail.codValue == null) {
            missingFields.add("codValue")
        }
        if (data.detail.codFee == null) {
            missingFields.add("codFee")
        }
        if (data.detail.isDfod == null) {
            missingFields.add("isDfod")
        }
        if (missingFields.isNotEmpty()) {
            throw MissingFieldsException(missingFields)
        }
        // discounted is true only when the base price is strictly above the price. For example,
        // base 20000 and price 15000 give true, and equal prices give false. The comparison needs
        // no `!!` because the `!!` reads just above smart-cast both prices. The recipient Account
        // takes only name, phone and address from the response, and its other fields get fixed
        // values such as id 0 and BASIC level. productType falls back to REGPACK and shipmentType
        // to PACKAGE when their codes match no enum value. goodsValue becomes zero when absent,
        // and origin is left empty.
        return PaymentShipment(
            shipmentId = data.shipmentId!!,
            shipmentType = ShipmentType.values().find { it.value == data.shipmentType!! } ?: ShipmentType.PACKAGE,
            deliveryFee = 0.0,
            pickup = null,
            paymentDetails = listOf(
                PaymentPickupDetail(
                    price = data.totalPrice!!,
                    basePrice = data.totalPriceBase!!,
                    discounted = data.totalPriceBase > data.totalPrice,
                    quantity = 1,
                    shipmentId = data.shipmentId,
                    ixnoToId = data.`package`?.packageId.orEmpty(),
                    destination = data.detail.recipient.destination!!,
                    origin = "",
                    recipientAccount = Account(
                        id = 0L,
                        fullname = data.detail.recipient.name!!,
                        phoneNumber = PhoneNumber(data.detail.recipient.phone!!),
                        role = null,
                        picture = null,
                        address = data.detail.recipient.address!!,
                        email = null,
                        isEmailVerified = false,
                        gender = null,
                        city = null,
                        birthdate = null,
                        createdAt = null,
                        isCanChangePhoneNumber = null,
                        customerLevel = MembershipLevelType.BASIC,
                        customerLevelDiscount = String(),
                        isPinSet = false,
                        hasPasswordSetup = false,
                    ),
                    productType = TariffProductType.values()
                        .find { it.value == data.detail.productType!! } ?: TariffProductType.REGPACK,
                    serviceType = null,
                    shipmentType = ShipmentType.values().find { it.value == data.shipmentType!! } ?: ShipmentType.PACKAGE,
                    createdAt = data.createdAt!!,
                    pickup = null,
                    deliveryFee = 0.0,
                    shippingFee = data.shippingFee!!,
                    commoditySurcharge = data.detail.commoditySurchargeRate!!,
                    heavyWeightSurcharge = data.detail.heavySurchargeRate!!,
                    shippingInsurance = data.detail.insuranceRate!!,
                    chargeableWeight = 0,
                    isBkdAdjustment = false,
                    codValue = data.detail.codValue!!,
                    codFee = data.detail.codFee!!,
                    isPodOrCodReject = false,
                    groupId = data.groupId!!,
                    goodsValue = data.detail.goodsValue.orZero(),
                    isDfod = data.detail.isDfod!!,
                ),
            ),
            groupId = data.groupId,
        )
    }
}
