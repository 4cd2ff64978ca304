/*
 * Maps each favorite-location entry to a Place, in order, with a blank city.
 */
package app.retrofit.factories

import app.util2.ScheduleUtils
import com.quavivik.services.consumer.data.place.entity.FavoriteLocationListResponse
import com.quavivik.services.consumer.domain.place.entity.Place
import app.base.Mapper
import java.util.Date

class FavoriteLocationListMapper : Mapper<FavoriteLocationListResponse, List<Place>>() {

    override fun map(item: FavoriteLocationListResponse): List<Place> {

        return item.data.map {
            Place(
                id = it.gmapsId,
                name = it.location,
                address = it.fullAddress,
                city = "",
                latitude = it.latitude,
                longitude = it.longitude,
                createdAt = try {
                    // The 'Z' is quoted, so it is matched as a literal character rather than read
                    // as a time zone.
                    ScheduleUtils.parseDate(
                        dateString = it.createdAt,
                        format = "yyyy-MM-dd'T'HH:mm:ss'Z'"
                    )
                } catch (e: Exception) {
                    // Any exception from parsing stamps this place with the current time instead
                    // of failing the whole list.
                    Date()
                },
                favoriteLocationId = it.locationFavoriteId
            )
        }
    }
}
