/*
 * Turns a ConsigneeFormProductInfoConfig into a ConsigneeFormProductInfo, naming every null field
 * in one MissingFieldsException before copying isActive and description.
 */
package app.config.mapper

import app.base.Mapper
import app.content.ConsigneeFormProductInfo
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.config.entity.ConsigneeFormProductInfoConfig

/**
 * Copies the ConsigneeFormProductInfo config field by field; every field is required.
 */
class ConsigneeFormProductInfoMapper : Mapper<ConsigneeFormProductInfoConfig, ConsigneeFormProductInfo>() {

    override fun map(item: ConsigneeFormProductInfoConfig): ConsigneeFormProductInfo {
        // With both fields null the exception carries [isActive, description]; with only
        // description null it carries [description].
        val missingFields = mutableListOf<String>().apply {
            if (item.isActive == null) add("isActive")
            if (item.description == null) add("description")
        }
        if (missingFields.isNotEmpty()) {
            throw MissingFieldsException(missingFields)
        }

        // This is reached only when the list is empty, which the two !! depend on.
        return ConsigneeFormProductInfo(
            isActive = item.isActive!!,
            description = item.description!!
        )
    }
}
