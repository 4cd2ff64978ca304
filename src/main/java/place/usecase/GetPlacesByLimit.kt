/*
 * Use case that emits the repository's recent places, capped by the LIMIT entry of the input map.
 */
package place.usecase

import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.domain.place.entity.Place
import error.handler.ErrorHandlingSingle
import place.PlaceRepository

class GetPlacesByLimit(
    private val placeRepository: PlaceRepository,
    errorTransformer: ErrorHandlingSingle<List<Place>>
) : TypedSingleUseCase<List<Place>>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<List<Place>> =
        placeRepository.getRecentPlaces(data["LIMIT"] as Int)

}
