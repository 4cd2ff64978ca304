/*
 * Use case that saves the Place under the PLACE key through the repository and emits the Place the
 * repository returns.
 */
package place.usecase

import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.domain.place.entity.Place
import error.handler.ErrorHandlingSingle
import place.PlaceRepository

class SavePlace(
    private val placeRepository: PlaceRepository,
    errorTransformer: ErrorHandlingSingle<Place>
) : TypedSingleUseCase<Place>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<Place> =
        placeRepository.savePlace(data["PLACE"] as Place)
}
