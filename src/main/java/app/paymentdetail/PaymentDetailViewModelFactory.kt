/*
 * Builds a payment-detail view model from the payment, guest shipment and invoice id given at
 * construction, plus use cases injected into its fields. Because injection runs in init, the
 * fields are ready by the time create reads them.
 */
package app.paymentdetail

import androidx.lifecycle.ViewModel
import app.config.SubscriptionUseCase
import app.home.preference.IsUserLoggedUseCase
import app.payment.usecase.GetPaymentAndShipmentUseCase
import app.payment.usecase.GetPaymentListUseCase
import app.payment.usecase.GetPaymentUseCase
import com.quavivik.services.consumer.domain.payment.entity.Payment
import com.quavivik.services.consumer.domain.shipment.entity.GuestShipmentCreated
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import com.quavivik.services.consumer.view.payment.paymentmethod.va.PaymentDetailVAViewModel
import javax.inject.Inject

class PaymentDetailViewModelFactory(
    private val payment: Payment?,
    private val guestShipmentCreated: GuestShipmentCreated?,
    private val invoiceId: String
) : BaseViewModelFactory() {

  @Inject
  lateinit var getPendingPaymentUseCase: GetPaymentListUseCase

  @Inject
  lateinit var getPaymentDetailUseCase: GetPaymentUseCase

  @Inject
  lateinit var getPaymentDetailGuestShipmentUseCase: GetPaymentAndShipmentUseCase

  @Inject
  lateinit var getSubscriptionUseCase: SubscriptionUseCase

  @Inject
  lateinit var isUserLoggedUseCase: IsUserLoggedUseCase

  init {
    // The @Inject fields are lateinit and only create reads them, so this call must fill them
    // first; reading a field that was never set throws UninitializedPropertyAccessException.
    component.inject(this)
  }

  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    // Arguments are matched to the view model constructor by position, not by field declaration
    // order. Whatever class is asked for, this same view model is built, and cast throws
    // ClassCastException if modelClass is not one of its supertypes.
    return modelClass.cast(
        PaymentDetailVAViewModel(
            payment,
            guestShipmentCreated,
            invoiceId,
            getPendingPaymentUseCase,
            getPaymentDetailGuestShipmentUseCase,
            getPaymentDetailUseCase,
            getSubscriptionUseCase,
            isUserLoggedUseCase
    ))
  }
}
