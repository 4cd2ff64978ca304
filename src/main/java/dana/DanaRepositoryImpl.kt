/*
 * Implements DanaService by forwarding each call to DanaApi and converting responses through the
 * injected mappers. Binding status, binding URL and balance are Singles mapped to domain values.
 * Unbinding and auth-code upload return the API's Completable unchanged.
 */
package dana

import app.dana.mapper.BalanceDanaMapper
import app.dana.mapper.BindDanaUrlMapper
import app.dana.mapper.BindingDanaUrlMapper
import app.dana2.DanaService
import app.di.network.DanaApi
import io.reactivex.Completable
import io.reactivex.Single
import com.quavivik.services.consumer.data.dana.entity.UploadDanaAuthCodeRequest
import com.quavivik.services.consumer.domain.dana.entity.BalanceDana

class DanaRepositoryImpl(
    private val api: DanaApi,
    private val bindingDanaMapper: BindingDanaUrlMapper,
    private val balanceDanaMapper: BalanceDanaMapper,
    private val bindDanaMapper: BindDanaUrlMapper
) : DanaService {
    override fun unbindAccount(): Completable {
        return api.unbindDana()
    }

    /**
     * The binding status comes from the getMiniDana response and is reduced to a string by
     * bindDanaMapper.
     */
    override fun observeBindingStatus(): Single<String> {
        return api.getMiniDana().map(bindDanaMapper::map)
    }

    /**
     * The URL goes through bindingDanaMapper, a different mapper from the one used by the status
     * call.
     */
    override fun observeBindingUrl(): Single<String> {
        return api.getDanaBinding().map(bindingDanaMapper::map)
    }

    override fun fetchBalance(): Single<BalanceDana> {
        return api.getBalanceDana().map(balanceDanaMapper::map)
    }

    override fun uploadAuthCode(uploadDanaAuthCodeRequest: UploadDanaAuthCodeRequest): Completable {
        return api.uploadDanaAuthCode(uploadDanaAuthCodeRequest)
    }
}
