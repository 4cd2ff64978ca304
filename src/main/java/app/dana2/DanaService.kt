/*
 * Declares bound-account operations as RxJava streams: each Single emits one value or an error,
 * and each Completable only signals completion or failure.
 */
package app.dana2

import io.reactivex.Completable
import io.reactivex.Single
import com.quavivik.services.consumer.data.dana.entity.UploadDanaAuthCodeRequest
import com.quavivik.services.consumer.domain.dana.entity.BalanceDana

interface DanaService {
    fun unbindAccount(): Completable
    fun observeBindingStatus(): Single<String>
    fun observeBindingUrl(): Single<String>
    fun fetchBalance(): Single<BalanceDana>
    fun uploadAuthCode(uploadDanaAuthCodeRequest: UploadDanaAuthCodeRequest): Completable
}
