/*
 * Turns one cashback terms entry config into its content model by copying imageUrl and message
 * unchanged. LinkFormCashbackTNCMapper calls map on this for each entry of a non-null tncContent
 * list.
 */
package app.config.mapper

import app.content.LinkFormCashbackTNC
import com.quavivik.services.consumer.data.config.entity.LinkFormCashbackTNCConfig
import app.base.Mapper

class LinkFormCashbackTNCContentMapper : Mapper<LinkFormCashbackTNCConfig.LinkFormCashbackTNCContentConfig, LinkFormCashbackTNC.LinkFormCashbackTNCContent>() {

    override fun map(item: LinkFormCashbackTNCConfig.LinkFormCashbackTNCContentConfig): LinkFormCashbackTNC.LinkFormCashbackTNCContent =
        LinkFormCashbackTNC.LinkFormCashbackTNCContent(
            imageUrl = item.imageUrl,
            message = item.message
        )
}
