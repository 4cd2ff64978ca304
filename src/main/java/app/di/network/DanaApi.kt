package app.di.network

import c10.a_2
import c10.w_2

import com.quavivik.services.consumer.data.dana.entity.BalanceDanaResponse
import com.quavivik.services.consumer.data.dana.entity.BindDanaResponse
import com.quavivik.services.consumer.data.dana.entity.BindingDanaResponse
import com.quavivik.services.consumer.data.dana.entity.UploadDanaAuthCodeRequest

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Paths are relative to the Retrofit base URL, as in AccountApi.
 */
interface DanaApi {

    @GET("account/customer/dana/binding")
    fun getDanaBinding(): w_2<BindingDanaResponse>

    /**
     * This POST carries no body. The server identifies the binding from the request context, not
     * from a parameter.
     */
    @POST("account/customer/dana/unbinding")
    fun unbindDana(): a_2

    @POST("account/customer/dana/token")
    fun uploadDanaAuthCode(@Body uploadDanaAuthCodeRequest: UploadDanaAuthCodeRequest): a_2

    @GET("account/customer/dana")
    fun getBalanceDana(): w_2<BalanceDanaResponse>

    @GET("account/customer/dana/minidana")
    fun getMiniDana(): w_2<BindDanaResponse>
}
