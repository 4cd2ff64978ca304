/*
 * Converts a pickup detail response into the domain DetailPackage in one map call, copying every
 * field across unchanged except the two commodity fields, which turn null into empty.
 */
package app.mapper

import com.quavivik.services.consumer.data.shipment.entity.DetailPickupResponse
import com.quavivik.services.consumer.domain.shipment.entity.DetailPackage
import app.base.Mapper

class DetailPackageMapper : Mapper<DetailPickupResponse, DetailPackage>() {
    override fun map(item: DetailPickupResponse): DetailPackage {
        return with(item) {
            // Arguments before otherCommodities bind by position, so they must stay in the order
            // of DetailPackage's constructor parameters; swapping two same-typed fields such as
            // two rates would still compile and silently exchange their values.
            DetailPackage(
                recipientName,
                recipientPhoneNumber,
                address,
                destination,
                pieces,
                grossWeight,
                productType,
                isInsurance,
                goodsValue,
                estimatePrice,
                shipmentCategoryId,
                commoditySurchargeRate,
                heavyWeightSurchargeRate,
                insuranceRate,
                publishRate,
                forwardRate,
                shippingSurchargeRate,
                woodPackingRate,
                price,
                priceBase,
                shippingFee,
                shipmentId,
                origin,
                otherCommodities = otherCommodities.orEmpty(),
                commodityName = commodityName.orEmpty()
            )
        }
    }
}
