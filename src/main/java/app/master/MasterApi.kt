package app.master

import c10.w_2
import com.quavivik.services.consumer.data.common.entity.SuccessResponse
import com.quavivik.services.consumer.data.master.entity.FeedbackCategoriesResponse
import com.quavivik.services.consumer.data.master.entity.MasterPaymentMethodResponse
import com.quavivik.services.consumer.data.master.entity.PickupCancellationReasonsResponse
import com.quavivik.services.consumer.data.master.entity.SubmitFeedbackRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Paths are relative, so each one resolves against the base URL of the Retrofit instance that
 * creates this interface.
 */
interface MasterApi {

    /**
     * The request object is sent as the body, and only a success response is modelled.
     */
    @POST("shipment/feedback")
    fun submitFeedback(@Body submitFeedbackRequest: SubmitFeedbackRequest): w_2<SuccessResponse>

    @GET("shipment/feedback/category")
    fun getFeedbackCategories(): w_2<FeedbackCategoriesResponse>

    @GET("shipment/masterdata/payment_method")
    fun getMasterPaymentMethods(): w_2<MasterPaymentMethodResponse>

    @GET("shipment/masterdata/reason")
    fun getPickupCancellationReasons(): w_2<PickupCancellationReasonsResponse>
}
