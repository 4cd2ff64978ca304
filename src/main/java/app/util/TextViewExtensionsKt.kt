/*
 * Builds SpannableStrings from the view's text or from given content and spans the matched
 * substrings with a color, a background or a bold font. It also holds small paint, color and font
 * helpers. highlightTexts marks every occurrence of each target, and highlightWords calls it once
 * per word and once per leading phrase. highlightTextsWithFont, highlightStrings and
 * highlightTextColors mark only the first occurrence. Each highlighter finishes by assigning the
 * spanned text to the view, so the ones that load a font return early and leave the view unchanged
 * when the font is missing.
 */
package app.util

import android.graphics.Paint
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.FontRes
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.TypefaceSpanCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.ColorUtils

inline fun TextView.highlightTexts(
    ignoreCase: Boolean,
    targetTexts: Array<Pair<String, Int>>,
    isWithBackground: Boolean,
    isBoldHighlight: Boolean
) {
    // Matches are searched in the plain string, but the spans go onto a copy of the current text,
    // so spans from earlier calls are kept.
    val text = text.toString()
    val spannedText = SpannableString(this.text)

    targetTexts.forEach { (targetText, color) ->
        var idx = text.indexOf(targetText, 0, ignoreCase)
        var i = 0
        // Continue searching right after each match
        while (i < text.length && idx != -1) {
            // Each search starts at idx + 1, so overlapping matches are found too: "aa" in "aaa"
            // is marked at index 0 and at index 1.
            idx = text.indexOf(targetText, i, ignoreCase)
            if (idx == -1) break

            if (isBoldHighlight) {
                // A null font makes the whole function return here, before setText, so no span
                // from this call reaches the view.
                spannedText.setSpan(
                    TypefaceSpanCompat(
                        "", ResourcesCompat.getFont(context, R.font.montserrat_bold) ?: return
                    ),
                    idx,
                    idx + targetText.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            } else {
                val colorEnd = ContextCompat.getColor(context, color)
                if (isWithBackground) {
                    // An alpha of 33 out of 255 gives a faint background, about 13 percent opaque,
                    // behind the full-color text.
                    val bgColor = ColorUtils.setAlphaComponent(colorEnd, 33)

                    spannedText.setSpan(
                        BackgroundColorSpan(bgColor),
                        idx,
                        idx + targetText.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

                spannedText.setSpan(
                    ForegroundColorSpan(colorEnd),
                    idx,
                    idx + targetText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            i = idx + 1
        }
    }

    // BufferType.SPANNABLE keeps the text a Spannable so its spans can be changed later.
    setText(spannedText, TextView.BufferType.SPANNABLE)
}

/**
 * targetTexts is a vararg that comes before isWithBackground and isBoldHighlight, so callers must
 * pass those two by name.
 */
fun TextView.highlightWords(
    inclusive: Boolean = true,
    ignoreCase: Boolean = true,
    vararg targetTexts: Pair<String, Int>,
    isWithBackground: Boolean = true,
    isBoldHighlight: Boolean = false
) {
    targetTexts.forEach { (targetText, color) ->
        val targetWords = targetText.trim().split(" ").distinct()
        targetWords.forEachIndexed { index, word ->
            this.highlightTexts(
                ignoreCase,
                arrayOf(word to color),
                isWithBackground = isWithBackground,
                isBoldHighlight
            )

            if (inclusive) {
                if (targetWords.size > 1 && index < targetWords.size - 1) {
                    // For "red big car", index 0 also highlights "red big car" and index 1 also
                    // highlights "red big". The last word adds no phrase.
                    val targetString = targetWords.dropLast(index).joinToString(" ")
                    this.highlightTexts(
                        ignoreCase,
                        arrayOf(targetString to color),
                        isWithBackground = isWithBackground,
                        isBoldHighlight
                    )
                }
            }
        }
    }
}

/**
 * False when the view has no layout yet or no lines. Otherwise it is true only if the last line is
 * ellipsized.
 */
val TextView.isEllipsized get() = layout?.run {
    lineCount > 0 && getEllipsisCount(lineCount - 1) > 0
} ?: false

fun TextView.highlightTextsWithFont(
    content: CharSequence,
    targetTexts: Array<Pair<String, Int>>,
    fontArg: Typeface? = null
) {
    val spannedText = SpannableString(content)
    // An explicit fontArg takes precedence. If there is none and the bold font cannot be loaded,
    // the function returns without changing the view.
    val customFont = fontArg ?: ResourcesCompat.getFont(context, R.font.montserrat_bold) ?: return

    targetTexts.forEach {
        // Only the first occurrence of each target gets a span, and targets that are not found are
        // skipped.
        if (spannedText.indexOf(it.first) < 0) return@forEach
        spannedText.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, it.second)),
            spannedText.indexOf(it.first),
            spannedText.indexOf(it.first) + it.first.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        // This typeface span runs from the first match to the end of the content, not only over
        // the match.
        spannedText.setSpan(
            TypefaceSpanCompat("", customFont),
            spannedText.indexOf(it.first),
            spannedText.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }

    this.text = spannedText
}

fun TextView.highlightStrings(
    content: CharSequence,
    targetStrings: Array<String>,
    fontArg: Typeface? = null
) {
    val spannedText = SpannableString(content)
    val customFont = fontArg ?: ResourcesCompat.getFont(context, R.font.montserrat_semi_bold) ?: return

    targetStrings.forEach {
        // Only the first occurrence of each string gets the semi-bold font.
        if (spannedText.indexOf(it) >= 0) {
            spannedText.setSpan(
                TypefaceSpanCompat("", customFont),
                spannedText.indexOf(it),
                spannedText.indexOf(it) + it.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
    }

    this.text = spannedText
}

inline fun TextView.highlightTextColors(
    content: CharSequence,
    vararg targetTexts: Pair<String, Int>
) {
    val spannedText = SpannableString(content)

    targetTexts.forEach {
        if (spannedText.indexOf(it.first) < 0) return@forEach
        spannedText.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, it.second)),
            spannedText.indexOf(it.first),
            spannedText.indexOf(it.first) + it.first.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }

    this.text = spannedText
}

inline fun TextView.setStrikeThrough(
    strikeThrough: Boolean
) {
    // The assignment replaces every paint flag, anti-aliasing included, so it is turned back on
    // below. Turning strike-through off, for example, sets the flags to 0 first.
    paint.flags = if (strikeThrough) {
        Paint.STRIKE_THRU_TEXT_FLAG
    } else {
        0
    }
    paint.isAntiAlias = true
}

inline fun TextView.setTextColorRes(@ColorRes color: Int) {
    setTextColor(ResourcesCompat.getColor(this.resources, color, null))
}

inline fun TextView.setFontRes(@FontRes font: Int) {
    // getFont can return null, in which case the view falls back to its default typeface.
    this.typeface = ResourcesCompat.getFont(context, font)
}
