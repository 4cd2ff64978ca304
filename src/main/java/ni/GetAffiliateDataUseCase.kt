package ni

import app.preferences.PreferenceStore
import app.usecase.TypedSingleUseCase
import error.handler.ErrorHandlingSingle
import io.reactivex.Single

class GetAffiliateDataUseCase(
    private val preference: PreferenceStore,
    errorTransformer: ErrorHandlingSingle<String>
) : TypedSingleUseCase<String>(errorTransformer) {

    /**
     * The affiliate code saved from the last affiliate link, or an empty string when none is saved.
     */
    override fun buildSingle(data: Map<String, Any?>): Single<String> =
        Single.fromCallable { preference.getAffiliateData() }
}
