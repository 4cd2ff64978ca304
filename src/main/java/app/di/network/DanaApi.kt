/*
 * Declares the DANA wallet endpoints under account/customer/dana as a Retrofit interface. They
 * cover reading the binding, unbinding, uploading an auth code, reading the balance and fetching
 * mini DANA data. Reads return a Single, and actions with no useful result return a Completable.
 */
package app.di.network

import io.reactivex.Completable
import io.reactivex.Single

import com.quavivik.services.consumer.data.dana.entity.BalanceDanaResponse
import com.quavivik.services.consumer.data.dana.entity.BindDanaResponse
import com.quavivik.services.consumer.data.dana.entity.BindingDanaResponse
import com.quavivik.services.consumer.data.dana.entity.UploadDanaAuthCodeRequest

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface DanaApi {

    @GET("account/customer/dana/binding")
    fun getDanaBinding(): Single<BindingDanaResponse>

    /**
     * A POST with no body; the account to unbind comes from the request context, and only success
     * or failure is reported.
     */
    @POST("account/customer/dana/unbinding")
    fun unbindDana(): Completable

    @POST("account/customer/dana/token")
    fun uploadDanaAuthCode(@Body uploadDanaAuthCodeRequest: UploadDanaAuthCodeRequest): Completable

    @GET("account/customer/dana")
    fun getBalanceDana(): Single<BalanceDanaResponse>

    @GET("account/customer/dana/minidana")
    fun getMiniDana(): Single<BindDanaResponse>
}
