/*
 * Saves draft shipment data under a caller-chosen key, both read from the data map.
 */
package app.home.preference

import com.quavivik.services.consumer.data.preference.entity.DraftShipmentData
import error.handler.ErrorHandlingCompletable
import app.preference.PreferenceDataSource
import app.usecase.SingleUseCase

class SaveDraftShipmentUseCase(
    private val sessionRepository: PreferenceDataSource,
    errorTransformer: ErrorHandlingCompletable
) :
    SingleUseCase(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): io.reactivex.Completable {
        // Both entries must be present with the right types, or these casts throw before
        // saveDraftShipment is called.
        val draftData = data["DRAFT_SHIPMENT_DATA"] as DraftShipmentData
        val key = data["KEY_OF_DRAFT"] as String
        return sessionRepository.saveDraftShipment(draftData, key)
    }
}
