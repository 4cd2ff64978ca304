/*
 * Lists the RxJava calls for feedback topics, payment options and methods, and submitting
 * feedback, each emitting one result.
 */
package app.feedback

import app.pickup4.Category
import app.pickup4.PickupCancellationReason
import io.reactivex.Single
import com.quavivik.services.consumer.data.common.entity.SuccessResponse
import com.quavivik.services.consumer.data.master.entity.SubmitFeedbackRequest
import com.quavivik.services.consumer.domain.master.entity.MasterPaymentMethod

interface FeedbackService {

    /**
     * The feedback topics arrive typed as PickupCancellationReason values.
     */
    fun getFeedbackTopics(): Single<List<PickupCancellationReason>>

    fun getPaymentOptions(): Single<List<Category>>

    fun getPaymentMethods(): Single<List<MasterPaymentMethod>>

    fun submitFeedback(submitFeedbackRequest: SubmitFeedbackRequest): Single<SuccessResponse>
}
