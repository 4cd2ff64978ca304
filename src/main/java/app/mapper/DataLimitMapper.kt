/*
 * Turns a data-limit response into a DataLimit, rejecting any response where either required value
 * is null.
 */
package app.mapper

import app.base.Mapper
import app.domain.voucher.DataLimit
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.shipment.entity.DataLimitResponse

class DataLimitMapper : Mapper<DataLimitResponse, DataLimit>() {
    override fun map(item: DataLimitResponse): DataLimit {
        // Both checks run before any throw, so when both values are null a single exception names
        // totalCount and isExceedLimit together.
        val fields = mutableListOf<String>()

        if (item.totalCount == null) fields.add("totalCount")
        if (item.isExceedLimit == null) fields.add("isExceedLimit")

        if (fields.isNotEmpty()) {
            throw MissingFieldsException(fields)
        }

        return DataLimit(
            totalCount = item.totalCount!!,
            isExceedLimit = item.isExceedLimit!!
        )
    }
}
