package place.usecase

import app.usecase.TypedSingleUseCase
import c10.w_2
import com.quavivik.services.consumer.domain.place.entity.Place
import error.handler.ErrorHandlingSingle
import place.PlaceRepository

class GetRecentPlaces(
    private val placeRepository: PlaceRepository,
    errorTransformer: ErrorHandlingSingle<List<Place>>
) : TypedSingleUseCase<List<Place>>(errorTransformer) {

    /**
     * The data map is never read, so callers may pass an empty map.
     */
    override fun buildSingle(data: Map<String, Any>): w_2<List<Place>> =
        placeRepository.getFavoritePlaces()
}
