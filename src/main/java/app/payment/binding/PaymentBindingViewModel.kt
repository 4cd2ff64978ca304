/*
 * Exposes two remote binding actions to the UI through LiveData: fetching a DANA binding URL and
 * running the OVO use case. It also holds the chosen payment method for the UI. Each request first
 * emits a LOADING StatusResult, then subscribes to its use case. Later it emits SUCCESS with the
 * value or ERROR with the throwable. Each subscription is handed to addDisposable from
 * BaseViewModel.
 */
package app.payment.binding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.dana.usecase.GetDanaBindingUrlUseCase
import app.payment.usecase.BindOvoAccountUseCase
import app.ui3.SingleLiveEvent
import app.ui3.StatusResult
import com.quavivik.services.consumer.data.payment.entity.BindingOVOResponse
import com.quavivik.services.consumer.domain.payment.entity.PaymentMethodType
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseViewModel

class PaymentBindingViewModel(
    private val getBindingDanaUseCase: GetDanaBindingUrlUseCase,
    private val unBindOVOUseCase: BindOvoAccountUseCase,
    var urlBindingDana: String?
) : BaseViewModel() {

    private val _bindingDanaResult = SingleLiveEvent<StatusResult<String>>()
    val bindingDanaResult: LiveData<StatusResult<String>> get() = _bindingDanaResult

    private val _unbindOvoResult = SingleLiveEvent<StatusResult<BindingOVOResponse>>()
    val unbindOvoResult: LiveData<StatusResult<BindingOVOResponse>> get() = _unbindOvoResult

    /**
     * Plain MutableLiveData rather than an event wrapper, so an observer that attaches later still
     * receives the last posted triple; null is an allowed value.
     */
    private val _paymentMethodType = MutableLiveData<Triple<Boolean, PaymentMethodType, String?>?>()
    val paymentMethodType: LiveData<Triple<Boolean, PaymentMethodType, String?>?> get() = _paymentMethodType

    fun requestBindingDana() {
        _bindingDanaResult.setEvent(StatusResult(Status.LOADING))
        addDisposable(getBindingDanaUseCase.execute()
            .subscribe(::onBindingDanaSuccess, ::onBindingDanaError)
        )
    }

    private fun onBindingDanaSuccess(urlString: String) {
        urlBindingDana = urlString
        _bindingDanaResult.setEvent(StatusResult(Status.SUCCESS, urlString))
    }

    private fun onBindingDanaError(throwable: Throwable) {
        _bindingDanaResult.setEvent(StatusResult(Status.ERROR, throwable))
    }
    
    fun requestUnbindOvo() {
        // Unlike the DANA flow, the OVO results go through postValue, which LiveData applies on
        // the main thread, so this path can be reached from a background thread.
        _unbindOvoResult.postValue(StatusResult(Status.LOADING))
        addDisposable(unBindOVOUseCase.execute()
            .subscribe(::onUnbindOvoSuccess, ::onUnbindOvoError))
    }

    private fun onUnbindOvoSuccess(result: BindingOVOResponse) {
        _unbindOvoResult.postValue(StatusResult(Status.SUCCESS, result))
    }

    private fun onUnbindOvoError(throwable: Throwable) {
        _unbindOvoResult.postValue(StatusResult(Status.ERROR, throwable))
    }

    /**
     * postValue delivers the triple to observers on the main thread at a later point, so this can
     * be called from any thread.
     */
    fun setPaymentMethodType(paymentMethodType: Triple<Boolean, PaymentMethodType, String?>?) {
        _paymentMethodType.postValue(paymentMethodType)
    }
}
