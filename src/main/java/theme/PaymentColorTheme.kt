package theme

import androidx.core.content.ContextCompat
import com.midtrans.sdk.corekit.core.themes.BaseColorTheme
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.app.App

/**
 * The app's own colours for the payment screens: its primary, dark primary and accent colours.
 */
class PaymentColorTheme : BaseColorTheme {
    override fun getPrimaryColor(): Int = ContextCompat.getColor(App.instance, R.color.colorPrimary)

    override fun getPrimaryDarkColor(): Int = ContextCompat.getColor(App.instance, R.color.colorPrimaryDark)

    override fun getSecondaryColor(): Int = ContextCompat.getColor(App.instance, R.color.colorAccent)
}
