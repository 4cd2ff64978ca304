/*
 * Maps a previous-rank response with no required fields. period and numberOfWinner are copied as
 * they are, and the top sender list goes through the injected mapper's mapList, with a null list
 * giving an empty one.
 */
package app.mapper

import app.base.Mapper
import com.quavivik.services.consumer.data.shipment.entity.PreviousRankCalreZaResponse
import com.quavivik.services.consumer.domain.shipment.entity.PreviousRankCalreZa

class PreviousRankCalreZaMapper(
    private val topSenderMapper: TopSenderBoardMapper
) : Mapper<PreviousRankCalreZaResponse, PreviousRankCalreZa>() {

    override fun map(item: PreviousRankCalreZaResponse): PreviousRankCalreZa {
        return PreviousRankCalreZa(
            period = item.period,
            numberOfWinner = item.numberOfWinner,
            topSenderCalreZa = item.topSender?.let(topSenderMapper::mapList) ?: emptyList(),
        )
    }
}
