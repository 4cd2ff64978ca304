/*
 * Logs throwables under the tag "RxErrorHandler" and installs a global RxJava error handler that
 * logs the same way.
 */
package app.format

import android.util.Log
import io.reactivex.functions.Consumer

object RxErrorHandler {

  fun logError(e: Throwable?) {
    val errorMessage = e?.message
    // A null throwable or message logs an empty string.
    Log.e("RxErrorHandler", errorMessage.orEmpty())
  }

  fun handleError(t: Throwable?) {
    try {
      // RxJavaPlugins.setErrorHandler throws IllegalStateException once the plugins are locked
      // down; that is caught and logged here.
      installErrorHandler(t)
    } catch (e: Exception) {
      val errorMessage = e.message
      Log.e("RxErrorHandler", errorMessage.orEmpty())
    }
  }

  @Throws(Exception::class)
  fun installErrorHandler(throwable: Throwable?) {
    val unhandledError = Consumer<Throwable> { error ->
      logError(error)
    }
    // The given throwable is logged first, and only then is the handler installed for later
    // undeliverable errors.
    unhandledError.accept(throwable)
    io.reactivex.plugins.RxJavaPlugins.setErrorHandler(unhandledError)
  }

}
