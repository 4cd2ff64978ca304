/*
 * Models one paid-invoice item decoded from snake_case JSON keys, and parses a JSON array string
 * into a list of such items with Gson.
 */
package app.notification.injection

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

data class InvoicePaidObject(
    @SerializedName("sale_id") val saleId: String = "",
    @SerializedName("product_id") val productId: String = "",
    @SerializedName("taxonomy") val taxonomy: String = "",
    @SerializedName("price") val price: Double = 0.0,
    @SerializedName("currency") val currency: String = "",
    @SerializedName("image_url") val imageUrl: String = "",
    @SerializedName("product_name") val productName: String = "",
) {
    companion object {
        fun parseList(json: String?): List<InvoicePaidObject>? {
            return json?.let {
                val gson = Gson()
                // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
                // InvoicePaidObject entries; a null input skips parsing and yields null.
                val listType = object : TypeToken<ArrayList<InvoicePaidObject>>() {}.type
                gson.fromJson(it, listType)
            }
        }
    }
}
