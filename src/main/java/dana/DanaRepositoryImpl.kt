package dana

import app.dana.mapper.BalanceDanaMapper
import app.dana.mapper.BindDanaUrlMapper
import app.dana.mapper.BindingDanaUrlMapper
import app.dana2.DanaService
import app.di.network.DanaApi
import c10.a_2
import c10.w_2
import com.quavivik.services.consumer.data.dana.entity.UploadDanaAuthCodeRequest
import com.quavivik.services.consumer.domain.dana.entity.BalanceDana

/**
 * Each call is delegated to DanaApi. Responses with a body are mapped to domain values. Unbind and
 * auth-code upload return the API result unchanged. Binding status comes from getMiniDana and is
 * mapped with bindDanaMapper.
 */
class DanaRepositoryImpl(
    private val api: DanaApi,
    private val bindingDanaMapper: BindingDanaUrlMapper,
    private val balanceDanaMapper: BalanceDanaMapper,
    private val bindDanaMapper: BindDanaUrlMapper
) : DanaService {
    override fun unbindAccount(): a_2 {
        return api.unbindDana()
    }

    override fun observeBindingStatus(): w_2<String> {
        return api.getMiniDana().o(bindDanaMapper::apply)
    }

    override fun observeBindingUrl(): w_2<String> {
        return api.getBindingDana().o(bindingDanaMapper::apply)
    }

    override fun fetchBalance(): w_2<BalanceDana> {
        return api.getBalanceDana().o(balanceDanaMapper::apply)
    }

    override fun uploadAuthCode(uploadDanaAuthCodeRequest: UploadDanaAuthCodeRequest): a_2 {
        return api.uploadDanaAuthCode(uploadDanaAuthCodeRequest)
    }
}
