/*
 * Implements PlaceRepository by sending each request to one of several sources. The local CacheDao
 * serves shipment-confirmed places and recent places, and it records checked places. The account
 * API handles the user's favorite locations, and search goes to one of two backends. Remote
 * responses pass through the injected mappers to become domain Place lists. savePlace instead
 * copies the server-assigned favorite id into the caller's own Place.
 */
package app.place

import app.placedata.CacheDao
import app.placedata.LocationApi
import app.placedata.PlaceApi
import app.retrofit.factories.FavoriteLocationListMapper
import app.retrofit.factories.SearchPlaceLionMapper
import app.retrofit.factories.SearchPlacesMapper
import account.AccountApi
import io.reactivex.Completable
import io.reactivex.Single
import com.google.android.gms.maps.model.LatLng
import com.quavivik.services.consumer.data.place.entity.FavoriteLocationRequest
import com.quavivik.services.consumer.domain.place.entity.Place
import place.PlaceRepository

class PlaceRepositoryImpl(
    private val dao: CacheDao,
    private val placeApi: PlaceApi,
    private val accountApi: AccountApi,
    private val quaviVikMapsApi: LocationApi,
    private val placeMapper: SearchPlacesMapper,
    private val favoritePlaceMapper: FavoriteLocationListMapper,
    private val searchPlaceMapper: SearchPlaceLionMapper
) : PlaceRepository {

    override fun getPlaces(): Single<List<Place>> {
        return dao.getConfirmShipmentPlaces()
    }

    override fun removeFavoriteLocation(
        locationFavoriteId: Long
    ): Completable {
        return accountApi.deleteFavoriteLocation(
            favoritePlaceId = locationFavoriteId
        )
    }

    /**
     * Favorites are read only from the remote account API, and favoritePlaceMapper converts them;
     * the local cache is not used here.
     */
    override fun getFavoritePlaces(): Single<List<Place>> {
        return accountApi.getFavoriteLocations()
            .map {
                favoritePlaceMapper.map(it)
            }
    }

    /**
     * useQuaviVikApi picks the backend. When true, only the coordinates and keyword go to the
     * LocationApi search. When false, the package, key, sig and keyword go to PlaceApi, and a null
     * sig is passed on as is.
     */
    override fun searchPlaces(
        androidPackage: String,
        sig: String?,
        key: String,
        keyword: String,
        latLng: LatLng,
        useQuaviVikApi: Boolean
    ): Single<List<Place>> {
        return if (useQuaviVikApi) {
            quaviVikMapsApi.searchPlaceLion(
                latitude = latLng.latitude,
                longitude = latLng.longitude,
                query = keyword
            ).map {
                searchPlaceMapper.map(it)
            }
        } else {
            placeApi.searchPlaces(
                platform = androidPackage,
                key = key,
                sig = sig,
                query = keyword,
                location = "${latLng.latitude},${latLng.longitude}"
            ).map {
                placeMapper.map(it)
            }
        }
    }

    /**
     * The Place fields map onto the request as id to gmapsId, name to location and address to
     * fullAddress.
     */
    override fun savePlace(place: Place): Single<Place> {
        return accountApi.saveFavoriteLocation(
            favoriteLocationRequest = FavoriteLocationRequest(
                gmapsId = place.id,
                location = place.name,
                fullAddress = place.address,
                latitude = place.latitude,
                longitude = place.longitude
            )
        ).map {
            // Keeps every field of the given place and takes only favoriteLocationId from the
            // response.
            place.copy(
                favoriteLocationId = it.locationFavoriteId
            )
        }
    }

    override fun getRecentPlaces(limit: Int): Single<List<Place>> {
        return dao.getRecentPlaces(limit = limit)
    }

    /**
     * Inserts the place into the cache but keeps a confirmShipment flag that is already stored as
     * true. The lookup and the insert run synchronously inside fromCallable, on whichever
     * scheduler the subscriber uses.
     */
    override fun checkPlace(place: Place): Single<Boolean> {
        return Single.fromCallable {
            val placeExistMaybe = dao
                .getPlaceById(id = place.id)

            // An empty Maybe means the place is not cached yet, so there is no stored flag to
            // keep.
            val placeExist = if (placeExistMaybe.isEmpty().blockingGet()) {
                null
            } else {
                placeExistMaybe.blockingGet()
            }

            dao.insertPlace(
                place = place.copy(
                    confirmShipment = if (placeExist?.confirmShipment == true) {
                        placeExist.confirmShipment
                    } else {
                        place.confirmShipment
                    }
                )
            )
        }.map {
            // Emits true only when insertPlace returns exactly 1.
            it == 1L
        }
    }
}
