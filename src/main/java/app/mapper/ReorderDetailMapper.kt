/*
 * Validates a reorder response and builds ReorderDetail, passing recipient, sender and commodity
 * to injected mappers and converting productType to the TariffProductType enum. Seventeen fields
 * are required. Any null one is named in a single MissingFieldsException before any nested mapper
 * runs.
 */
package app.mapper

import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.shipment.entity.ReorderDetailResponse
import com.quavivik.services.consumer.domain.shipment.entity.ReorderDetail
import com.quavivik.services.consumer.domain.tariff.TariffProductType
import app.util.orDefaultIfZero
import app.util.orFalse
import app.base.Mapper
import app.util.orZero as toPickupBoosterAmount

/**
 * Holds the three nested mappers. Each is called only on its matching section of the response, and
 * only after that section has been checked for null.
 */
class ReorderDetailMapper(
  private val reorderReceiverDetailMapper: ReorderReceiverDetailMapper,
  private val reorderSenderDetailMapper: ReorderSenderDetailMapper,
  private val commodityDetailMapper: ReorderCommodityDetailMapper
) : Mapper<ReorderDetailResponse, ReorderDetail>() {
    override fun map(item: ReorderDetailResponse): ReorderDetail {
        val missingFields = arrayListOf<String>()
        item.recipient ?: missingFields.add("recipient")
        item.sender ?: missingFields.add("sender")
        item.origin ?: missingFields.add("origin")
        item.isValidOrigin ?: missingFields.add("isValidOrigin")
        item.destination ?: missingFields.add("destination")
        item.quantity ?: missingFields.add("quantity")
        item.weight ?: missingFields.add("weight")
        item.length ?: missingFields.add("length")
        item.width ?: missingFields.add("width")
        item.height ?: missingFields.add("height")
        item.commodity ?: missingFields.add("commodity")
        item.isInsurance ?: missingFields.add("isInsurance")
        item.goodsValue ?: missingFields.add("goodsValue")
        item.codValue ?: missingFields.add("codValue")
        item.productType ?: missingFields.add("productType")
        item.latitude ?: missingFields.add("latitude")
        item.longitude ?: missingFields.add("longitude")

        // Throwing here, before anything is built, means the nested mappers and valueOf below see
        // only non-null input. isDfod, agentDropOffId and pickupBoosterAmount are optional and are
        // not checked.
        if (missingFields.isNotEmpty()) throw MissingFieldsException(missingFields)
        // valueOf needs an exact constant name, so a productType string matching no
        // TariffProductType constant throws IllegalArgumentException instead of
        // MissingFieldsException. Length, width and height each pass through orDefaultIfZero with
        // 10.0. pickupBoosterAmount passes through orZero, imported under the alias
        // toPickupBoosterAmount.
        return ReorderDetail(
          recipient = reorderReceiverDetailMapper.map(item.recipient!!),
          sender = reorderSenderDetailMapper.map(item.sender!!),
          quantity = item.quantity!!,
          weight = item.weight!!,
          length = item.length!!.orDefaultIfZero(10.0),
          width = item.width!!.orDefaultIfZero(10.0),
          height = item.height!!.orDefaultIfZero(10.0),
          commodity = commodityDetailMapper.map(item.commodity!!),
          isInsurance = item.isInsurance!!,
          goodsValue = item.goodsValue!!,
          codValue = item.codValue!!,
          productType = TariffProductType.valueOf(item.productType!!),
          latitude = item.latitude!!,
          longitude = item.longitude!!,
          origin = item.origin!!,
          destination = item.destination!!,
          isValidOrigin = item.isValidOrigin!!,
          isDfod = item.isDfod.orFalse(),
          agentDropOffId = item.agentDropOffId,
          pickupBoosterAmount = item.pickupBoosterAmount.toPickupBoosterAmount()
        )
    }
}
