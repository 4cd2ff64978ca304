package app.placedata

import com.quavivik.services.consumer.domain.place.entity.Place
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Room DAO of the places the user picked; PlaceDaoImpl is its generated implementation.
 */
interface CacheDao {
    fun insertPlace(place: Place): Long

    fun deleteAll()

    fun getRecentPlaces(limit: Int): Single<List<Place>>

    fun getPlaceById(id: String): Maybe<Place>

    fun getConfirmShipmentPlaces(): Single<List<Place>>
}
