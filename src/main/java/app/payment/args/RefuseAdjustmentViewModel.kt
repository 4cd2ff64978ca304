package app.payment.args

import androidx.lifecycle.LiveData
import app.ui3.SingleLiveEvent
import app.ui3.StatusResult
import io.reactivex.SingleSource
import io.reactivex.Single
import com.quavivik.services.consumer.data.common.entity.SuccessResponse
import com.quavivik.services.consumer.data.shipment.entity.RefuseAdjustmentRequest
import com.quavivik.services.consumer.domain.payment.entity.Payment
import com.quavivik.services.consumer.domain.payment.entity.PaymentPickupDetail
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseViewModel
import shipment.usecase.RefuseAdjustmentUseCase

class RefuseAdjustmentViewModel(
    val refuseAdjustmentUseCase: RefuseAdjustmentUseCase
) : BaseViewModel() {

    /**
     * Backing event for refuseAdjustmentResult. Each refusal posts LOADING first, then exactly one
     * SUCCESS or ERROR.
     */
    val refuseResult = SingleLiveEvent<StatusResult<Unit>>()

    val refuseAdjustmentResult: LiveData<StatusResult<Unit>>
        get() = refuseResult

    /**
     * Must be set before requestRefuseAdjustment is called. While it is null, a request does
     * nothing.
     */
    var pendingPayment: Payment? = null

    var pickupDetails: List<PaymentPickupDetail> = emptyList()

    // Fails the chain when the server reports the refusal as unsuccessful
    private fun toSuccessSingle(response: SuccessResponse): SingleSource<SuccessResponse> {
        return if (response.isSuccess) {
            Single.just(response)
        } else {
            throw Throwable()
        }
    }

    private fun onRefuseSucceeded(response: SuccessResponse) {
        refuseResult.value = StatusResult(status = Status.SUCCESS)
    }

    /**
     * A response with isSuccess false also ends up here, as a bare Throwable that has no message.
     */
    private fun onRefuseFailed(throwable: Throwable) {
        refuseResult.value = StatusResult(status = Status.ERROR, throwable = throwable)
    }

    fun requestRefuseAdjustment(packageIds: List<String>) {
        // With no pending payment this returns before LOADING is posted, so observers see no
        // change of state.
        val payment = pendingPayment ?: return
        val refuseAdjustmentRequest = RefuseAdjustmentRequest(payment.invoiceId, packageIds)

        // Posted before subscribing so the screen shows progress while the request is in flight.
        refuseResult.value = StatusResult(status = Status.LOADING)

        val disposable = refuseAdjustmentUseCase.execute(
            mapOf("REFUSE_ADJUSTMENT_REQUEST" to refuseAdjustmentRequest)
        )
            .flatMap { toSuccessSingle(it) }
            .subscribe(::onRefuseSucceeded, ::onRefuseFailed)
        // Registered with the base view model so the subscription is tracked along with the view
        // model's other work.
        addDisposable(disposable)
    }
}
