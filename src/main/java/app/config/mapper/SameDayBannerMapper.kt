package app.config.mapper

import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.config.entity.SameDayBannerConfig
import com.quavivik.services.consumer.domain.banner.entity.Banner
import app.base.Mapper

/**
 * Builds a banner from the same-day banner config and rejects configs missing the required fields.
 */
internal class SameDayBannerMapper : Mapper<SameDayBannerConfig, Banner>() {

    override fun map(item: SameDayBannerConfig): Banner {
        // All missing fields are collected before throwing, so a single exception names every
        // absent field at once.
        val missingFields = mutableListOf<String>().apply {
            if (item.name == null) add("name")
            if (item.imageUrl == null) add("imageUrl")
            if (item.link == null) add("link")
        }
        if (missingFields.isNotEmpty()) {
            throw MissingFieldsException(missingFields)
        }

        // The id is fixed at 0 and the description, category and date are empty strings, because
        // the config does not supply them.
        return Banner(
            id = 0,
            name = item.name!!,
            description = String(),
            imageUrl = item.imageUrl!!,
            targetUrl = item.link!!,
            categoryId = String(),
            createdAt = String()
        )
    }
}
