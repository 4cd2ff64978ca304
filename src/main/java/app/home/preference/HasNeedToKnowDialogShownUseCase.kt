package app.home.preference

import app.preferences.PreferenceStore
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import error.handler.ErrorHandlingSingle

class HasNeedToKnowDialogShownUseCase(
    private val preference: PreferenceStore,
    errorTransformer: ErrorHandlingSingle<Boolean>
) : TypedSingleUseCase<Boolean>(errorTransformer) {

    /**
     * Reads whether the need-to-know dialog was already shown; the data map is unused.
     */
    override fun buildSingle(data: Map<String, Any?>): Single<Boolean> {
        // Reads the preference lazily on subscription
        return Single.fromCallable { preference.hasNeedToKnowDialogShown() }
    }
}
