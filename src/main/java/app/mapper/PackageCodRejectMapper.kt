/*
 * Copies packageId from a COD reject response into PackageCodReject. Unlike the other mappers
 * here, it runs no missing-field check, and packageId is passed through as it stands.
 */
package app.mapper

import com.quavivik.services.consumer.data.shipment.entity.PackageDetailResponse
import com.quavivik.services.consumer.domain.shipment.entity.PackageCodReject
import app.base.Mapper

class PackageCodRejectMapper :
    Mapper<PackageDetailResponse.PackageCodRejectResponse, PackageCodReject>() {
    override fun map(item: PackageDetailResponse.PackageCodRejectResponse): PackageCodReject {
        return PackageCodReject(
            item.packageId
        )
    }
}
