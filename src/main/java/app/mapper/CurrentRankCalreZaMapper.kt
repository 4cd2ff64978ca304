/*
 * Builds CurrentRankCalreZa by copying the response's plain fields and handing the nested parts to
 * BriefWordingMapper and TopSenderBoardMapper. It has no required-field check of its own.
 */
package app.mapper

import com.quavivik.services.consumer.data.shipment.entity.CurrentRankCalreZaResponse
import com.quavivik.services.consumer.domain.shipment.entity.CurrentRankCalreZa
import app.base.Mapper

class CurrentRankCalreZaMapper(private val briefWordingMapper: BriefWordingMapper, private val topSenderMapper: TopSenderBoardMapper) : Mapper<CurrentRankCalreZaResponse, CurrentRankCalreZa>() {
    override fun map(item: CurrentRankCalreZaResponse): CurrentRankCalreZa {
        // An absent briefWording gives null, but a present one missing its title or description
        // still throws from BriefWordingMapper. A null topSender list becomes an empty list, and
        // null entries are dropped before mapping.
        return CurrentRankCalreZa(
            briefWordingCalreZa = item.briefWording?.let { briefWordingMapper.map(it) },
            spotSkip = item.spotSkip,
            topSenderCalreZa = item.topSender?.let { topSenderMapper.mapList(it.filterNotNull()) }.orEmpty(),
            remainingDays = item.remainingDays,
            title = item.title,
            bannerImageUrl = item.bannerImageUrl,
            bannerUrl = item.bannerUrl,
            tncImageUrl = item.tncImageUrl,
            currentRankImageUrl = item.currentRankImageUrl

        )
    }

}
