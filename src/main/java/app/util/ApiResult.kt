package app.util

import com.sendbird.android.exception.SendbirdException

/**
 * The outcome of a request: the [Success] value or the [Failure] error.
 */
sealed class ApiResult<out T> {
    data class Success<out T>(val value: T) : ApiResult<T>()

    data class Failure(val error: SendbirdException) : ApiResult<Nothing>() {
        val cause: SendbirdException
            get() = error
    }
}
