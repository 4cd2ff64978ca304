/*
 * Creates PaymentPagerViewModel from the two badge use cases, which component.inject sets in the
 * init block; every create call builds a new view model and casts it to the requested class.
 */
package app.payment3

import androidx.lifecycle.ViewModel
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import com.quavivik.services.consumer.view.payment.pager.PaymentPagerViewModel
import app.payment.usecase.CheckPaymentStatusUseCase
import app.payment.usecase.ShowPaymentSuccessBadgeUseCase

class PaymentPagerViewModelFactory : BaseViewModelFactory() {

    lateinit var getPaymentSuccessBadgeUseCase: CheckPaymentStatusUseCase

    lateinit var putPaymentSuccessBadgeUseCase: ShowPaymentSuccessBadgeUseCase

    init {
        // The lateinit fields are read in create, so they must be injected here first, or reading
        // them throws UninitializedPropertyAccessException.
        component.inject(this)
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return modelClass.cast(
            PaymentPagerViewModel(
                getPaymentSuccessBadgeUseCase,
                putPaymentSuccessBadgeUseCase
            )
        )
    }
}
