/*
 * Maps a reorder commodity detail response to ReorderDetail.CommodityDetail, requiring id, name
 * and otherCommodityName.
 */
package app.mapper

import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.shipment.entity.ReorderDetailResponse
import com.quavivik.services.consumer.domain.shipment.entity.ReorderDetail
import app.base.Mapper

class ReorderCommodityDetailMapper :
    Mapper<ReorderDetailResponse.CommodityDetail, ReorderDetail.CommodityDetail>() {

    @Suppress("ComplexMethod")
    override fun map(item: ReorderDetailResponse.CommodityDetail): ReorderDetail.CommodityDetail {
        // Null fields are collected first, so a single MissingFieldsException names all of them,
        // e.g. ["id", "otherCommodityName"].
        val missingFields = mutableListOf<String>()

        if (item.id == null) {
            missingFields.add("id")
        }
        if (item.name == null) {
            missingFields.add("name")
        }
        if (item.otherCommodityName == null) {
            missingFields.add("otherCommodityName")
        }

        if (missingFields.isNotEmpty()) {
            throw MissingFieldsException(missingFields)
        }

        // The response's otherCommodityName is stored under the domain name otherCommodityDetail.
        // The !! unwraps are reached only once all three checks have passed.
        return ReorderDetail.CommodityDetail(
            id = item.id!!,
            name = item.name!!,
            otherCommodityDetail = item.otherCommodityName!!
        )
    }
}
