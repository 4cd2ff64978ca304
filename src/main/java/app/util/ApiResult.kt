package app.util

import com.sendbird.android.exception.SendbirdException

/**
 * The outcome of a request: the [Success] value or the [Failure] error.
 */
sealed class ApiResult<out T> {
    data class Success<out T>(val value: T) : ApiResult<T>()

    /**
     * [isRetriable] marks a failure that may succeed when the request is sent again.
     */
    data class Failure(val error: SendbirdException, val isRetriable: Boolean = false) : ApiResult<Nothing>() {
        val cause: SendbirdException
            get() = error
    }
}
