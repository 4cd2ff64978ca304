/*
 * Maps a saved-package response into domain PackageData. It gathers the names of ten required
 * fields that are null and throws one MissingFieldsException listing all of them. Otherwise it
 * asserts those fields, narrows numeric types, parses up to three timestamps with an offset
 * pattern and defaults the optional measures. The order of the checks fixes the order of the names
 * in the exception.
 */
package app.mapper

import app.base.Mapper
import app.util.orFalse
import app.util.orZero
import app.util2.ScheduleUtils
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.shipment.entity.ListPackageDataResponse
import com.quavivik.services.consumer.domain.shipment.entity.PackageData
import java.util.Date

class PackageDataMapper : Mapper<ListPackageDataResponse.PackageDataResponse, PackageData>() {

    override fun map(item: ListPackageDataResponse.PackageDataResponse): PackageData {
        // For example, if quantity and createdAt are both null, the exception carries [quantity,
        // createdAt] in that order. The trailing comma after the last entry is valid Kotlin.
        val missingFields = listOfNotNull(
            "id".takeIf { item.id == null },
            "customerId".takeIf { item.customerId == null },
            "categoryId".takeIf { item.categoryId == null },
            "categoryName".takeIf { item.categoryName == null },
            "label".takeIf { item.label == null },
            "quantity".takeIf { item.quantity == null },
            "weight".takeIf { item.weight == null },
            "createdAt".takeIf { item.createdAt == null },
            "updatedAt".takeIf { item.updatedAt == null },
            "isFragile".takeIf { item.isFragile == null },
        )
        if (missingFields.isNotEmpty()) {
            throw MissingFieldsException(missingFields)
        }

        // Quantity is narrowed with toInt, and goodValue is converted with toLong before it
        // defaults to zero. Width, height and length default to zero. lastUsed stays null when
        // absent, becomes the current time when empty, and is parsed otherwise. isFragile has
        // already been required above, so its orFalse default is never reached.
        return PackageData(
            packageId = item.id!!,
            customerId = item.customerId!!,
            categoryId = item.categoryId!!,
            categoryName = item.categoryName!!,
            productType = item.productType,
            packageLabel = item.label!!,
            quantity = item.quantity!!.toInt(),
            weight = item.weight!!,
            width = item.width.orZero(),
            height = item.height.orZero(),
            length = item.length.orZero(),
            createdAt = ScheduleUtils.parseDate(item.createdAt!!, "yyyy-MM-dd'T'HH:mm:ssZZZZZ"),
            updatedAt = ScheduleUtils.parseDate(item.updatedAt!!, "yyyy-MM-dd'T'HH:mm:ssZZZZZ"),
            lastUsed = item.lastUsed?.let { if (it.isNotEmpty()) ScheduleUtils.parseDate(it, "yyyy-MM-dd'T'HH:mm:ssZZZZZ") else Date() },
            content = item.otherCommodities.orEmpty(),
            goodsValue = item.goodValue?.toLong().orZero(),
            isFragile = item.isFragile.orFalse()
        )
    }
}
