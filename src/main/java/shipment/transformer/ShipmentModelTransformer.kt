package shipment.transformer

import com.quavivik.services.consumer.domain.shipment.entity.Shipment
import com.quavivik.services.consumer.view.shipment.detail.pickup.entity.ShipmentModel
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer
import io.reactivex.functions.Function

/**
 * Turns a loaded Shipment into the ShipmentModel the detail screens show, either on a whole Single
 * (compose) or on one value (map). The courier is not part of a Shipment, so it stays null; the
 * courier id and name are copied.
 */
class ShipmentModelTransformer : SingleTransformer<Shipment, ShipmentModel>, Function<Shipment, ShipmentModel> {

    override fun apply(upstream: Single<Shipment>): SingleSource<ShipmentModel> = upstream.map(this)

    override fun apply(shipment: Shipment): ShipmentModel = ShipmentModel(
        shipmentId = shipment.id,
        shipmentType = shipment.shipmentType,
        customerId = shipment.customerId,
        quantity = shipment.quantity,
        deliveryFee = shipment.deliveryFee,
        convenienceFee = shipment.convenienceFee,
        recipient = shipment.recipient,
        createdAt = shipment.createdAt,
        expiredAt = shipment.expiredAt,
        pickup = shipment.pickup,
        shipmentHistories = shipment.shipmentHistories,
        commerceItems = shipment.commerceItems,
        courier = null,
        merchantInfo = shipment.merchantInfo,
        detailPackages = shipment.detailPackage,
        groupId = shipment.groupId,
        shippingType = shipment.shippingType,
        courierId = shipment.courierId,
        courierName = shipment.courierName,
        ratingIsSubmitted = shipment.ratingIsSubmitted,
        nearbyPcu = shipment.nearbyPcu
    )
}
