/*
 * Removes the timestamp stored under the key passed as "KEY_OF_TOUR".
 */
package app.home.preference

import error.handler.ErrorHandlingCompletable
import app.preference.PreferenceDataSource
import app.usecase.SingleUseCase

class GetTourUseCase(
    private val sessionRepository: PreferenceDataSource,
    errorTransformer: ErrorHandlingCompletable
) :
    SingleUseCase(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): io.reactivex.Completable {
        // The cast throws if the entry is missing or not a String, before any Completable exists.
        val key = data["KEY_OF_TOUR"] as String
        return sessionRepository.removeTimestamp(key)
    }
}
