package common

import android.text.Spanned
import androidx.core.text.HtmlCompat

/**
 * Parses HTML text into styled text for a TextView; null reads as empty text.
 */
object HtmlUtils {

    fun fromHtml(html: String?): Spanned =
        HtmlCompat.fromHtml(html.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)
}
