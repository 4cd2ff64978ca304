/*
 * Pairs pagination info with one page of package data; being a plain class, it compares by
 * reference and has no generated copy.
 */
package app.domain.voucher

import com.quavivik.services.consumer.domain.claim.entity.Pagination
import com.quavivik.services.consumer.domain.shipment.entity.PackageData

class PackagePage(
    val pagination: Pagination,
    val listData: List<PackageData>
)
