/*
 * Builds a GuestPhoneNumberValidInfo by copying isActive and description from its config, with no
 * null check or default.
 */
package app.config.mapper

import app.base.Mapper
import app.content.GuestPhoneNumberValidInfo
import com.quavivik.services.consumer.data.config.entity.GuestPhoneNumberValidInfoConfig

/**
 * Copies the guest phone number info config field by field.
 */
class GuestPhoneNumberValidInfoMapper : Mapper<GuestPhoneNumberValidInfoConfig, GuestPhoneNumberValidInfo>() {

    override fun map(item: GuestPhoneNumberValidInfoConfig): GuestPhoneNumberValidInfo {
        // Values pass through untouched, so the result holds exactly what the decoded config held.
        return GuestPhoneNumberValidInfo(
            isActive = item.isActive,
            description = item.description
        )
    }
}
