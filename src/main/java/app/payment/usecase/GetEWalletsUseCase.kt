/*
 * Wraps the repository's e-wallet listing as a use case that returns a list; buildSingle reads
 * nothing from the data map, so no keys are needed.
 */
package app.payment.usecase

import app.payment8.PaymentRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.domain.payment.entity.EWallet
import error.handler.ErrorHandlingSingle

class GetEWalletsUseCase(
    private val paymentRepository: PaymentRepository,
    errorTransformer: ErrorHandlingSingle<List<EWallet>>
) : TypedSingleUseCase<List<EWallet>>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<List<EWallet>> =
        paymentRepository.listEWallets()
}
