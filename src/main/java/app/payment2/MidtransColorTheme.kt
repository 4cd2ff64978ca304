/*
 * Supplies fixed theme colors to the Midtrans SDK and parses each hex string again on every getter
 * call.
 */
package app.payment2

import android.graphics.Color
import com.midtrans.sdk.corekit.core.themes.BaseColorTheme

class MidtransColorTheme : BaseColorTheme {

    override fun getPrimaryColor(): Int {
        return Color.parseColor("#0099EE")
    }

    override fun getPrimaryDarkColor(): Int {
        return Color.parseColor("#2196F3")
    }

    override fun getSecondaryColor(): Int {
        return Color.parseColor("#ACD6FA")
    }

}
