/*
 * Builds a SameDayPackageLimit by copying minimumPackage and maximumPackage from its config.
 */
package app.config.mapper

import app.base.Mapper
import app.content.SameDayPackageLimit
import com.quavivik.services.consumer.data.config.entity.SameDayPackageLimitConfig

/**
 * Copies the SameDayPackageLimit config field by field.
 */
class SameDayPackageLimitMapper : Mapper<SameDayPackageLimitConfig, SameDayPackageLimit>() {

    override fun map(item: SameDayPackageLimitConfig): SameDayPackageLimit {
        // The bounds are passed on as given; no ordering check or clamping happens here.
        return SameDayPackageLimit(
            minimumPackage = item.minimumPackage,
            maximumPackage = item.maximumPackage
        )
    }
}
