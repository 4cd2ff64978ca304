/*
 * Wraps the DANA auth code from the input map in an UploadDanaAuthCodeRequest and sends it through
 * DanaService.uploadAuthCode.
 */
package app.dana.usecase

import app.dana2.DanaService
import app.usecase.SingleUseCase
import io.reactivex.Completable
import com.quavivik.services.consumer.data.dana.entity.UploadDanaAuthCodeRequest
import error.handler.ErrorHandlingCompletable

class UploadDanaAuthCodeUseCase(
    private val danaRepository: DanaService,
    errorTransformer: ErrorHandlingCompletable
) : SingleUseCase(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Completable {
        // The unchecked cast requires DANA_AUTH_CODE to be present as a String; a missing key or a
        // null value throws before any request is built.
        val authCode: String = data["DANA_AUTH_CODE"] as String
        return danaRepository.uploadAuthCode(UploadDanaAuthCodeRequest(authCode))
    }
}
