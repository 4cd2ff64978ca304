/*
 * Keeps the favorite-places list as LiveData of StatusResult and reloads it once the base model
 * reports its load finished. Deleting is optimistic: the place is removed from the current list
 * and published as SUCCESS at once, and then the delete use case runs. If that delete fails, the
 * list is reloaded from the use case, so the screen falls back to the stored state. Every
 * subscription is handed to addDisposable.
 */
package app.favorite

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui3.StatusResult
import com.google.android.gms.maps.model.LatLng
import com.quavivik.services.consumer.domain.place.entity.Place
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseViewModel
import place.usecase.GetFavoritePlace
import place.usecase.GetRecentPlaces

class FavoriteLocationViewModel constructor(
    internal val getFavoriteLocationListUseCase: GetRecentPlaces,
    internal val deleteFavoriteLocationUseCase: GetFavoritePlace
) : BaseViewModel() {

    private val favoritePlaces = MutableLiveData<StatusResult<List<Place>>>()
    /**
     * Starts at a fixed coordinate until a caller assigns one.
     */
    var selectedLocation: LatLng = LatLng(-6.175318, 106.827142)

    fun getFavoritePlaces(): LiveData<StatusResult<List<Place>>> = favoritePlaces

    override fun onLoadFinished() {
        super.onLoadFinished()
        loadFavoritePlaces()
    }

    fun deleteFavoritePlace(place: Place) {
        // With no value or no data yet, this starts from an empty list, so an early delete
        // publishes an empty SUCCESS list.
        val places = favoritePlaces.value?.data?.toMutableList() ?: mutableListOf()
        // Matching is by id and only the first match is removed; with no match the list is
        // republished unchanged and the delete is still requested.
        val favoritePlaceToRemove = places.find {
            it.id == place.id
        }
        favoritePlaceToRemove?.let(places::remove)
        favoritePlaces.setValue(StatusResult(Status.SUCCESS, places))

        // The delete request is keyed by favoriteLocationId, whereas the local removal above
        // matched on id.
        val paramMap = mapOf("FAVORITE_PLACE_ID" to place.favoriteLocationId)
        val disposable = deleteFavoriteLocationUseCase.execute(paramMap)
            .subscribe(::onDeleteSuccess) {
                onDeleteError(it)
                loadFavoritePlaces()
            }
        addDisposable(disposable)
    }

    fun loadFavoritePlaces() {
        // LOADING is published before the subscription starts, so observers see it ahead of the
        // result.
        favoritePlaces.setValue(StatusResult(Status.LOADING))

        val disposable = getFavoriteLocationListUseCase.execute()
            .subscribe({ onLoadSuccess(it) }, { onLoadError(it) })
        addDisposable(disposable)
    }

    /**
     * The load handlers are extension functions on the view model, which lets these companion
     * members reach the private favoritePlaces field.
     */
    private companion object {
        fun onDeleteSuccess() {
        }

        // Nothing is done here on a delete failure; the shown list is reloaded from the server.
        fun onDeleteError(throwable: Throwable) {
        }

        fun FavoriteLocationViewModel.onLoadSuccess(favoritePlaces: List<Place>) {
            this.favoritePlaces.setValue(
                StatusResult(
                    Status.SUCCESS,
                    favoritePlaces
                )
            )
        }

        fun FavoriteLocationViewModel.onLoadError(throwable: Throwable) {
            this.favoritePlaces.setValue(
                StatusResult(
                    Status.ERROR,
                    throwable
                )
            )
        }
    }
}
