package app.dana2

import c10.a_2
import c10.w_2
import com.quavivik.services.consumer.data.dana.entity.UploadDanaAuthCodeRequest
import com.quavivik.services.consumer.domain.dana.entity.BalanceDana

interface DanaService {
    fun unbindAccount(): a_2
    fun observeBindingStatus(): w_2<String>
    fun observeBindingUrl(): w_2<String>
    fun fetchBalance(): w_2<BalanceDana>
    /**
     * Callers must build an UploadDanaAuthCodeRequest before calling.
     */
    fun uploadAuthCode(uploadDanaAuthCodeRequest: UploadDanaAuthCodeRequest): a_2
}
