package place

import c10.a_2
import c10.w_2
import com.google.android.gms.maps.model.LatLng
import com.quavivik.services.consumer.domain.place.entity.Place

interface PlaceRepository {

    fun getPlaces(): w_2<List<Place>>
    fun removeFavoriteLocation(locationFavoriteId: Long) : a_2

    fun getFavoritePlaces(): w_2<List<Place>>
    /**
     * sig is the only nullable argument, so every other search input must be supplied.
     */
    fun searchPlaces(
        androidPackage: String,
        sig: String?,
        key: String,
        keyword: String,
        latLng: LatLng,
        useQuaviVikApi: Boolean
        ): w_2<List<Place>>

    fun savePlace(place: Place): w_2<Place>
    fun getRecentPlaces(limit: Int): w_2<List<Place>>
    fun checkPlace(place: Place): w_2<Boolean>
}
