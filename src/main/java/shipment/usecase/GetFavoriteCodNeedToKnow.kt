package shipment.usecase

import app.preferences.PreferenceStore
import app.usecase.TypedSingleUseCase
import c10.w_2
import error.handler.ErrorHandlingSingle

class GetFavoriteCodNeedToKnow(
    private val preference: PreferenceStore,
    errorTransformer: ErrorHandlingSingle<Boolean>
) : TypedSingleUseCase<Boolean>(errorTransformer) {

    /**
     * The data map is ignored; the flag comes only from the preference store.
     */
    override fun buildSingle(data: Map<String, Any>): w_2<Boolean> =
        w_2.m { preference.getFavoriteCodNeedToKnow() }
}
