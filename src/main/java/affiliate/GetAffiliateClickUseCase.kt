package affiliate

import app.preferences.PreferenceStore
import app.usecase.TypedSingleUseCase
import error.handler.ErrorHandlingSingle
import io.reactivex.Single

class GetAffiliateClickUseCase(
    private val preference: PreferenceStore,
    errorTransformer: ErrorHandlingSingle<Boolean>
) : TypedSingleUseCase<Boolean>(errorTransformer) {

    /**
     * False from the moment a new affiliate code is saved until SetAffiliateClickedUseCase runs.
     */
    override fun buildSingle(data: Map<String, Any?>): Single<Boolean> =
        Single.fromCallable { preference.isAffiliateClicked() }
}
