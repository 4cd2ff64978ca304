/*
 * Gathers eight values from the data map, packs them into a GetPotentialPointRequest and returns
 * the repository's Single<Double> for that request. Every key is required, and each value is cast
 * to a non-null type, so a missing entry throws before the request is built.
 */
package shipment.usecase

import io.reactivex.Single
import com.quavivik.services.consumer.data.shipment.entity.GetPotentialPointRequest
import error.handler.ErrorHandlingSingle
import app.shipment5.ShipmentRepository
import app.usecase.TypedSingleUseCase

class PotentialPointUseCase(
    val shipmentRepository: ShipmentRepository,
        errorTransformer: ErrorHandlingSingle<Double>
) :
    TypedSingleUseCase<Double>(errorTransformer) {
    override fun buildSingle(data: Map<String, Any?>): Single<Double> {
        val productType = data[PRODUCT_TYPE] as String
        val shipmentType = data[SHIPMENT_TYPE] as String
        // The rate and surcharge keys need real Doubles. Storing 10 (an Int) instead of 10.0
        // throws a ClassCastException here.
        val publishRate = data[PUBLISH_RATE] as Double
        val forwardRate = data[FORWARD_RATE] as Double
        val shippingSurcharge = data[SHIPPING_SURCHARGE] as Double
        val commoditySurcharge = data[COMMODITY_SURCHARGE] as Double
        val heavyWeightSurcharge = data[HEAVY_WEIGHT_SURCHARGE] as Double
        val phoneNumber = data[PHONE_NUMBER] as String


        return shipmentRepository.getPotentialPoint(
                GetPotentialPointRequest(
                productType,
                shipmentType,
                publishRate,
                forwardRate,
                shippingSurcharge,
                commoditySurcharge,
                heavyWeightSurcharge,
                phoneNumber
        ))
    }

    companion object {
        const val PRODUCT_TYPE = "PRODUCT_TYPE"
        const val SHIPMENT_TYPE = "SHIPMENT_TYPE"
        const val PUBLISH_RATE = "PUBLISH_RATE"
        const val FORWARD_RATE = "FORWARD_RATE"
        const val SHIPPING_SURCHARGE = "SHIPPING_SURCHARGE"
        const val COMMODITY_SURCHARGE = "COMMODITY_SURCHARGE"
        const val HEAVY_WEIGHT_SURCHARGE = "HEAVY_WEIGHT_SURCHARGE"
        const val PHONE_NUMBER = "PHONE_NUMBER"

    }
}
