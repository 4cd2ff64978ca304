/*
 * Clickable text span drawn underlined in the interpack7 colour; each subclass supplies onClick,
 * which ClickableSpan leaves abstract.
 */
package app.ui3

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import com.quavivik.services.consumer.R
import androidx.core.content.ContextCompat

abstract class LinkClickableSpan(val context: Context): ClickableSpan() {
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = ContextCompat.getColor(context, R.color.interpack7)
        ds.isUnderlineText = true
    }
}
