/*
 * Exposes the session API's logout as a use case. buildSingle ignores its data map and returns the
 * logout Completable, and the error transformer is passed to the base class.
 */
package melnelor

import app.session2.SessionApi
import app.usecase.SingleUseCase
import io.reactivex.Completable
import error.handler.ErrorHandlingCompletable

class MelneLorCompletableUseCase(
    private val melneLorRepository: SessionApi,
    errorTransformer: ErrorHandlingCompletable
) : SingleUseCase(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Completable {
        return melneLorRepository.logout()
    }
}
