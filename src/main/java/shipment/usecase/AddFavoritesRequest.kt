/*
 * Saves a favorite through the shipment repository and reports only completion or failure, as a
 * Completable.
 */
package shipment.usecase

import app.shipment5.ShipmentRepository
import app.usecase.SingleUseCase
import io.reactivex.Completable
import com.quavivik.services.consumer.data.shipment.entity.FavoritesPostRequest
import error.handler.ErrorHandlingCompletable

class AddFavoritesRequest(
    private val shipmentRepository: ShipmentRepository,
    errorTransformer: ErrorHandlingCompletable
) : SingleUseCase(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Completable {
        // FAVORITES_POST must hold a FavoritesPostRequest. An absent, null or mistyped entry
        // throws inside buildSingle.
        val favoritesPostRequest = data["FAVORITES_POST"] as FavoritesPostRequest
        return shipmentRepository.saveFavorite(favoritesPostRequest)
    }
}
