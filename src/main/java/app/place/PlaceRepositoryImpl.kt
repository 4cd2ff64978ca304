package app.place

import app.placedata.AuthApi
import app.placedata.CacheDao
import app.placedata.PlaceApi
import app.retrofit.factories.FavoriteLocationListMapper
import app.retrofit.factories.SearchPlaceLionMapper
import app.retrofit.factories.SearchPlacesMapper
import account.AccountApi
import c10.a_2
import c10.w_2
import com.google.android.gms.maps.model.LatLng
import com.quavivik.services.consumer.data.place.entity.FavoriteLocationRequest
import com.quavivik.services.consumer.domain.place.entity.Place
import domain.PlaceRepository

class PlaceRepositoryImpl(
    private val dao: CacheDao,
    private val placeApi: PlaceApi,
    private val accountApi: AccountApi,
    private val quaviVikMapsApi: AuthApi,
    private val placeMapper: SearchPlacesMapper,
    private val favoritePlaceMapper: FavoriteLocationListMapper,
    private val searchPlaceMapper: SearchPlaceLionMapper
) : PlaceRepository {

    override fun getPlaces(): w_2<List<Place>> {
        return dao.placeList
    }

    override fun removeFavoriteLocation(
        locationFavoriteId: Long
    ): a_2 {
        return accountApi.deleteFavoriteLocation(
            locationFavoriteId = locationFavoriteId
        )
    }

    override fun getFavoritePlaces(): w_2<List<Place>> {
        return accountApi.getFavoriteLocations()
            .o {
                favoritePlaceMapper.apply(it)
            }
    }

    override fun searchPlaces(
        androidPackage: String,
        sig: String?,
        key: String,
        keyword: String,
        latLng: LatLng,
        useQuaviVikApi: Boolean
    ): w_2<List<Place>> {
        // Each backend's response goes through its own mapper, so the two mappers are not
        // interchangeable.
        return if (useQuaviVikApi) {
            quaviVikMapsApi.searchPlaceLion(
                latitude = latLng.latitude,
                longitude = latLng.longitude,
                query = keyword
            ).o {
                searchPlaceMapper.apply(it)
            }
        } else {
            // Location is sent as one "lat,lng" string, e.g. -6.2 and 106.8 give "-6.2,106.8". The
            // other branch passes them as separate numbers.
            placeApi.searchPlaces(
                platform = androidPackage,
                key = key,
                sig = sig,
                query = keyword,
                location = "${latLng.latitude},${latLng.longitude}"
            ).o {
                placeMapper.apply(it)
            }
        }
    }

    override fun savePlace(place: Place): w_2<Place> {
        return accountApi.saveFavoriteLocation(
            request = FavoriteLocationRequest(
                name = place.name,
                placeId = place.id,
                address = place.address,
                latitude = place.latitude,
                longitude = place.longitude
            )
        ).o {
            // Keeps every field of the given place and takes only locationFavoriteId from the
            // response.
            place.copy(
                locationFavoriteId = it.locationFavoriteId
            )
        }
    }

    override fun getRecentPlaces(limit: Int): w_2<List<Place>> {
        return dao.getRecentPlaceList(limit = limit)
    }

    override fun checkPlace(place: Place): w_2<Boolean> {
        return w_2.m {
            val placeExistMaybe = dao
                .getPlaceById(id = place.id)

            val placeExist = if (placeExistMaybe.e().c()) {
                null
            } else {
                placeExistMaybe.c()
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
        }.o {
            // True only when the insert result is exactly 1L; any other value gives false.
            it == 1L
        }
    }
}
