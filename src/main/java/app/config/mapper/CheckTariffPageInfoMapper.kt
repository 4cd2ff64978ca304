/*
 * Turns the CheckTariffPageInfoConfig entity into the app's CheckTariffPageInfo content model
 * through the base Mapper.
 */
package app.config.mapper

import app.base.Mapper
import app.content.CheckTariffPageInfo
import com.quavivik.services.consumer.data.config.entity.CheckTariffPageInfoConfig

/**
 * Copies the CheckTariffPageInfo config field by field.
 */
class CheckTariffPageInfoMapper : Mapper<CheckTariffPageInfoConfig, CheckTariffPageInfo>() {

    override fun map(item: CheckTariffPageInfoConfig): CheckTariffPageInfo {
        // Named arguments pair the fields by name, and a field added to either type is not carried
        // over unless it is listed here.
        return CheckTariffPageInfo(
            description = item.description,
            textButton = item.textButton,
            illustration = item.illustration,
            buttonDirectLink = item.buttonDirectLink
        )
    }
}
