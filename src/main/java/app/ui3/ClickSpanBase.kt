package app.ui3

import android.text.TextPaint
import android.text.style.ClickableSpan

/**
 * Subclasses supply onClick. The span keeps the base link drawing but without the underline.
 */
abstract class ClickSpanBase : ClickableSpan() {
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }
}
