/*
 * Converts a shop payment response into a PaymentShop after checking that fourteen required fields
 * are present. Every missing field is collected and reported together in one
 * MissingFieldsException. The shipment type string is resolved to a ShipmentType enum, each
 * product detail is mapped by PaymentShopDetailMapper, and the optional fields get defaults.
 */
package payment.mapper

import app.util.orZero
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.payment.entity.PaymentShopResponse
import com.quavivik.services.consumer.domain.payment.entity.PaymentShop
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import app.base.Mapper

class PaymentShopMapper(
    private val paymentShopDetailMapper: PaymentShopDetailMapper
) : Mapper<PaymentShopResponse, PaymentShop>() {

    override fun map(item: PaymentShopResponse): PaymentShop {
        val missingFields = arrayListOf<String>()
        if (item.shipmentId == null) {
            missingFields += "shipmentId"
        }
        if (item.shipmentType == null) {
            missingFields += "shipmentType"
        }
        if (item.senderName == null) {
            missingFields += "senderName"
        }
        if (item.senderPhoneNumber == null) {
            missingFields += "senderPhoneNumber"
        }
        if (item.recipientName == null) {
            missingFields += "recipientName"
        }
        if (item.recipientPhoneNumber == null) {
            missingFields += "recipientPhoneNumber"
        }
        if (item.recipientAddress == null) {
            missingFields += "recipientAddress"
        }
        if (item.recipientDestination == null) {
            missingFields += "recipientDestination"
        }
        if (item.totalAmount == null) {
            missingFields += "totalAmount"
        }
        if (item.subTotal == null) {
            missingFields += "subTotal"
        }
        if (item.deliveryFee == null) {
            missingFields += "deliveryFee"
        }
        if (item.convenienceFee == null) {
            missingFields += "convenienceFee"
        }
        if (item.productDetail == null) {
            missingFields += "productDetail"
        }
        if (item.shippingType == null) {
            missingFields += "shippingType"
        }
        // Every check runs before this point, so the !! assertions below cannot throw. A new
        // required field must be added both here and in the constructor call.
        if (missingFields.isNotEmpty()) {
            throw MissingFieldsException(missingFields)
        }
        // A shipmentType string that matches no enum value falls back to ShipmentType.SHOP instead
        // of failing. productDetail was already checked to be non-null, so the ?. and orEmpty on
        // it never change the result. A null note becomes empty, and deliveryFeeBase goes through
        // orZero.
        return PaymentShop(
            item.shipmentId!!,
            ShipmentType.values().firstOrNull { shipmentType -> shipmentType.value == item.shipmentType!! } ?: ShipmentType.SHOP,
            item.senderName!!,
            item.senderPhoneNumber!!,
            item.recipientName!!,
            item.recipientPhoneNumber!!,
            item.recipientAddress!!,
            item.recipientDestination!!,
            item.totalAmount!!,
            item.subTotal!!,
            item.deliveryFee!!,
            item.deliveryFeeBase.orZero(),
            item.convenienceFee!!,
            item.note.orEmpty(),
            item.productDetail?.map { detail -> paymentShopDetailMapper.map(detail) }.orEmpty(),
            item.shippingType!!
        )
    }
}
