/*
 * Builds a PPOBPaymentDetailViewModel for one order id. The init block fills the four @Inject use
 * case fields from the dependency component. create then passes those fields and the order id into
 * the view model and casts it to the requested class.
 */
package app.ui.args

import androidx.lifecycle.ViewModel
import app.config.ClaimFeedbackUseCase
import app.config.ConfigRecordListFetcher
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import com.quavivik.services.consumer.view.ppob.payment.detail.PPOBPaymentDetailViewModel
import javax.inject.Inject
import shop.usecase.OrderDigitalProductDetailUseCase
import shop.usecase.SubmitFeedbackUseCase

class PaymentDetailViewModelFactory(
    private val orderId: String
) : BaseViewModelFactory() {

    @Inject
    lateinit var getOrderDigitalProductDetailUseCase: OrderDigitalProductDetailUseCase

    @Inject
    lateinit var getCellularProviderPrefixUseCase: ConfigRecordListFetcher

    @Inject
    lateinit var getClaimFeedbackUseCase: ClaimFeedbackUseCase

    @Inject
    lateinit var submitFeedbackUseCase: SubmitFeedbackUseCase

    init {
        // Injection runs during construction, so the lateinit fields are set before create reads
        // them; if this call were skipped, create would throw
        // UninitializedPropertyAccessException.
        component.inject(this)
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T = modelClass.cast(
        PPOBPaymentDetailViewModel(
            orderId = orderId,
            getOrderDigitalProductDetailUseCase = getOrderDigitalProductDetailUseCase,
            getCellularProviderPrefixUseCase = getCellularProviderPrefixUseCase,
            getClaimFeedbackUseCase = getClaimFeedbackUseCase,
            submitFeedbackUseCase = submitFeedbackUseCase
        )
    )
}
