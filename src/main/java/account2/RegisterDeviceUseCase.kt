/*
 * Registers a device: buildSingle reads four Strings from the map and passes them in that order to
 * accountRepository.registerDevice().
 */
package account2

import app.account.AccountRepository
import error.handler.ErrorHandlingCompletable
import app.usecase.SingleUseCase
import io.reactivex.Completable

class RegisterDeviceUseCase(
    private val accountRepository: AccountRepository,
    errorTransformer: ErrorHandlingCompletable
) : SingleUseCase(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Completable {
        // Each of the four keys must be present with a String value, or its cast throws.
        val deviceId = data["DEVICE_ID"] as String
        val ipAddress = data["IP_ADDRESS"] as String
        val osVersion = data["OS_VERSION"] as String
        val appVersion = data["APP_VERSION"] as String
        return accountRepository.registerDevice(deviceId, ipAddress, osVersion, appVersion)
    }
}
