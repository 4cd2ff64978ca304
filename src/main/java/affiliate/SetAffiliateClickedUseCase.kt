/*
 * Records in PreferenceStore that the affiliate link was clicked. fromAction defers the write
 * until the Completable is subscribed. The data map is not read.
 */
package affiliate

import app.preferences.PreferenceStore
import app.usecase.SingleUseCase
import error.handler.ErrorHandlingCompletable
import io.reactivex.Completable

class SetAffiliateClickedUseCase(
    private val preference: PreferenceStore,
    errorTransformer: ErrorHandlingCompletable
) : SingleUseCase(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Completable =
        Completable.fromAction { preference.setAffiliateClicked() }
}
