/*
 * OkHttp interceptor that lets a request proceed only while isOnline reports a connection.
 * Otherwise it throws NoNetworkException built from the context, before any network call.
 */
package app.network

import android.content.Context
import com.quavivik.services.consumer.data.common.exceptions.NoNetworkException
import okhttp3.Interceptor
import okhttp3.Response
import app.util.isOnline

class NetworkConnectivityInterceptor(
    private val context: Context
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        return if (context.isOnline()) {
            chain.proceed(chain.request())
        } else {
            throw NoNetworkException(context)
        }
    }
}
