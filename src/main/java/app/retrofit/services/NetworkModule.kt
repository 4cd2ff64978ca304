/*
 * Builds the HTTP stack for the app's APIs. provideInterceptors feeds provideHttpClient, and the
 * Retrofit providers then pass that client and the shared Gson and RxJava2 factories to
 * buildRetrofit. The module keeps no state, so every call builds new objects and rereads the base
 * URL.
 */
package app.retrofit.services

import app.di.service.AuthenticationHelper
import app.network.TokenRefreshInterceptor
import app.preferences.PreferenceStore
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.app.App
import network.RefreshTokenApi
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Every base URL comes from R.string.api_base_url; the versioned ones append "v1/" to "v7/".
 */
class NetworkModule {

    /**
     * A getter, not a stored value: each access rereads the string resource. Appending "v1/" and
     * the like forms a new path segment only if the resource ends in '/'. Retrofit rejects a base
     * URL whose path lacks that trailing '/'.
     */
    private val baseUrl: String
        get() = App.instance.getString(R.string.api_base_url)

    fun provideGsonConverterFactory(): GsonConverterFactory = GsonConverterFactory.create()

    fun provideCallAdapterFactory(): RxJava2CallAdapterFactory = RxJava2CallAdapterFactory.create()

    /**
     * The refresh call goes through its own client, so it never passes the token interceptor that
     * triggers it.
     */
    fun provideInterceptors(
        preference: PreferenceStore,
        authenticationHelper: AuthenticationHelper,
        gsonConverterFactory: GsonConverterFactory,
        callAdapterFactory: RxJava2CallAdapterFactory
    ): ArrayList<Interceptor> {
        // Uses a bare OkHttpClient with OkHttp's default settings rather than the 60-second
        // timeouts and interceptors of provideHttpClient.
        val refreshTokenApi = Retrofit.Builder()
            .baseUrl(baseUrl + "v1/")
            .client(OkHttpClient())
            .addConverterFactory(gsonConverterFactory)
            .addCallAdapterFactory(callAdapterFactory)
            .build()
            .create(RefreshTokenApi::class.java)
        // A one-element list; provideHttpClient adds its entries in list order, and OkHttp runs
        // them in that order.
        return arrayListOf(TokenRefreshInterceptor(preference, refreshTokenApi, authenticationHelper))
    }

    /**
     * Connect, read and write may each wait up to 60 seconds. An empty list gives a client with no
     * application interceptors.
     */
    fun provideHttpClient(interceptors: ArrayList<Interceptor>): OkHttpClient =
        OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .apply { interceptors.forEach { addInterceptor(it) } }
            .build()

    /**
     * Its base is baseUrl plus "v1/". Like the providers below, it uses the shared client, so its
     * calls pass the token interceptor.
     */
    fun provideAlgoV0Retrofit(
        okHttpClient: OkHttpClient,
        gsonFactory: GsonConverterFactory,
        rxCallAdapter: RxJava2CallAdapterFactory
    ): Retrofit = buildRetrofit(baseUrl + "v1/", okHttpClient, gsonFactory, rxCallAdapter)

    fun provideAlgoV2Retrofit(
        okHttpClient: OkHttpClient,
        gsonFactory: GsonConverterFactory,
        rxCallAdapter: RxJava2CallAdapterFactory
    ): Retrofit = buildRetrofit(baseUrl + "v2/", okHttpClient, gsonFactory, rxCallAdapter)

    fun provideAlgoV3Retrofit(
        okHttpClient: OkHttpClient,
        gsonFactory: GsonConverterFactory,
        rxCallAdapter: RxJava2CallAdapterFactory
    ): Retrofit = buildRetrofit(baseUrl + "v3/", okHttpClient, gsonFactory, rxCallAdapter)

    fun provideAlgoV4Retrofit(
        okHttpClient: OkHttpClient,
        gsonFactory: GsonConverterFactory,
        rxCallAdapter: RxJava2CallAdapterFactory
    ): Retrofit = buildRetrofit(baseUrl + "v4/", okHttpClient, gsonFactory, rxCallAdapter)

    fun provideAlgoV5Retrofit(
        okHttpClient: OkHttpClient,
        gsonFactory: GsonConverterFactory,
        rxCallAdapter: RxJava2CallAdapterFactory
    ): Retrofit = buildRetrofit(baseUrl + "v5/", okHttpClient, gsonFactory, rxCallAdapter)

    fun provideAlgoV6Retrofit(
        okHttpClient: OkHttpClient,
        gsonFactory: GsonConverterFactory,
        rxCallAdapter: RxJava2CallAdapterFactory
    ): Retrofit = buildRetrofit(baseUrl + "v6/", okHttpClient, gsonFactory, rxCallAdapter)

    fun provideAlgoV7Retrofit(
        okHttpClient: OkHttpClient,
        gsonFactory: GsonConverterFactory,
        rxCallAdapter: RxJava2CallAdapterFactory
    ): Retrofit = buildRetrofit(baseUrl + "v7/", okHttpClient, gsonFactory, rxCallAdapter)

    /**
     * Uses the maps base URL kept in the preference store once the splash has loaded it, and the
     * API base URL before that.
     */
    fun provideConfigurableRetrofit(
        okHttpClient: OkHttpClient,
        gsonFactory: GsonConverterFactory,
        rxCallAdapter: RxJava2CallAdapterFactory,
        preferenceStore: PreferenceStore
    ): Retrofit {
        // The value from getDeviceId() becomes the base URL when it is neither null nor empty;
        // otherwise the unversioned API base URL is used. It is read once, here, so a later change
        // in the store needs a new call.
        val storedBaseUrl = preferenceStore.getDeviceId()
        val configurableBaseUrl = if (storedBaseUrl.isNullOrEmpty()) baseUrl else storedBaseUrl
        return buildRetrofit(configurableBaseUrl, okHttpClient, gsonFactory, rxCallAdapter)
    }

    /**
     * Each call returns a new Retrofit over the same shared client and factories.
     */
    private fun buildRetrofit(
        url: String,
        okHttpClient: OkHttpClient,
        gsonFactory: GsonConverterFactory,
        rxCallAdapter: RxJava2CallAdapterFactory
    ): Retrofit = Retrofit.Builder()
        .baseUrl(url)
        .client(okHttpClient)
        .addConverterFactory(gsonFactory)
        .addCallAdapterFactory(rxCallAdapter)
        .build()
}
