/*
 * Removes chars judged to be emoji from text entering an Android input field. filter walks the
 * inserted range, asks isEmoji about each UTF-16 char and buffers the kept ones. For spanned
 * input, it then copies the source's spans onto the result.
 */
package text.filter

import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils

class EmojiInputFilter : InputFilter {
    override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence {
        val sb = StringBuffer()
        var i = start
        while (i < end) {
            // A null source makes every char null, which isEmoji treats as emoji, so the result
            // comes out empty.
            val codePoint: Char? = source?.get(i)
            // Example: 'a', 0xD83D, 0xDE00, 'b' keeps 'a'. 0xD83D falls outside every range, so it
            // and 0xDE00 are skipped, and then 'b' is kept, giving "ab".
            if (!isEmoji(codePoint)) {
                sb.append(codePoint)
            } else {
                // The character after an emoji is dropped as well, e.g. the low half of a surrogate pair
                i++
            }
            i++
        }

        return (source as? Spanned)?.let {
            SpannableString(sb).also { copySpannableString ->
                TextUtils.copySpansFrom(it, start, start + sb.length, null, copySpannableString, 0)
            }
        } ?: sb
    }

    // Null and any character outside the ranges below count as emoji, except NUL, tab, line feed and carriage return
    fun isEmoji(codePoint: Char?) =
        codePoint?.let {
            // Each until excludes its upper bound: 0x41 lies in 0x40 until 0xA9 and is kept, but
            // 0xA9 itself counts as emoji.
            it != Character.MIN_VALUE && it != 0x9.toChar() && it != 0xA.toChar() && it != 0xD.toChar() &&
                it !in 0x20.toChar() until 0x2A.toChar() &&
                it !in 0x2A.toChar() until 0x40.toChar() &&
                it !in 0x40.toChar() until 0xA9.toChar() &&
                it !in 0xAF.toChar() until 0x203C.toChar() &&
                it !in 0x203D.toChar() until 0x2049.toChar() &&
                it !in 0x2050.toChar() until 0x20E3.toChar() &&
                it !in 0x20E4.toChar() until 0x2101.toChar() &&
                it !in 0x21AF.toChar() until 0x2301.toChar() &&
                it !in 0x23FF.toChar() until 0x24C2.toChar() &&
                it !in 0x24C3.toChar() until 0x2501.toChar() &&
                it !in 0x2800.toChar() until 0x2934.toChar() &&
                it !in 0x2936.toChar() until 0x2B00.toChar() &&
                it !in 0x2C00.toChar() until 0x302A.toChar() &&
                it !in 0x3031.toChar() until 0x303D.toChar() &&
                it !in 0x303E.toChar() until 0x3297.toChar() &&
                it !in 0x32A0.toChar() until 0xD800.toChar() &&
                it !in 0xE000.toChar() until 0xFE0F.toChar() &&
                it !in 0xFE10.toChar() until 0xFFFE.toChar() &&
                it.code !in 0x10000 until 0x110000
        } ?: true
}
