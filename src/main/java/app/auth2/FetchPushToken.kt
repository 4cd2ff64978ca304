/*
 * Turns the Firebase Messaging token request into a Single: each subscription enables auto-init,
 * starts the token task and routes its completion and failure listeners into one emitter,
 * reporting any error through RxErrorHandler before onError.
 */
package app.auth2

import io.reactivex.Single
import io.reactivex.SingleEmitter
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import error.handler.ErrorHandlingSingle
import app.format.RxErrorHandler
import app.usecase.TypedSingleUseCase

class FetchPushToken(
  errorTransformer: ErrorHandlingSingle<String>
) : TypedSingleUseCase<String>(errorTransformer) {

  override fun buildSingle(data: Map<String, Any?>): Single<String> {
    return Single.create { emitter ->
      fetchToken(emitter)
    }
  }

  private companion object {
    fun fetchToken(emitter: SingleEmitter<String>) {
      FirebaseMessaging.getInstance().isAutoInitEnabled = true
      val task = FirebaseMessaging.getInstance().token
      task.addOnCompleteListener { instanceIdTask ->
        onTokenTaskComplete(emitter, instanceIdTask)
      }
      task.addOnFailureListener { exception ->
        onTokenTaskFailed(emitter, exception)
      }
    }

    fun onTokenTaskComplete(emitter: SingleEmitter<String>, instanceIdTask: Task<String>) {
      try {
        // A failed task makes result throw, so both listeners see the failure; whichever signals
        // first disposes the emitter, and the isDisposed check stops the other from signalling
        // again.
        val deviceToken = instanceIdTask.result
        if (deviceToken != null) {
          if (!emitter.isDisposed) {
            emitter.onSuccess(deviceToken)
          }
        } else {
          if (!emitter.isDisposed) {
            // A null token is reported as a NullPointerException; handleError and onError each get
            // their own instance.
            RxErrorHandler.handleError(NullPointerException())
            emitter.onError(NullPointerException())
          }
        }
      } catch (exception: Exception) {
        if (!emitter.isDisposed) {
          RxErrorHandler.handleError(exception)
          emitter.onError(exception)
        }
      }
    }

    fun onTokenTaskFailed(emitter: SingleEmitter<String>, exception: Exception) {
      if (!emitter.isDisposed) {
        RxErrorHandler.handleError(exception)
        emitter.onError(exception)
      }
    }
  }
}
