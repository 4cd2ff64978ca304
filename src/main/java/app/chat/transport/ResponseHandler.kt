/*
 * Callback that receives one ApiResult; as a fun interface, it accepts lambdas.
 */
package app.chat.transport

import app.util.ApiResult

fun interface ResponseHandler<T> {
  fun onResult(result: ApiResult<T>)
}
