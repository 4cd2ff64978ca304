package app.config.mapper

import app.content.LinkFormCashbackTNC
import com.quavivik.services.consumer.data.config.entity.LinkFormCashbackTNCConfig
import app.base.Mapper

class LinkFormCashbackTNCMapper(val linkFormCashbackTNCContentMapper: LinkFormCashbackTNCContentMapper) : Mapper<LinkFormCashbackTNCConfig, LinkFormCashbackTNC>() {

    /**
     * A null tncContent stays null rather than becoming an empty list. The other fields, including
     * subtitle, are copied as is.
     */
    override fun map(item: LinkFormCashbackTNCConfig): LinkFormCashbackTNC = LinkFormCashbackTNC(
        isShown = item.isShown, title = item.title, subtitle = item.subtitle,
        tncLabel = item.tncLabel, tncContent = item.tncContent?.map { config -> linkFormCashbackTNCContentMapper.map(config) }
    )
}
