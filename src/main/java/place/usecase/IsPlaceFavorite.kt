/*
 * Use case that emits the Boolean answer of the repository's checkPlace for the Place stored under
 * the PLACE key.
 */
package place.usecase

import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.domain.place.entity.Place
import error.handler.ErrorHandlingSingle
import place.PlaceRepository

class IsPlaceFavorite(
    private val placeRepository: PlaceRepository,
    errorTransformer: ErrorHandlingSingle<Boolean>
) : TypedSingleUseCase<Boolean>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<Boolean> =
        placeRepository.checkPlace(data["PLACE"] as Place)
}
