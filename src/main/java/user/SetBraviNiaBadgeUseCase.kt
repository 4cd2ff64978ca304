package user

import app.preferences.PreferenceStore
import app.usecase.SingleUseCase
import error.handler.ErrorHandlingCompletable
import io.reactivex.Completable

/**
 * Stores whether the drop-off menu shows its badge. DROP_PACKAGE_BADGE must be a non-null Boolean.
 */
class SetBraviNiaBadgeUseCase(
    private val preference: PreferenceStore,
    errorTransformer: ErrorHandlingCompletable
) : SingleUseCase(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Completable {
        return Completable.fromAction { preference.setDropPackageBadge(data["DROP_PACKAGE_BADGE"] as Boolean) }
    }
}
