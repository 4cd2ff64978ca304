/*
 * Wraps a PreferenceStore read of the favorite COD need-to-know flag in a Single; fromCallable
 * defers the read until subscription and turns a thrown exception into an error signal.
 */
package shipment.usecase

import app.preferences.PreferenceStore
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import error.handler.ErrorHandlingSingle

class GetFavoriteCodNeedToKnow(
    private val preference: PreferenceStore,
    errorTransformer: ErrorHandlingSingle<Boolean>
) : TypedSingleUseCase<Boolean>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<Boolean> =
        Single.fromCallable { preference.getFavoriteCodNeedToKnow() }
}
