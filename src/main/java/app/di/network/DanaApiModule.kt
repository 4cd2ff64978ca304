/*
 * Builds the DANA stack. A DanaApi is created from the given Retrofit instance and is wrapped with
 * three response mappers in DanaRepositoryImpl, which callers see only as DanaService.
 */
package app.di.network

import app.dana.mapper.BalanceDanaMapper
import app.dana.mapper.BindDanaUrlMapper
import app.dana.mapper.BindingDanaUrlMapper
import app.dana2.DanaService
import dana.DanaRepositoryImpl

import retrofit2.Retrofit

class DanaApiModule {

    fun provideDanaApi(retrofit: Retrofit): DanaApi {
        return retrofit.create(DanaApi::class.java)
    }

    fun provideDanaService(
        danaApi: DanaApi,
        bindingDanaMapper: BindingDanaUrlMapper,
        balanceDanaMapper: BalanceDanaMapper,
        bindDanaMapper: BindDanaUrlMapper
    ): DanaService {
        // The mappers are passed by position and must stay in the order of DanaRepositoryImpl's
        // constructor.
        return DanaRepositoryImpl(danaApi, bindingDanaMapper, balanceDanaMapper, bindDanaMapper)
    }
}
