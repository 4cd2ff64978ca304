package error.handler

import c10.a0_2
import c10.b0_2
import c10.w_2

class ErrorHandlingSingle<T>(
    val errorHelper: ErrorResponseMapper
) : b0_2<T, T> {

    override fun a(upstream: w_2<T>): a0_2<T> {
        return upstream.q(::resumeWithError)
    }

    /**
     * errorHelper returns non-HTTP errors unchanged and turns HTTP errors into typed exceptions.
     */
    private fun resumeWithError(throwable: Throwable): a0_2<T> {
        return w_2.i(errorHelper.toException(throwable))
    }
}
