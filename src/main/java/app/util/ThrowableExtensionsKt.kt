/*
 * Counts a throwable as a network error only when it is itself a ConnectException,
 * NoNetworkException or UnknownHostException. Its causes are not checked.
 */
package app.util

import com.quavivik.services.consumer.data.common.exceptions.NoNetworkException
import java.net.ConnectException
import java.net.UnknownHostException

fun Throwable.isNetworkError(): Boolean =
    this is ConnectException || this is NoNetworkException || this is UnknownHostException
