package error.handler

import c10.a_2
import c10.e_2
import c10.f_2

class ErrorHandlingCompletable(
    val errorHelper: ErrorResponseMapper
) : f_2 {

    override fun a(upstream: a_2): e_2 {
        return upstream.k(::resumeWithError)
    }

    /**
     * Non-HTTP errors come back from errorHelper unchanged; HTTP ones become typed exceptions.
     */
    private fun resumeWithError(throwable: Throwable): e_2 {
        return a_2.h(errorHelper.toException(throwable))
    }
}
