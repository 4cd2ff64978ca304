package compression

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.asResponseBody
import okhttp3.internal.http.promisesBody
import okio.GzipSource
import okio.buffer
import okio.source
import org.brotli.dec.BrotliInputStream

internal object CompressionInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // A request that already has an 'Accept-Encoding' header is sent as is and its response is not decompressed
        if (chain.request().header("Accept-Encoding") != null) {
            return chain.proceed(chain.request())
        }

        // Only br and gzip are offered, so decompress can decode any encoding the server picks
        // from this list.
        return decompress(chain.proceed(
                chain.request().newBuilder()
                        .header("Accept-Encoding", "br,gzip")
                        .build()))
    }

    /**
     * Decompresses the response when:
     * 1. The response promises a body and the body is not null.
     * 2. The response has a 'Content-Encoding' header with the value 'br' or 'gzip'.
     * @return decompressed response without 'Content-Encoding' + 'Content-Length' headers, otherwise the given response.
     */
    @Throws(IOException::class)
    fun decompress(response: Response): Response {
        // Responses such as HEAD or 204 carry no body to decode.
        if (!response.promisesBody()) {
            return response
        }

        val body = response.body ?: return response

        // Without the header the body is already plain. Any other encoding is passed through
        // undecoded.
        val encoding = response.header("Content-Encoding") ?: return response
        val responseBody = when {
            encoding.equals("br", true) -> {
                BrotliInputStream(body.source().inputStream()).source().buffer()
            }
            encoding.equals("gzip", true) -> {
                GzipSource(body.source()).buffer()
            }
            else -> return response
        }

        // Both headers described the compressed bytes. The new body has unknown length (-1), and
        // dropping Content-Encoding stops callers from decoding it again.
        return response.newBuilder()
                .removeHeader("Content-Encoding")
                .removeHeader("Content-Length")
                .body(responseBody.asResponseBody(body.contentType(), -1))
                .build()
    }
}
