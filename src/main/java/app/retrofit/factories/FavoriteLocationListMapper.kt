package app.retrofit.factories

import app.util2.ScheduleUtils
import com.quavivik.services.consumer.data.place.entity.FavoriteLocationListResponse
import com.quavivik.services.consumer.domain.place.entity.Place
import app.base.Mapper
import java.util.Date

/**
 * Maps each saved favourite to a Place; an empty data list gives an empty result.
 */
class FavoriteLocationListMapper : Mapper<FavoriteLocationListResponse, List<Place>>() {

    override fun map(item: FavoriteLocationListResponse): List<Place> {

        return item.data.map {
            Place(
                placeId = it.gmapsId,
                name = it.location,
                address = it.fullAddress,
                content = "",
                latitude = it.latitude,
                longitude = it.longitude,
                createdAt = try {
                    ScheduleUtils.parseDate(
                        date = it.createdAt,
                        inputFormat = "yyyy-MM-dd'T'HH:mm:ss'Z'"
                    )
                } catch (e: Exception) {
                    // An unparsable createdAt becomes the current time, so one bad timestamp never
                    // fails the list.
                    Date()
                },
                locationFavoriteId = it.locationFavoriteId
            )
        }
    }
}
