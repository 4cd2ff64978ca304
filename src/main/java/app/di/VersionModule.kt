/*
 * Creates the version Retrofit API, then a repository implementation built from that API type plus
 * a latest-version mapper.
 */
package app.di

import app.version.LatestVersionMapper
import app.version.repository.LatestVersionRepositoryImpl
import retrofit2.Retrofit
import version.LatestVersionRepository

class VersionModule {

    /**
     * Retrofit.create builds a proxy that implements the annotated interface.
     */
    fun createVersionApi(retrofit: Retrofit): VersionApi = retrofit.create(VersionApi::class.java)

    fun createVersionRepository(
        api: VersionApi,
        mapper: LatestVersionMapper
    ): LatestVersionRepository =
        LatestVersionRepositoryImpl(api, mapper)
}
