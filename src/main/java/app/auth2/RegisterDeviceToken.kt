/*
 * Reads OS and TOKEN strings from the input map and returns the repository's unlinkDevice
 * Completable for that pair.
 */
package app.auth2

import app.authentication.AuthRepository
import io.reactivex.Completable
import error.handler.ErrorHandlingCompletable
import app.usecase.SingleUseCase

class RegisterDeviceToken(
  private val authenticationRepository: AuthRepository,
  errorTransformer: ErrorHandlingCompletable
) : SingleUseCase(errorTransformer) {

  override fun buildSingle(data: Map<String, Any?>): Completable {
    // Either key missing or not a String throws here.
    val os = data["OS"] as String
    val deviceToken = data["TOKEN"] as String

    return authenticationRepository.unlinkDevice(os, deviceToken)
  }
}
