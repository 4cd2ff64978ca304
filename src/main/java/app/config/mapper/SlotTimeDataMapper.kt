/*
 * Converts a SlotTimeDataConfig into a SlotTimeData by handing id, message and color to the
 * same-named parameters, with no validation or defaults.
 */
package app.config.mapper

import com.quavivik.services.consumer.data.config.entity.SlotTimeDataConfig
import com.quavivik.services.consumer.domain.config.entity.SlotTimeData
import app.base.Mapper

class SlotTimeDataMapper : Mapper<SlotTimeDataConfig, SlotTimeData>() {
    override fun map(item: SlotTimeDataConfig): SlotTimeData {
        return SlotTimeData(
            id = item.id,
            message = item.message,
            color = item.color
        )
    }
}
