/*
 * Single counterpart of ErrorHandlingCompletable: success values pass through unchanged, while any
 * error is replaced by the exception ErrorResponseMapper.toException derives from it.
 */
package error.handler

import io.reactivex.SingleSource
import io.reactivex.SingleTransformer
import io.reactivex.Single

class ErrorHandlingSingle<T>(
    val errorHelper: ErrorResponseMapper
) : SingleTransformer<T, T> {

    override fun apply(upstream: Single<T>): SingleSource<T> {
        return upstream.onErrorResumeNext(::resumeWithError)
    }

    private fun resumeWithError(throwable: Throwable): SingleSource<T> {
        return Single.error(errorHelper.toException(throwable))
    }
}
