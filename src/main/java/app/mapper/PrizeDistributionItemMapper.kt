/*
 * Maps one prize-distribution entry of a rules-and-reward response into a PrizeDistribution.
 * Description and title are required.
 */
package app.mapper

import app.base.Mapper
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.shipment.entity.RulesAndMissionRewardCalreZaResponse
import com.quavivik.services.consumer.domain.shipment.entity.PrizeDistribution

class PrizeDistributionItemMapper : Mapper<RulesAndMissionRewardCalreZaResponse.PrizeDistributionItem, PrizeDistribution>() {

		override fun map(item: RulesAndMissionRewardCalreZaResponse.PrizeDistributionItem): PrizeDistribution = item.run {
				val missingFields = mutableListOf<String>()
				if (description == null) missingFields.add("description")
				if (title == null) missingFields.add("title")
				if (missingFields.isNotEmpty()) {
						throw MissingFieldsException(missingFields)
				}
				// Prize, rank and the image URL are optional and copied as they are. The image URL
				// goes to the parameter named imagerUrl.
				PrizeDistribution(
					description = description!!,
					title = title!!,
					prize = prize,
					rank = rank,
					imagerUrl = imageUrl
				)
		}
}
