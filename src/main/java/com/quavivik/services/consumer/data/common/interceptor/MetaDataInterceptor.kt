/*
 * OkHttp interceptor that adds a "Metadata" header to every outgoing request, describing the
 * device: root status from RootBeer, Android ID, device name, SDK level, app version, wlan0 MAC
 * address, first non-loopback IPv4 address and default timezone. intercept collects these values
 * through the helper methods, packs them into MetaData, turns that into JSON with Gson,
 * Base64-encodes the UTF-8 bytes and passes a rebuilt request down the chain. Nothing is cached,
 * so every value, including the root check and both interface scans, is gathered again for each
 * request.
 */
package com.quavivik.services.consumer.data.common.interceptor

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.util.Base64
import com.google.gson.Gson
import com.quavivik.services.consumer.data.common.entity.MetaData
import com.quavivik.services.consumer.view.common.extensions.getPrefixBeforeDash
import com.scottyab.rootbeer.RootBeer
import okhttp3.Response
import okhttp3.Interceptor
import java.net.Inet4Address
import java.net.InetAddress
import java.net.NetworkInterface
import java.net.SocketException
import java.util.Collections
import java.util.Locale
import java.util.TimeZone

class MetaDataInterceptor(
    private val context: Context
) : Interceptor {

    companion object

    @SuppressLint("HardwareIds")
    override fun intercept(chain: Interceptor.Chain): Response {
        val checkBooleanRoot = RootBeer(context).isRooted()
        val deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        val devicename = getDeviceName()
        val deviceSystemVersion = Build.VERSION.SDK_INT.toString()
        val appVersion = "2.81.0".getPrefixBeforeDash()
        val deviceMacAddress = getMacAddress()
        // MetaData's field is a non-null String, so when no address is found or enumeration
        // throws, an empty string is sent instead.
        val ip = getIpAddress() ?: ""
        val deviceTimezone = TimeZone.getDefault().id
        val metaData: MetaData = MetaData(
            checkBooleanRoot,
            deviceId,
            devicename,
            deviceSystemVersion,
            appVersion,
            deviceMacAddress,
            ip,
            deviceTimezone
        )
        val json = Gson().toJson(metaData)
        val bytes = json.toByteArray(Charsets.UTF_8)
        // NO_WRAP keeps the encoded text on one line. The default flags insert line breaks, which
        // an HTTP header value cannot contain.
        val base64 = Base64.encodeToString(bytes, Base64.NO_WRAP)
        val origin = chain.request()
        // addHeader appends, so a request that already carries a Metadata header is sent with both
        // values.
        val response = origin.newBuilder().addHeader(
            "Metadata",
            base64
        ).build()

        return chain.proceed(response)
    }

    /**
     * Upper-cases only the first character and keeps the rest as it is, so "acme x1" becomes "Acme
     * x1". Null or empty input gives "".
     */
    fun capitalize(s: String?): String {
        if (s.isNullOrEmpty()) {
            return ""
        }
        val first = s[0]
        return if (Character.isUpperCase(first)) {
            s
        } else {
            Character.toUpperCase(first).toString() + s.substring(1)
        }
    }

    /**
     * A model that already starts with the manufacturer name (case-insensitive) is used alone,
     * which avoids repeating the name. Manufacturer "acme" with model "Acme X1" gives "Acme X1",
     * while model "X1" gives "Acme X1" by prefixing the capitalized manufacturer.
     */
    fun getDeviceName(): String {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        return if (model.lowercase(Locale.getDefault()).startsWith(manufacturer.lowercase(Locale.getDefault()))
        ) {
            capitalize(model)
        } else {
            capitalize(manufacturer) + " " + model
        }
    }

    /**
     * Walks interfaces and their addresses in enumeration order and returns the first IPv4 address
     * that is not loopback, skipping IPv6. Which interface wins therefore depends on that order.
     * Returns null when nothing matches or a SocketException is thrown.
     */
    fun getIpAddress(): String? {
        try {
            val en = NetworkInterface.getNetworkInterfaces()
            while (en.hasMoreElements()) {
                val en1 = en.nextElement()

                val enumIpAddr = en1.inetAddresses
                while (enumIpAddr.hasMoreElements()) {
                    val inetAddress: InetAddress = enumIpAddr.nextElement()
                    // for getting IPV4 format
                    if (!inetAddress.isLoopbackAddress && (inetAddress is Inet4Address)) {
                        return inetAddress.getHostAddress()
                    }
                }
            }
        } catch (ex: SocketException) {
            ex.printStackTrace()
        }
        return null
    }

    /**
     * Picks the interface named wlan0 (case-insensitive) and prints each byte of its hardware
     * address as two uppercase hex digits joined by colons. Bytes 0x0A and 0xFF give "0A:FF".
     * Returns an empty string when wlan0 is absent, its address is null, or any exception occurs.
     */
    fun getMacAddress(): String {
        try {
            val networkInterfaces = NetworkInterface.getNetworkInterfaces()
            val nis = Collections.list(networkInterfaces)
            val wlan = nis.firstOrNull { networkInterface ->
                networkInterface.name.equals("wlan0", ignoreCase = true)
            }
            return wlan?.hardwareAddress?.joinToString(":") {
                "%02X".format(it)
            } ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }
}
