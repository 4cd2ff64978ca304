package app.format

import android.util.Log
import i10.f_2

object RxErrorHandler {

  fun logError(e: Throwable?) {
    val errorMessage = e?.message
    // A null message logs an empty string.
    Log.e("RxErrorHandler", errorMessage.orEmpty())
  }

  fun handleError(t: Throwable?) {
    // Any Exception while installing is logged, not rethrown.
    try {
      installErrorHandler(t)
    } catch (e: Exception) {
      val errorMessage = e.message
      Log.e("RxErrorHandler", errorMessage.orEmpty())
    }
  }

  @Throws(Exception::class)
  fun installErrorHandler(throwable: Throwable?) {
    val unhandledError = f_2<Throwable> { error ->
      logError(error)
    }
    unhandledError.a(throwable)
    y10.a_2.A(unhandledError)
  }

}
