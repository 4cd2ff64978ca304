package place.usecase

import app.usecase.TypedSingleUseCase
import c10.w_2
import com.quavivik.services.consumer.domain.place.entity.Place
import error.handler.ErrorHandlingSingle
import place.PlaceRepository

class SavePlace(
    private val placeRepository: PlaceRepository,
    errorTransformer: ErrorHandlingSingle<Place>
) : TypedSingleUseCase<Place>(errorTransformer) {

    /**
     * Expects data["PLACE"] to hold a Place; a missing key throws on the cast instead of saving
     * nothing.
     */
    override fun buildSingle(data: Map<String, Any>): w_2<Place> =
        placeRepository.savePlace(data["PLACE"] as Place)
}
