/*
 * Builds the "purchase" analytics event from a created shipment, the request that created it, and
 * the chosen package category names. Each access to parameters builds a new Bundle. Per-package
 * fields are flattened with List.toString, so the values come out like "[yes, no]".
 */
package app.analytics

import analytics.AnalyticsEvent
import android.os.Bundle
import app.util.orZero
import com.quavivik.services.consumer.data.shipment.entity.CreateNewShipmentRequest
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentPIA

class PurchaseEvent(
    val shipmentPIA: ShipmentPIA,
    val shipmentRequest: CreateNewShipmentRequest,
    val listCategoryName: List<String>
) : AnalyticsEvent {
    override val name: String get() = "purchase"

    override val parameters: Bundle get() = Bundle().apply {
        putString("shipment_id", shipmentPIA.listShipmentId.toString())
        putString("group_id", shipmentPIA.groupId)
        putString("shipment_type", shipmentPIA.shipmentType)

        shipmentRequest.let { requestData ->
            requestData.detailPackageRequest?.also { detailPackageRequests ->
                putString(
                    "product_type",
                    detailPackageRequests.map { it.productType?.value }.toString()
                )

                putString(
                    "destination",
                    detailPackageRequests.map { it.destination }.toString()
                )

                putString(
                    "is_dropshipper",
                    detailPackageRequests.map { if (it.dropShipper != null) "yes" else "no" }.toString()
                )

                putString(
                    "is_fragile",
                    detailPackageRequests.map { if (it.isFragile) "yes" else "no" }.toString()
                )

                // Only an explicit true counts, so a null isInsurance is reported as "no".
                putString(
                    "with_insurance",
                    detailPackageRequests.map { if (it.isInsurance == true) "yes" else "no" }.toString()
                )

                // The weights are summed across all packages, so 1.5 and 2.0 give "3.5".
                putString(
                    "total_weight",
                    detailPackageRequests.sumOf { (it.grossWeight as Double).orZero() }.toString()
                )

                putString(
                    "total_price",
                    detailPackageRequests.sumOf { it.estimatePrice.orZero() }.toString()
                )
            }

            // The origin key is added only when a sender request exists.
            requestData.detailSenderRequest?.let {
                putString("origin", it.origin)
            }
        }

        // This key is always written, even for an empty list, which gives "[]".
        putString("package_category", listCategoryName.toString())
    }
}
