package preferenceusecase

import app.preferences.PreferenceStore
import app.usecase.SingleUseCase
import error.handler.ErrorHandlingCompletable
import io.reactivex.Completable

/**
 * Records that the COD menu has been shown; the home screen reads the same flag for its menu badge.
 */
class SetCodMenuHasBeenShownUseCase(
    private val preference: PreferenceStore,
    errorTransformer: ErrorHandlingCompletable
) : SingleUseCase(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Completable {
        return Completable.fromAction { preference.setSameDayMenuBadge(true) }
    }
}
