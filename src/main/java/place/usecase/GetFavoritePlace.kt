/*
 * Use case that removes a favorite location through the repository and completes without a value,
 * using the completable error transformer.
 */
package place.usecase

import app.usecase.SingleUseCase
import io.reactivex.Completable
import error.handler.ErrorHandlingCompletable
import place.PlaceRepository

class GetFavoritePlace(
    private val placeRepository: PlaceRepository,
    errorTransformer: ErrorHandlingCompletable
) : SingleUseCase(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Completable =
        placeRepository.removeFavoriteLocation(data["FAVORITE_PLACE_ID"] as Long)
}
