/*
 * Deletes one saved draft shipment by key and completes, wrapping the Completable with the given
 * error transformer.
 */
package app.home.preference

import app.preference.PreferenceDataSource
import app.usecase.SingleUseCase
import io.reactivex.Completable
import error.handler.ErrorHandlingCompletable

class RemoveDraftUseCase(
        private val sessionRepository: PreferenceDataSource,
        errorTransformer: ErrorHandlingCompletable
) : SingleUseCase(errorTransformer) {
  override fun buildSingle(data: Map<String, Any?>): Completable {
    // The map must hold a String under KEY_OF_DRAFT, or the cast throws; this matches the key
    // GetDraftShipmentUseCase reads.
    val key = data["KEY_OF_DRAFT"] as String
    return sessionRepository.removeDraftShipment(key)
  }
}
