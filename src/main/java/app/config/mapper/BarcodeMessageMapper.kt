/*
 * Builds a BarcodeMessage from a BarcodeMessageConfig, passing message and messageDetail to the
 * matching named parameters with no checks or defaults.
 */
package app.config.mapper

import app.content.BarcodeMessage
import com.quavivik.services.consumer.data.config.entity.BarcodeMessageConfig
import app.base.Mapper

class BarcodeMessageMapper : Mapper<BarcodeMessageConfig, BarcodeMessage>() {
    override fun map(item: BarcodeMessageConfig): BarcodeMessage {
        return BarcodeMessage(
            message = item.message,
            messageDetail = item.messageDetail
        )
    }
}
