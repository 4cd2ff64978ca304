/*
 * Fetches a group payment amount from the repository using a group id and package ids stored by
 * setGroup.
 */
package app.payment.usecase

import app.payment8.PaymentRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import error.handler.ErrorHandlingSingle

class GetBalanceUseCase(
  private val paymentRepository: PaymentRepository,
  errorTransformer: ErrorHandlingSingle<Double>
) : TypedSingleUseCase<Double>(errorTransformer) {

  private var groupId: String? = null
  private var packageIds: List<String>? = null

  /**
   * The data map is ignored; if setGroup was never called, both filters go to the repository as
   * null.
   */
  override fun buildSingle(data: Map<String, Any?>): Single<Double> =
    paymentRepository.getGroupPaymentAmount(groupId, packageIds)

  /**
   * Both arguments default to null, so calling setGroup with no arguments clears any earlier group
   * and package ids.
   */
  fun setGroup(groupId: String? = null, packageIds: List<String>? = null) {
    this.groupId = groupId
    this.packageIds = packageIds
  }
}
