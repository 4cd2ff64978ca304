/*
 * Maps the rules-and-mission reward response into its domain form, requiring terms and prize
 * distribution and handing the prize entries to the injected PrizeDistributionItemMapper through
 * mapList.
 */
package app.mapper

import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.shipment.entity.RulesAndMissionRewardCalreZaResponse
import com.quavivik.services.consumer.domain.shipment.entity.RulesAndMissionRewardCalreZa
import app.util.orFalse
import app.base.Mapper
import java.io.UnsupportedEncodingException
import java.text.ParseException

class RulesAndMissionRewardBoardMapper(
    private val prizeDistributionMapper: PrizeDistributionItemMapper
) :
    Mapper<RulesAndMissionRewardCalreZaResponse, RulesAndMissionRewardCalreZa>() {
    @Throws(MissingFieldsException::class, UnsupportedEncodingException::class, ParseException::class)
    override fun map(item: RulesAndMissionRewardCalreZaResponse): RulesAndMissionRewardCalreZa {
        // Only these two fields are required; showRewardList falls back to false when null, and
        // rewardDetailUrl passes through as is.
        val missingFields = ArrayList<String>()
        if (item.termAndCondition == null) missingFields.add("termAndCondition")
        if (item.prizeDistribution == null) missingFields.add("prizeDistribution")
        if (missingFields.isNotEmpty()) {
            throw MissingFieldsException(missingFields)
        }

        // prizeDistribution becomes prizeDistributions and termAndCondition becomes
        // termConditionCalreZa; an empty distribution list is not null, so it passes the check.
        return with(item) {
            RulesAndMissionRewardCalreZa(
                prizeDistributions = prizeDistributionMapper.mapList(prizeDistribution!!),
                termConditionCalreZa = termAndCondition!!,
                showRewardList = showRewardList.orFalse(),
                rewardDetailUrl = rewardDetailUrl
            )
        }
    }
}
