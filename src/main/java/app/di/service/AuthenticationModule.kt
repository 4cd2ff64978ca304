/*
 * Supplies the authentication service objects: five AuthenticationApi providers each build a
 * Retrofit proxy, and one provider wires those APIs, preferences, mappers, the database and the
 * helper into an AuthenticationRepositoryImpl. The five API providers have identical bodies. The
 * instances therefore differ only by the Retrofit passed in, such as its base URL, which is chosen
 * by whoever calls them.
 */
package app.di.service

import app.factory2.AccessTokenMapper
import app.factory2.ForceLoginMapper
import app.factory2.OtpMapper
import app.factory2.RegisterMapper
import app.preferences.PreferenceStore
import app.authentication.AuthRepository

import authentication.AuthenticationRepositoryImpl

import com.quavivik.services.consumer.data.RoomDatabase

import retrofit2.Retrofit

class AuthenticationModule {
    /**
     * retrofit.create builds a new dynamic proxy on every call, so each provider call returns a
     * distinct instance.
     */
    fun provideAuthenticationApi(
        retrofit: Retrofit
    ): AuthenticationApi =
        retrofit.create(AuthenticationApi::class.java)

    /**
     * The arguments are passed by position, so their order must match the
     * AuthenticationRepositoryImpl constructor. The five API parameters share one type, so
     * swapping two of them still compiles but routes calls through the wrong Retrofit.
     */
    fun provideAuthenticationRepository(
        database: RoomDatabase,
        authenticationApi: AuthenticationApi,
        authenticationApiV2: AuthenticationApi,
        authenticationApiV3: AuthenticationApi,
        authenticationApiV4: AuthenticationApi,
        authenticationApiV5: AuthenticationApi,
        preference: PreferenceStore,
        otpMapper: OtpMapper,
        accessTokenMapper: AccessTokenMapper,
        checkForceLoginMapper: ForceLoginMapper,
        authenticationHelper: AuthenticationHelper,
        registerResponseMapper: RegisterMapper
    ): AuthRepository = AuthenticationRepositoryImpl(
        database,
        authenticationApi,
        authenticationApiV2,
        authenticationApiV3,
        authenticationApiV4,
        authenticationApiV5,
        preference,
        otpMapper,
        accessTokenMapper,
        checkForceLoginMapper,
        authenticationHelper,
        registerResponseMapper
    )

    /**
     * Same body as provideAuthenticationApi. The versioned name only matters if callers pass it a
     * differently configured Retrofit.
     */
    fun provideAuthenticationApiV2(
        retrofit: Retrofit
    ): AuthenticationApi =
        retrofit.create(AuthenticationApi::class.java)

    fun provideAuthenticationApiV3(
        retrofit: Retrofit
    ): AuthenticationApi =
        retrofit.create(AuthenticationApi::class.java)

    fun provideAuthenticationApiV4(
        retrofit: Retrofit
    ): AuthenticationApi =
        retrofit.create(AuthenticationApi::class.java)

    fun provideAuthenticationApiV5(
        retrofit: Retrofit
    ): AuthenticationApi =
        retrofit.create(AuthenticationApi::class.java)
}
