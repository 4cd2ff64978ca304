/*
 * Holds product data for tracking and turns it into an Insider SDK product through the instance it
 * is given. toInsiderProduct creates the product from the fixed fields, then copies each custom
 * map entry whose value is a String, Int, Double, Boolean, Date or array, using the matching typed
 * setter.
 */
package app.insider.tracking

import com.useinsider.insider.Insider
import com.useinsider.insider.InsiderProduct
import java.util.Date

data class InsiderProductWrapper(
    val productId: String,
    val name: String,
    val taxonomy: List<String>,
    val imageUrl: String,
    val price: Double,
    val currency: String = "IDR",
    val customMap: Map<String, Any>? = null
) {
    fun toInsiderProduct(
        instance: Insider
    ): InsiderProduct {

        val insiderProduct = instance.createNewProduct(
            productId,
            name,
            taxonomy.toTypedArray(),
            imageUrl,
            price,
            currency
        )

        // A null map adds no attributes; entries of any other type, such as Long or Float, are
        // skipped without error.
        customMap?.forEach {
            when (val value = it.value) {
                is String -> insiderProduct.setCustomAttributeWithString(it.key, value)
                is Int -> insiderProduct.setCustomAttributeWithInt(it.key, value)
                is Double -> insiderProduct.setCustomAttributeWithDouble(it.key, value)
                is Boolean -> insiderProduct.setCustomAttributeWithBoolean(it.key, value)
                is Date -> insiderProduct.setCustomAttributeWithDate(it.key, value)
                is Array<*> -> insiderProduct.setCustomAttributeWithArray(it.key, value as Array<String>)
            }
        }

        return insiderProduct
    }
}
