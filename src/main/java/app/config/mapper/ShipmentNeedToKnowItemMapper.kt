/*
 * Maps one ShipmentNeedToKnowItem into a NeedToKnow, requiring only description and turning a null
 * iconUrl into an empty string.
 */
package app.config.mapper

import app.content.NeedToKnow
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.config.entity.ShipmentNeedToKnowConfig
import app.base.Mapper

class ShipmentNeedToKnowItemMapper :
    Mapper<ShipmentNeedToKnowConfig.ShipmentNeedToKnowItem, NeedToKnow>() {
    override fun map(item: ShipmentNeedToKnowConfig.ShipmentNeedToKnowItem): NeedToKnow {
        // description is the only field whose absence throws; targetUrl and webViewTittle are not
        // checked.
        if (item.description == null) {
            throw MissingFieldsException(listOf("description"))
        }
        return NeedToKnow(
            description = item.description,
            iconUrl = item.iconUrl ?: "",
            targetUrl = item.targetUrl,
            webViewTitle = item.webViewTittle
        )
    }
}
