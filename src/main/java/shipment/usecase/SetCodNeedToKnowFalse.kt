package shipment.usecase

import app.preferences.PreferenceStore
import app.usecase.SingleUseCase
import c10.a_2
import error.handler.ErrorHandlingCompletable

class SetCodNeedToKnowFalse(
    private val preference: PreferenceStore,
    errorTransformer: ErrorHandlingCompletable
) : SingleUseCase(errorTransformer) {

    /**
     * Ignores data; the only effect is the preference write inside the lambda.
     */
    override fun buildSingle(data: Map<String, Any>): a_2 = a_2.i {
        preference.writeCodNeedToKnowFalse()
    }
}
