/*
 * Declares the reactive contract for place data: all, favorite, recent and searched places arrive
 * as a Single list, saving returns the stored Place, checking yields a Boolean, and removing a
 * favorite only signals completion.
 */
package place

import io.reactivex.Completable
import io.reactivex.Single
import com.google.android.gms.maps.model.LatLng
import com.quavivik.services.consumer.domain.place.entity.Place

interface PlaceRepository {

    fun getPlaces(): Single<List<Place>>
    fun removeFavoriteLocation(locationFavoriteId: Long) : Completable

    fun getFavoritePlaces(): Single<List<Place>>
    fun searchPlaces(
        androidPackage: String,
        sig: String?,
        key: String,
        keyword: String,
        latLng: LatLng,
        useQuaviVikApi: Boolean
        ): Single<List<Place>>

    fun savePlace(place: Place): Single<Place>
    fun getRecentPlaces(limit: Int): Single<List<Place>>
    fun checkPlace(place: Place): Single<Boolean>
}
