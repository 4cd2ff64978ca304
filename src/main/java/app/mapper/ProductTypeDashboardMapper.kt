/*
 * Builds a ProductRankEntry from a dashboard response by resolving the product type name and the
 * rank code into their enum constants.
 */
package app.mapper

import app.base.Mapper
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.shipment.entity.ProductTypeDashboardResponse
import com.quavivik.services.consumer.domain.shipment.entity.DashboardRank
import com.quavivik.services.consumer.domain.tariff.TariffProductType
import app.domain.voucher.ProductRankEntry

class ProductTypeDashboardMapper : Mapper<ProductTypeDashboardResponse, ProductRankEntry>() {
    override fun map(item: ProductTypeDashboardResponse): ProductRankEntry {
        // The missing-field names reported are productTypeName, productTypeQuantity and
        // productTypeRank rather than the property names.
        val missingFields = mutableListOf<String>()
        if (item.productType == null) missingFields.add("productTypeName")
        if (item.quantity == null) missingFields.add("productTypeQuantity")
        if (item.rank == null) missingFields.add("productTypeRank")

        // productType then goes through valueOf. Any name other than OTOPACK that does not exactly
        // match a constant makes valueOf throw IllegalArgumentException, while an unknown rank
        // code quietly becomes EQUAL.
        if (missingFields.isNotEmpty()) {
            throw MissingFieldsException(missingFields)
        }

        return ProductRankEntry(
            // a plain "OTOPACK" name maps to OTOPACK150
            productType = if (item.productType == "OTOPACK") TariffProductType.OTOPACK150 else TariffProductType.valueOf(item.productType!!),
            quantity = item.quantity!!,
            rank = DashboardRank.values().find { it.value == item.rank } ?: DashboardRank.EQUAL
        )
    }
}
