/*
 * Builds an InfoDfodFreeCreateShipment from its config, copying isActive and description and
 * rebuilding the nested modals as a Modals value.
 */
package app.config.mapper

import app.base.Mapper
import app.content.InfoDfodFreeCreateShipment
import com.quavivik.services.consumer.data.config.entity.InfoDfodFreeCreateShipmentConfig

/**
 * Copies the free-DFOD info config and its modal field by field.
 */
class InfoDfodFreeCreateShipmentMapper : Mapper<InfoDfodFreeCreateShipmentConfig, InfoDfodFreeCreateShipment>() {

    override fun map(item: InfoDfodFreeCreateShipmentConfig): InfoDfodFreeCreateShipment {
        // item.modals is read without a null check, so mapping needs a modals object in the
        // config.
        return InfoDfodFreeCreateShipment(
            isActive = item.isActive,
            description = item.description,
            modals = InfoDfodFreeCreateShipment.Modals(
                image = item.modals.image,
                title = item.modals.title,
                description = item.modals.description
            )
        )
    }
}
