/*
 * Builds a flat-rate message by handing its front and detail parts to two injected child mappers
 * and combining their results.
 */
package app.config.mapper

import app.content.FlatRateMessage
import com.quavivik.services.consumer.data.config.entity.FlatRateMessageConfig
import app.base.Mapper

class FlatRateMessageMapper(
    private val frontMessageMapper: FrontMessageMapper,
    private val detailMessageMapper: FlatRateMessageDetailMapper
) : Mapper<FlatRateMessageConfig, FlatRateMessage>() {
    override
    fun map(item: FlatRateMessageConfig): FlatRateMessage {
        // Both parts are mapped in one expression, so an exception from either child mapper
        // propagates and no partial message is returned.
        return FlatRateMessage(frontMessage = frontMessageMapper.map(item.frontMessage), detailMessage = detailMessageMapper.map(item.detailMessage))
    }
}
