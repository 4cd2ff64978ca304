/*
 * Writes a stored preference flag through PreferenceStore. The input map is ignored.
 */
package shipment.usecase

import app.preferences.PreferenceStore
import app.usecase.SingleUseCase
import io.reactivex.Completable
import error.handler.ErrorHandlingCompletable

class SetCodNeedToKnowFalse(
    private val preference: PreferenceStore,
    errorTransformer: ErrorHandlingCompletable
) : SingleUseCase(errorTransformer) {

    /**
     * fromCallable defers the write until subscription and runs it once per subscriber. Any
     * exception thrown by the write is reported as an error.
     */
    override fun buildSingle(data: Map<String, Any?>): Completable = Completable.fromCallable {
        preference.writeCodNeedToKnowFalse()
    }
}
