/*
 * Holds the state of an OVO payment web screen in two observable streams. requestCallback sends
 * the callback URL and activation flag to a use case and publishes its response or error in
 * callbackResult. showPaymentError passes a message to another use case and reports LOADING, then
 * SUCCESS or ERROR, through ovoPaymentErrorEvent. Each subscription is handed to addDisposable.
 */
package app.ovo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.payment.usecase.OvoCallbackUseCase
import app.payment.usecase.ShowMessageUseCase
import app.ui3.SingleLiveEvent
import app.ui3.StatusResult
import com.quavivik.services.consumer.data.common.entity.CallbackOVOResponse
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseViewModel

class OvoWebViewModel(
    private val getCallbackOVOUseCase: OvoCallbackUseCase,
    private val setShowOVOPaymentErrorUseCase: ShowMessageUseCase,
) : BaseViewModel() {

    private val callbackResult = MutableLiveData<StatusResult<CallbackOVOResponse>>()
    fun getCallbackResult(): LiveData<StatusResult<CallbackOVOResponse>> = callbackResult

    private val ovoPaymentErrorEvent = SingleLiveEvent<StatusResult<Unit>>()
    fun getPaymentErrorEvent(): LiveData<StatusResult<Unit>> = ovoPaymentErrorEvent

    /**
     * No LOADING state is published here, unlike in showPaymentError, so observers see only the
     * final SUCCESS or ERROR.
     */
    fun requestCallback(callbackUrl: String, isActivated: Boolean) {
        addDisposable(
            getCallbackOVOUseCase
                .execute(
                    mapOf(
                        "CALLBACK_URL" to callbackUrl,
                        "IS_ACTIVATED" to isActivated,
                    )
                )
                .subscribe(::onOvoCallbackSuccess, ::onOvoCallbackError)
        )
    }

    fun showPaymentError(message: String) {
        // LOADING is set before subscribing, so it is published even if the use case finishes at
        // once.
        ovoPaymentErrorEvent.setValue(StatusResult(Status.LOADING))

        addDisposable(
            setShowOVOPaymentErrorUseCase
                .execute(
                    mapOf(
                        "MESSAGE" to message
                    )
                )
                .subscribe(::onPaymentErrorShown, ::onPaymentErrorFailed)
        )
    }

    private fun onOvoCallbackSuccess(callbackOVOResponse: CallbackOVOResponse) {
        callbackResult.setValue(StatusResult(Status.SUCCESS, callbackOVOResponse))
    }

    private fun onOvoCallbackError(error: Throwable) {
        callbackResult.setValue(StatusResult(Status.ERROR, error))
    }

    /**
     * This is subscribed as a callback with no arguments, so the use case signals completion
     * rather than a value, and Unit fills the result slot.
     */
    private fun onPaymentErrorShown() {
        ovoPaymentErrorEvent.setValue(StatusResult(Status.SUCCESS, Unit))
    }

    private fun onPaymentErrorFailed(error: Throwable) {
        ovoPaymentErrorEvent.setValue(StatusResult(Status.ERROR, error))
    }
}
