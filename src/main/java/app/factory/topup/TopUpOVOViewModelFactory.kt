/*
 * Builds TopUpOVOViewModel for a ViewModelProvider, passing the GetPaymentOptionsUseCase that the
 * base factory's component injects during construction. create casts the result to the requested
 * class and throws if the two don't match.
 */
package app.factory.topup

import androidx.lifecycle.ViewModel
import app.payment.usecase.GetPaymentOptionsUseCase
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import com.quavivik.services.consumer.view.payment.paymentmethod.topup.TopUpOVOViewModel
import javax.inject.Inject

class TopUpOVOViewModelFactory : BaseViewModelFactory() {

  @Inject
  lateinit var getOVOTopUpInstructionUseCase: GetPaymentOptionsUseCase

  init {
    component.inject(this)
  }

  override fun <T : ViewModel> create(modelClass: Class<T>): T = modelClass.cast(
    TopUpOVOViewModel(getOVOTopUpInstructionUseCase)
  )
}
