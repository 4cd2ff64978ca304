/*
 * Supplies OvoWebViewModel with its two use cases, which are injected into lateinit fields from
 * component during init so they are set before create runs; the result is cast to the requested
 * class.
 */
package app.ovo

import androidx.lifecycle.ViewModel
import app.payment.usecase.OvoCallbackUseCase
import app.payment.usecase.ShowMessageUseCase
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import javax.inject.Inject

class OvoWebViewModelFactory : BaseViewModelFactory() {

    @Inject lateinit var getCallbackOVOUseCase: OvoCallbackUseCase
    @Inject lateinit var setShowOVOPaymentErrorUseCase: ShowMessageUseCase

    init {
        component.inject(this)
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T = modelClass.cast(OvoWebViewModel(getCallbackOVOUseCase, setShowOVOPaymentErrorUseCase))
}
