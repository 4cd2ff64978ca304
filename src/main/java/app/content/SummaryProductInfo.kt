/*
 * Keeps raw strings and converts them on each getter call, turning productType into a
 * TariffProductType constant and the colors into ints.
 */
package app.content

import android.graphics.Color
import com.quavivik.services.consumer.domain.tariff.TariffProductType

data class SummaryProductInfo(
    private val productType: String,
    private val backgroundColor: String,
    private val textColor: String,
    val icon: String,
    val info: String,
) {
    /**
     * valueOf throws if the string matches no constant name exactly.
     */
    fun getProductType(): TariffProductType = TariffProductType.valueOf(productType)

    fun getBackgroundColor(): Int = Color.parseColor("#$backgroundColor")
    fun getTextColor(): Int = Color.parseColor("#$textColor")
}
