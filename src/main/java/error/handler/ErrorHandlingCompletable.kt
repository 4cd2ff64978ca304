/*
 * Rx transformer that keeps a Completable's completion but replaces any error with the result of
 * ErrorResponseMapper.toException, so HTTP failures arrive as typed exceptions.
 */
package error.handler

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.CompletableTransformer

class ErrorHandlingCompletable(
    val errorHelper: ErrorResponseMapper
) : CompletableTransformer {

    override fun apply(upstream: Completable): CompletableSource {
        return upstream.onErrorResumeNext(::resumeWithError)
    }

    private fun resumeWithError(throwable: Throwable): CompletableSource {
        return Completable.error(errorHelper.toException(throwable))
    }
}
