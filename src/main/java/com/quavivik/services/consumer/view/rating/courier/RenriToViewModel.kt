/*
 * Backs the courier rating screen with three observable streams: feedback reasons, a shipment's
 * rating status, and the result of submitting a rating. The reasons load on initial load. The
 * other two calls first publish LOADING, then run a use case with a string-keyed parameter map and
 * publish SUCCESS or ERROR with the throwable. Each subscription is registered through
 * addDisposable.
 */
package com.quavivik.services.consumer.view.rating.courier

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.config.GetFeedbackList
import com.quavivik.services.consumer.domain.shipment.entity.Feedback
import com.quavivik.services.consumer.domain.shipment.entity.RatingCourierStatus
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseViewModel
import com.quavivik.services.consumer.view.common.extensions.subscribeSingle
import app.ui3.SingleLiveEvent
import app.ui3.StatusResult
import shipment.usecase.RatingCourierStatusUseCase
import shipment.usecase.SubmitRenriToRequest

class RenriToViewModel(
    private val getFeedbackCourierReasonUseCase: GetFeedbackList,
    private val submitRatingCourierUseCase: SubmitRenriToRequest,
    private val getRatingCourierStatusUseCase: RatingCourierStatusUseCase
) : BaseViewModel() {

    private val feedbackReasonsLiveData = MutableLiveData<List<Feedback>>()
    /**
     * Holds submit results. Only the read-only submitResult view is exposed, so observers can't
     * write to it.
     */
    private val submitResultEvent = SingleLiveEvent<StatusResult<Unit>>()
    private val ratingStatusLiveData =
        MutableLiveData<StatusResult<RatingCourierStatus>>()

    val feedbackReasons: LiveData<List<Feedback>>
        get() = feedbackReasonsLiveData

    val ratingStatus: LiveData<StatusResult<RatingCourierStatus>>
        get() = ratingStatusLiveData
    val submitResult: LiveData<StatusResult<Unit>>
        get() = submitResultEvent

    /**
     * The reasons are fetched once the base class's initial load runs.
     */
    override fun onInitialLoad() {
        super.onInitialLoad()
        fetchFeedbackReasons()
    }

    fun fetchFeedbackReasons() {
        addDisposable(
            subscribeSingle(
                getFeedbackCourierReasonUseCase.execute()
            ) {
                // Each successful result replaces the whole reason list.
                feedbackReasonsLiveData.setValue(it)
            }
        )
    }

    fun loadRatingStatus(shipmentIdentifier: String) {
        // LOADING is set before subscribing, so observers see progress even when the result
        // arrives at once.
        ratingStatusLiveData.setValue(StatusResult(Status.LOADING))
        val params = mapOf(
            "SHIPMENT_IDENTIFIER" to shipmentIdentifier
        )
        // setValue requires the main thread, so the use case must deliver its result there.
        val disposable = getRatingCourierStatusUseCase.execute(params).subscribe(
            { ratingStatus ->
                ratingStatusLiveData.setValue(StatusResult(Status.SUCCESS, ratingStatus))
            },
            { throwable ->
                ratingStatusLiveData.setValue(StatusResult(Status.ERROR, throwable))
            }
        )
        addDisposable(disposable)
    }

    fun submitRenriTo(
        shipmentIdentifier: String,
        courierId: Long,
        rating: Int,
        reason: String,
        comment: String
    ) {
        submitResultEvent.setValue(StatusResult(Status.LOADING))
        // The map's value type is inferred as Any, so courierId (Long) and rating (Int) are boxed
        // and the use case must read them back with the same types.
        val params = mapOf(
            "SHIPMENT_IDENTIFIER" to shipmentIdentifier,
            "COURIER_ID" to courierId,
            "RATING" to rating,
            "REASON" to reason,
            "COMMENT" to comment
        )
        val disposable = submitRatingCourierUseCase.execute(params).subscribe(
            {
                // Success carries no data, only the status.
                submitResultEvent.setValue(StatusResult(Status.SUCCESS))
            },
            { throwable ->
                submitResultEvent.setValue(StatusResult(Status.ERROR, throwable))
            }
        )
        // Each submit adds a new subscription and cancels none of the earlier ones.
        addDisposable(disposable)
    }
}
