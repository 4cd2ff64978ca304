package app.dana.usecase

import app.dana2.DanaService
import app.usecase.SingleUseCase
import c10.a_2
import com.quavivik.services.consumer.data.dana.entity.UploadDanaAuthCodeRequest
import error.handler.ErrorHandlingCompletable

class UploadDanaAuthCodeUseCase(
    private val danaRepository: DanaService,
    errorTransformer: ErrorHandlingCompletable
) : SingleUseCase(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): a_2 {
        // This cast throws if DANA_AUTH_CODE is absent, null or not a String, before any upload
        // starts.
        val authCode: String = data["DANA_AUTH_CODE"] as String
        return danaRepository.uploadAuthCode(UploadDanaAuthCodeRequest(authCode))
    }
}
