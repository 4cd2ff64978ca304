/*
 * Emits the shouldShowCodNeedToKnow preference as a Boolean use case and ignores the data map.
 */
package app.config

import app.preferences.PreferenceStore
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import error.handler.ErrorHandlingSingle

class GetCodNeedToKnow(
    private val preference: PreferenceStore,
    errorTransformer: ErrorHandlingSingle<Boolean>
): TypedSingleUseCase<Boolean>(errorTransformer){

    override fun buildSingle(data: Map<String, Any?>): Single<Boolean> {
        // Reads the preference lazily on subscription
        return Single.fromCallable { preference.shouldShowCodNeedToKnow() }
    }
}
