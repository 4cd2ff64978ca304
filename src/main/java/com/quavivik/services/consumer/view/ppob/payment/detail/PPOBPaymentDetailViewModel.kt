/*
 * Backs a digital-product order detail screen. On initial load it fetches the order, the cellular
 * provider prefixes and the claim feedback setting, and publishes them through LiveData. Whether
 * to prompt for feedback is decided by zipping two Singles: one is fed by hand from the order
 * detail result through a stored emitter, and the other comes from the claim feedback use case.
 * submitFeedback stores the request and reports LOADING, then SUCCESS or ERROR, through
 * submitFeedbackStatus.
 */
package com.quavivik.services.consumer.view.ppob.payment.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Single
import io.reactivex.SingleEmitter
import com.quavivik.services.consumer.data.shop.entity.SubmitFeedbackRequest
import com.quavivik.services.consumer.domain.shop.entity.OrderDetailStatus
import com.quavivik.services.consumer.domain.shop.entity.OrderDigitalProductDetail
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseViewModel
import com.quavivik.services.consumer.view.common.extensions.subscribeSingle
import app.config.ConfigRecordListFetcher
import app.config.ClaimFeedbackUseCase
import app.content.CellularProviderPrefix
import app.ui3.SingleLiveEvent
import app.ui3.StatusResult
import shop.usecase.OrderDigitalProductDetailUseCase
import shop.usecase.SubmitFeedbackUseCase

class PPOBPaymentDetailViewModel(
    private val orderId: String,
    private val getOrderDigitalProductDetailUseCase: OrderDigitalProductDetailUseCase,
    private val getCellularProviderPrefixUseCase: ConfigRecordListFetcher,
    private val getClaimFeedbackUseCase: ClaimFeedbackUseCase,
    private val submitFeedbackUseCase: SubmitFeedbackUseCase
) : BaseViewModel() {

    private val orderDetailData = MutableLiveData<OrderDigitalProductDetail>()
    private val cellularProviderPrefixesData = MutableLiveData<List<CellularProviderPrefix>>()
    /**
     * Holds the last request passed to submitFeedback and stays null until then. Code outside can
     * read it, but only this class writes it.
     */
    var feedbackRequest: SubmitFeedbackRequest? = null
        private set

    /**
     * Set only by the Single.create block in checkClaimFeedback. It must be assigned before
     * loadOrderDetail's result arrives, since it is lateinit.
     */
    private lateinit var isFeedbackAlreadySubmittedEmitter: SingleEmitter<Boolean>

    val orderDetail: LiveData<OrderDigitalProductDetail> = orderDetailData
    val cellularProviderPrefixes: LiveData<List<CellularProviderPrefix>> = cellularProviderPrefixesData

    private val showFeedbackEventData = SingleLiveEvent<Boolean>()
    private val submitFeedbackStatusData = MutableLiveData<StatusResult<Unit>>()

    val showFeedbackEvent: LiveData<Boolean> = showFeedbackEventData
    val submitFeedbackStatus: LiveData<StatusResult<Unit>> = submitFeedbackStatusData

    override fun onInitialLoad() {
        super.onInitialLoad()
        loadOrderDetail()
        loadCellularProviderPrefixes()
        checkClaimFeedback()
    }

    fun checkClaimFeedback() {
        val checkResponse =
            Single.zip(
                Single.create<Boolean> {
                    // Single.create runs this block when the zip is subscribed in addDisposable
                    // below, so the emitter exists only after that subscription.
                    isFeedbackAlreadySubmittedEmitter = it
                },
                getClaimFeedbackUseCase.execute()
            ) { isOrderCompletedOrFailed, claimFeedbackResponse ->
                isOrderCompletedOrFailed && claimFeedbackResponse.status
            }
        addDisposable(checkResponse.subscribeSingle {
            showFeedback(it)
        })
    }

    fun loadCellularProviderPrefixes() {
        addDisposable(getCellularProviderPrefixUseCase.execute().asPageLoadEventSource().subscribeSingle {
            cellularProviderPrefixesData.setValue(it)
        })
    }

    fun loadOrderDetail() {
        addDisposable(getOrderDigitalProductDetailUseCase.execute(
            mapOf("ORDER_ID" to orderId)
        ).asPageLoadEventSource().subscribe({
            // The order qualifies only when no feedback has been submitted and its status matches
            // the COMPLETED or FAILED value; any other status emits false.
            isFeedbackAlreadySubmittedEmitter.onSuccess(
                !it.isFeedbackSubmitted && (it.orderDetail.orderDetailStatus == OrderDetailStatus.COMPLETED.value || it.orderDetail.orderDetailStatus == OrderDetailStatus.FAILED.value)
            )

            orderDetailData.setValue(it)
        }, {
            // A failed order load still completes the emitter with false, so the zipped check
            // finishes and posts false instead of waiting.
            isFeedbackAlreadySubmittedEmitter.onSuccess(false)
        }))
    }

    fun submitFeedback(submitFeedbackRequest: SubmitFeedbackRequest) {
        feedbackRequest = submitFeedbackRequest
        // LOADING is published before the request starts, so observers see it before SUCCESS or
        // ERROR, and ERROR carries the throwable.
        submitFeedbackStatusData.setValue(StatusResult(Status.LOADING))
        addDisposable(submitFeedbackUseCase.execute(mapOf("SUBMIT_FEEDBACK_REQUEST" to submitFeedbackRequest)).subscribe({
            submitFeedbackStatusData.setValue(StatusResult(Status.SUCCESS))
        }, {
            submitFeedbackStatusData.setValue(StatusResult(Status.ERROR, it))
        }))
    }

    fun showFeedback(isShow: Boolean) {
        showFeedbackEventData.setValue(isShow)
    }

    companion object
}
