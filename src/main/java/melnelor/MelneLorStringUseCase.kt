/*
 * Exposes the session API's token fetch as a use case. buildSingle ignores its data map and
 * returns the session token as a Single String, and the error transformer is passed to the base
 * class.
 */
package melnelor

import app.session2.SessionApi
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import error.handler.ErrorHandlingSingle

class MelneLorStringUseCase(
    private val melneLorRepository: SessionApi,
    errorTransformer: ErrorHandlingSingle<String>
) : TypedSingleUseCase<String>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<String> {
        return melneLorRepository.getSessionToken()
    }
}
