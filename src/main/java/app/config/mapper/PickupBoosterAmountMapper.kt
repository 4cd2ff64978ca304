/*
 * Builds a PickupBoosterAmount by copying the maximum and minimum amounts from its config.
 */
package app.config.mapper

import app.base.Mapper
import app.content.PickupBoosterAmount
import com.quavivik.services.consumer.data.config.entity.PickupBoosterAmountConfig

/**
 * Copies the PickupBoosterAmount config field by field.
 */
class PickupBoosterAmountMapper : Mapper<PickupBoosterAmountConfig, PickupBoosterAmount>() {

    override fun map(item: PickupBoosterAmountConfig): PickupBoosterAmount {
        // The two bounds are passed on as given; nothing here compares or swaps them.
        return PickupBoosterAmount(
            maximumAmount = item.maximumAmount,
            minimumAmount = item.minimumAmount
        )
    }
}
