/*
 * Creates TariffApi services from the Retrofit instances it is given and builds TariffRepository,
 * exposed as TariffService, from two of them plus the preference store and a mapper for each check
 * type.
 */
package app.tariff

import app.preferences.PreferenceStore

import app.tariff.mapper.BulkCheckTariffMapper
import app.tariff.mapper.TariffMapper

import retrofit2.Retrofit

import tariff.TariffRepository

import app.tariff3.TariffService

class TariffModule {

    fun provideTariffApi(retrofit: Retrofit): TariffApi =
        retrofit.create(TariffApi::class.java)

    fun provideTariffApiV5(retrofit: Retrofit): TariffApi =
        retrofit.create(TariffApi::class.java)

    /**
     * tariffApi and tariffApiV5 share one type, so only their position tells them apart when
     * passed to TariffRepository.
     */
    fun provideTariffRepository(
        tariffApi: TariffApi,
        tariffApiV5: TariffApi,
        tariffMapper: TariffMapper,
        preference: PreferenceStore,
        bulkCheckTariffMapper: BulkCheckTariffMapper
    ): TariffService =
        TariffRepository(tariffApi, tariffApiV5, tariffMapper, preference, bulkCheckTariffMapper)
}
