/*
 * Builds styled text for TextViews by swapping pieces of a plain string for span-carrying copies
 * of themselves, and also handles a TextView's compound drawables and an input filter. The span
 * builders start from a SpannableStringBuilder holding the full string, find each piece at its
 * first case-insensitive match, and replace that range with an equal-length SpannableString, so
 * the positions of text around it don't move. Pieces passed as CharSequence keep their own spans,
 * and their ResourceStyleSpan marks are resolved into colour and typeface spans first.
 * fromBoldHtmlText works on the HTML source instead and parses it only at the end.
 */
package app.format

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.InputFilter
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.TextAppearanceSpan
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import app.ui3.ClickSpanBase
import androidx.core.content.ContextCompat
import com.quavivik.services.consumer.view.common.TypefaceSpanCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat

object TextSpanHelper {

    // Rejects the whole input when it contains a non-spacing mark, a surrogate or an "other symbol" character
    fun filterUnsafeChars(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // Each char is checked on its own. A character outside the Basic Multilingual Plane, such
        // as most emoji, is stored as two surrogate chars, so it always trips the SURROGATE test.
        for (i in start until end) {
            val type = Character.getType(source[i])
            if (type == Character.NON_SPACING_MARK.toInt() ||
                type == Character.SURROGATE.toInt() ||
                type == Character.OTHER_SYMBOL.toInt()
            ) {
                // Under the InputFilter contract an empty result replaces the whole inserted
                // range, so pasting "ab" followed by an emoji drops "ab" as well.
                return ""
            }
        }
        // Null tells the framework to keep the inserted text unchanged.
        return null
    }

    fun createInputFilter(): InputFilter = InputFilter { source, start, end, dest, dstart, dend ->
        filterUnsafeChars(
            source = source,
            start = start,
            end = end,
            dest = dest,
            dstart = dstart,
            dend = dend
        )
    }

    /**
     * Index 2 of compoundDrawables is the right drawable. Only the x coordinate is checked: with
     * width 400, a drawable 48 wide and paddingRight 16, a touch at x 336 or more counts. With no
     * right drawable the result is false.
     */
    fun isTouchOnEndDrawable(textView: TextView, motionEvent: MotionEvent): Boolean =
        textView.compoundDrawables[2]?.let {
            val bounds = it.bounds
            motionEvent.x >= (textView.width - bounds.width() - textView.paddingRight)
        } ?: false

    /**
     * The other three drawables are read back and passed again so that only the left one changes;
     * the new one is sized to its intrinsic bounds.
     */
    fun setLeftDrawable(textView: TextView, drawable: Drawable?) = textView.setCompoundDrawablesWithIntrinsicBounds(
        drawable,
        textView.compoundDrawables[1],
        textView.compoundDrawables[2],
        textView.compoundDrawables[3],
    )

    /**
     * A null leftDrawable keeps the current left drawable, so this call can't clear it.
     */
    fun setRightDrawable(textView: TextView, drawable: Drawable?, leftDrawable: Drawable? = null) =
        textView.setCompoundDrawablesWithIntrinsicBounds(
            leftDrawable ?: textView.compoundDrawables[0],
            textView.compoundDrawables[1],
            drawable,
            textView.compoundDrawables[3],
        )

    fun buildSpannableText(
        context: Context,
        fullString: String,
        listSpanString: List<Map<String, Any>>? = null,
        isNoUnderClickableSpan: Boolean = true
    ): SpannableStringBuilder {
        // Each map entry may hold SPAN_STRING, SPAN_FACE (font resource id), SPAN_COLOR_STATE,
        // SPAN_COLOR (colour resource id) and SPAN_ONCLICK. A value of the wrong type throws
        // ClassCastException at its cast.
        val spannableStringBuilder = SpannableStringBuilder().append(fullString)

        listSpanString?.forEach {
            // Without SPAN_STRING the piece is empty; indexOf then gives 0 and an empty range is
            // replaced, so nothing visible changes.
            val spanString =
                if (it.containsKey("SPAN_STRING")) it.getValue("SPAN_STRING") as String else ""

            val spanFont =
                if (it.containsKey("SPAN_FACE")) it.getValue("SPAN_FACE") as Int else null

            val spanColorState =
                if (it.containsKey("SPAN_COLOR_STATE")) it.getValue("SPAN_COLOR_STATE") as ColorStateList else null

            val spanColor =
                if (it.containsKey("SPAN_COLOR")) it.getValue("SPAN_COLOR") as Int else null

            val spanOnClick = if (it.containsKey("SPAN_ONCLICK")) {
                it.getValue("SPAN_ONCLICK") as () -> Unit
            } else {
                null
            }

            // A click span is attached even without SPAN_ONCLICK; a click on it then does nothing.
            val customClickableSpan =
                if (isNoUnderClickableSpan) NoUnderlineClickSpan(spanOnClick) else UnderlineClickSpan(
                    spanOnClick
                )

            val spanTypeface = spanFont?.let {
                ResourcesCompat.getFont(context, it)?.let { type ->
                    TypefaceSpanCompat("", type)
                }
            }

            val span = SpannableString(spanString)
            span.setSpan(spanTypeface, 0, spanString.length, 0)
            span.setSpan(customClickableSpan, 0, spanString.length, 0)

            // A colour state list wins over SPAN_COLOR when both are given.
            if (spanColorState != null) {
                span.setSpan(
                    TextAppearanceSpan(null, 0, 0, spanColorState, null),
                    0,
                    spanString.length,
                    0
                )
            } else if (spanColor != null) {
                val color = ContextCompat.getColor(context, spanColor)
                span.setSpan(ForegroundColorSpan(color), 0, spanString.length, 0)
            }

            // The search always starts at 0, so it hits the first match and each SPAN_STRING must
            // occur in the text. Because the match ignores case, the piece's own spelling replaces
            // it: in "Read Terms", "terms" matches 5 to 10 and the text becomes "Read terms".
            val startIndex = spannableStringBuilder.indexOf(spanString, 0, true)
            val endIndex = spanString.length + startIndex
            spannableStringBuilder.replace(startIndex, endIndex, span)
        }

        return spannableStringBuilder
    }

    /**
     * Sets each part of [boldParts] in bold over its first occurrence in [fullString], ignoring
     * case; a part keeps its own spans, such as a click. Parts not found in the text are skipped.
     */
    fun buildText(
        context: Context,
        fullString: String,
        boldParts: List<CharSequence>
    ): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder().append(fullString)
        boldParts.forEach { part ->
            val startIndex = spannableStringBuilder.indexOf(part.toString(), 0, true)
            // An empty part would match at index 0, so it is skipped along with parts that aren't
            // found.
            if (part.isEmpty() || startIndex < 0) return@forEach
            val span = SpannableString(part)
            span.setSpan(StyleSpan(Typeface.BOLD), 0, part.length, 0)
            // Marks are resolved before the copy goes in, so their colour and font land on the
            // inserted range.
            applyResourceStyles(context, span)
            spannableStringBuilder.replace(startIndex, startIndex + part.length, span)
        }
        return spannableStringBuilder
    }

    /**
     * Puts each of [links] over its first occurrence in [fullString], ignoring case, keeping the
     * link's own spans (its URL and colour). Links not found in the text are skipped.
     */
    fun buildClickableText(
        context: Context,
        fullString: String,
        links: List<CharSequence>
    ): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder().append(fullString)
        links.forEach { link ->
            val startIndex = spannableStringBuilder.indexOf(link.toString(), 0, true)
            if (link.isEmpty() || startIndex < 0) return@forEach
            val span = SpannableString(link)
            applyResourceStyles(context, span)
            spannableStringBuilder.replace(startIndex, startIndex + link.length, span)
        }
        return spannableStringBuilder
    }

    /**
     * [htmlText] read as HTML, with each of [boldHtmlTexts] (HTML such as "<b>text</b>") read in
     * place of the plain text it wraps.
     */
    fun fromBoldHtmlText(
        context: Context,
        htmlText: String,
        boldHtmlTexts: List<String>
    ): Spanned {
        var html = htmlText
        boldHtmlTexts.forEach { boldHtml ->
            val plain = boldHtml.replace(Regex("<[^>]+>"), "")
            // Text that is already inside the bold tag is left as it is.
            if (plain.isNotEmpty() && !html.contains(boldHtml)) {
                // replaceFirst matches the literal plain text, with case, at its first occurrence:
                // "Pay 5 now" with "<b>5</b>" becomes "Pay <b>5</b> now".
                html = html.replaceFirst(plain, boldHtml)
            }
        }
        return HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    /**
     * Resolves the ResourceStyleSpan marks of [span] into colour and typeface spans over the same
     * range.
     */
    private fun applyResourceStyles(context: Context, span: SpannableString) {
        span.getSpans(0, span.length, ResourceStyleSpan::class.java).forEach { mark ->
            val start = span.getSpanStart(mark)
            val end = span.getSpanEnd(mark)
            // Each mark's colorRes is read as a colour resource and set over the mark's own range.
            span.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, mark.colorRes)), start, end, 0)
            // A typeface span is added only when fontRes is set and the font resource loads.
            mark.fontRes?.let { ResourcesCompat.getFont(context, it) }?.let { typeface ->
                span.setSpan(TypefaceSpanCompat("", typeface), start, end, 0)
            }
        }
    }

    /**
     * [buildSpannableText] over [text]; with [isBold] the whole text is set in bold under the
     * spans of [spannableList].
     */
    fun toSpannable(
        context: Context,
        text: String,
        spannableList: List<Map<String, Any>>,
        isBold: Boolean
    ): SpannableStringBuilder {
        val spannableStringBuilder = buildSpannableText(context, text, spannableList)
        if (isBold) {
            // The bold span is set after the others and covers the whole text, including the
            // pieces styled by spannableList.
            spannableStringBuilder.setSpan(StyleSpan(Typeface.BOLD), 0, spannableStringBuilder.length, 0)
        }
        return spannableStringBuilder
    }

    /**
     * [templateText] with each of [valuesToBold] set in bold, as [buildText] does.
     */
    fun formatText(
        context: Context,
        templateText: String,
        valuesToBold: List<String>
    ): SpannableStringBuilder = buildText(context, templateText, valuesToBold)

    /**
     * A null function makes a click do nothing.
     */
    class NoUnderlineClickSpan(private val function: (() -> Unit)?) : ClickSpanBase() {

        override fun onClick(widget: View) {
            function?.invoke()
        }
    }

    /**
     * Unlike the other span, this extends ClickableSpan directly, whose default drawing underlines
     * the text in the link colour.
     */
    class UnderlineClickSpan(private val function: (() -> Unit)?) : ClickableSpan() {

        override fun onClick(widget: View) {
            function?.invoke()
        }
    }
}
