package app.banner.mapper

import app.base.Mapper
import com.quavivik.services.consumer.data.banner.entity.BannerDetailResponse
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.domain.banner.entity.Banner

/**
 * Builds a banner from one item of the banner list; an item without id or image is rejected, the
 * other texts default to empty.
 */
class BannerMapper : Mapper<BannerDetailResponse, Banner>() {

    override fun map(item: BannerDetailResponse): Banner {
        val missingFields = mutableListOf<String>().apply {
            if (item.id == null) add("id")
            if (item.imageUrl == null) add("imageUrl")
        }
        if (missingFields.isNotEmpty()) {
            throw MissingFieldsException(missingFields)
        }

        return Banner(
            id = item.id!!,
            name = item.name.orEmpty(),
            description = item.description.orEmpty(),
            imageUrl = item.imageUrl!!,
            targetUrl = item.targetUrl.orEmpty(),
            categoryId = item.categoryId.orEmpty(),
            createdAt = item.createdAt.orEmpty()
        )
    }
}
