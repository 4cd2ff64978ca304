/*
 * TextView extensions that set a font on parts of a text, and in one case also make the first
 * target string clickable. Both span helpers copy the content into a SpannableString, style only
 * the first occurrence of each target, and then set the result as the text. If no font is passed
 * and the resource font cannot be loaded, they return without changing the text.
 */
package app.photo

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import app.resources.FontResources
import com.quavivik.commonandroid.form.utils.TypeFaceSpanCompat
import androidx.core.content.res.ResourcesCompat

fun TextView.setClickableSpans(
    content: CharSequence,
    targetStrings: Array<String>,
    listener: (View) -> Unit,
    fontArg: Typeface? = null
) {
    val spannableString = SpannableString(content)
    val clickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) = listener.invoke(widget)
        // Because super is not called, ClickableSpan's default link colour and underline are both
        // left out, so the text keeps its normal paint apart from the font span.
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
        }
    }

    val font = fontArg ?: ResourcesCompat.getFont(context, FontResources.boldFont) ?: return

    // indexOf marks only the first occurrence; a missing target is skipped.
    targetStrings.forEach {
        if (spannableString.indexOf(it) < 0) return@forEach
        spannableString.setSpan(
            TypeFaceSpanCompat("", font),
            spannableString.indexOf(it),
            spannableString.indexOf(it) + it.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }
    // Only the first target gets the click handler, while the other targets receive the font
    // alone.
    if (spannableString.indexOf(targetStrings[0]) >= 0) {
        spannableString.setSpan(
            clickableSpan,
            spannableString.indexOf(targetStrings[0]),
            spannableString.indexOf(targetStrings[0]) + targetStrings[0].length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }

    // A ClickableSpan only reacts to taps when the TextView has a LinkMovementMethod, and this
    // function does not set one.
    text = spannableString
}

fun TextView.setFontSpans(
    content: CharSequence,
    targetStrings: Array<String>,
    fontArg: Typeface? = null
) {
    val spannableString = SpannableString(content)
    val font = fontArg ?: ResourcesCompat.getFont(context, FontResources.defaultFont) ?: return
    targetStrings.forEach {
        if (spannableString.indexOf(it) < 0) return@forEach
        spannableString.setSpan(
            TypeFaceSpanCompat("", font),
            spannableString.indexOf(it),
            spannableString.indexOf(it) + it.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }
    text = spannableString
}

fun TextView.setRegularFont() {
    // getFont can return null, and in that case the TextView falls back to its default typeface.
    typeface = ResourcesCompat.getFont(context, FontResources.regularFont)
}

fun TextView.setBoldFont() {
    typeface = ResourcesCompat.getFont(context, FontResources.boldFont)
}
