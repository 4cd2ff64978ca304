/*
 * Retrofit interface for the feedback and master-data endpoints. Each call returns an RxJava
 * Single that emits one parsed response or an error. Paths are relative to the base URL of the
 * Retrofit instance that creates it.
 */
package app.master

import io.reactivex.Single
import com.quavivik.services.consumer.data.common.entity.SuccessResponse
import com.quavivik.services.consumer.data.master.entity.FeedbackCategoriesResponse
import com.quavivik.services.consumer.data.master.entity.MasterPaymentMethodResponse
import com.quavivik.services.consumer.data.master.entity.PickupCancellationReasonsResponse
import com.quavivik.services.consumer.data.master.entity.SubmitFeedbackRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface MasterApi {

    /**
     * Retrofit's converter serializes the request object as the POST body.
     */
    @POST("shipment/feedback")
    fun submitFeedback(@Body submitFeedbackRequest: SubmitFeedbackRequest): Single<SuccessResponse>

    @GET("shipment/feedback/category")
    fun getFeedbackCategories(): Single<FeedbackCategoriesResponse>

    @GET("shipment/masterdata/payment_method")
    fun getMasterPaymentMethods(): Single<MasterPaymentMethodResponse>

    @GET("shipment/masterdata/reason")
    fun getPickupCancellationReasons(): Single<PickupCancellationReasonsResponse>
}
