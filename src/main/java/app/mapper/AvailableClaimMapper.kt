/*
 * Converts one available-claim response into the domain AvailableClaim by passing its claim type
 * and claimable flag straight through to the constructor.
 */
package app.mapper

import app.base.Mapper
import com.quavivik.services.consumer.data.shipment.entity.PackageDetailResponse
import com.quavivik.services.consumer.domain.shipment.entity.AvailableClaim

class AvailableClaimMapper : Mapper<PackageDetailResponse.AvailableClaimResponse, AvailableClaim>() {
    override fun map(item: PackageDetailResponse.AvailableClaimResponse): AvailableClaim {
        return AvailableClaim(item.claimType, item.isClaimAble)
    }
}
