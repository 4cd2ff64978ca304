/*
 * Use case that ignores its input map and emits the list from the repository's getFavoritePlaces,
 * with failures passed through the supplied error transformer.
 */
package place.usecase

import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.domain.place.entity.Place
import error.handler.ErrorHandlingSingle
import place.PlaceRepository

class GetRecentPlaces(
    private val placeRepository: PlaceRepository,
    errorTransformer: ErrorHandlingSingle<List<Place>>
) : TypedSingleUseCase<List<Place>>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<List<Place>> =
        placeRepository.getFavoritePlaces()
}
