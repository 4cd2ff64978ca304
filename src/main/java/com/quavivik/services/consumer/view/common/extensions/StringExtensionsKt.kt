package com.quavivik.services.consumer.view.common.extensions

import android.content.res.ColorStateList
import android.text.SpannableString
import android.text.Spanned
import android.text.style.URLSpan
import android.util.Patterns
import androidx.annotation.ColorRes
import androidx.annotation.FontRes
import app.format.ResourceStyleSpan
import app.format.TextSpanHelper
import app.util.orZero
import app.util.toStringWithoutTrailingZero
import com.quavivik.services.consumer.R
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.util.Locale

fun String.addSpace(): String {
    var text = this
    var spaceIndex = 4
    this.forEachIndexed { index, _ ->
        if (index == spaceIndex) {
            // Positions are read against the original string while text grows by one per inserted
            // space, so the next gap sits five on: "123456789012" becomes "1234 5678 9012".
            text = text.replaceRange(index, index, " ").toString()
            spaceIndex += 5
        }
    }
    return text
}

fun String.toPhoneNumberFormat(): String = if (this.startsWith("8")) {
    "0$this"
} else if (this.startsWith("62")) {
    "0${this.removePrefix("62")}"
} else {
    this
}

fun String.maskEmailAddress(): String {
    if (!this.contains("@")) return this

    val parts = this.split("@")
    if (parts.size != 2) return this

    var localPart = parts[0]
    val domainPart = parts[1]

    if (localPart.length > 3) {
        localPart = localPart.take(3) + "*".repeat(localPart.length - 3)
    } else if (localPart.length > 1) {
        localPart = localPart.take(2) + "*".repeat(localPart.length - 2)
    }

    val domainParts = domainPart.split(".")

    if (domainParts.size < 2) {
        return "$localPart@$domainPart"
    }

    val domainMain = domainParts[0]
    val domainExtension = domainParts.drop(1).joinToString(".")

    // At least three stars are written, so a short domain name does not show its length.
    return "$localPart@" + "*".repeat(maxOf(domainMain.length, 3)) + "." + domainExtension
}

fun String.normalizeCityName(): String {
    // Takes the last dot-separated segment, or joins the last two when the text ends with a dot.
    // Longer words are removed before their prefixes ("Kabupaten" before "Kab", "Sub-District"
    // before "District", "kota bks" and "Ibukota" before "Kota"), so reordering leaves fragments
    // behind.
    return this.trim().split(".").let { if (it.last() != "") it.last() else it.takeLast(2).joinToString("") }
        .replace("é", "e", ignoreCase = true)
        .replace("kota bks", "kota bekasi", ignoreCase = true)
        .replace("Kabupaten", "", ignoreCase = true)
        .replace("Kab", "", ignoreCase = true)
        .replace("City", "", ignoreCase = true)
        .replace("Kecamatan", "", ignoreCase = true)
        .replace("Kec", "", ignoreCase = true)
        .replace("Daerah", "", ignoreCase = true)
        .replace("Khusus", "", ignoreCase = true)
        .replace("Ibukota", "", ignoreCase = true)
        .replace("Ibu kota", "", ignoreCase = true)
        .replace("Kota", "", ignoreCase = true)
        .replace("Special", "", ignoreCase = true)
        .replace("Capital", "", ignoreCase = true)
        .replace("Sub-District", "", ignoreCase = true)
        .replace("District", "", ignoreCase = true)
        .replace("Region", "", ignoreCase = true)
        .replace("Istimewa", "", ignoreCase = true)
        .replace("Regency", "", ignoreCase = true)
        .trim()
}

fun String.normalizeCityNameWithFilters(addressFilters: List<String>): String = if (addressFilters.isEmpty()) normalizeCityName() else {
    this.trim().split(".").let { if (it.last() != "") it.last() else it.takeLast(2).joinToString("") }.let {
        var newValue = it
        // each filter is written as "search=replacement"
        addressFilters.forEach { filter ->
            filter.split("=").let { keyValue ->
                newValue = newValue.replace(keyValue.first(), keyValue.last(), ignoreCase = true)
            }
        }

        newValue.trim()
    }
}

fun String.textOnly(): String = this.replace("[^A-Za-z ]".toRegex(), "")

fun String.formatDecimalValue(): String = let { number ->
    number.removePrefix(".").split(".").let {
        // Examples: "1.2.3" becomes "1.2", "05" becomes "5", "1.234" becomes "1.23" and "."
        // becomes empty.
        when {
            it.size > 2 -> {
                val wholePart = it.first()
                val decimalPart = it[1].take(2)
                ("$wholePart.$decimalPart").toDoubleOrNull().orZero().toString()
            }

            it.size == 1 && it[0].length > 1 && it[0].startsWith("0") -> it[0].removePrefix("0")

            number == "." -> ""

            it.size == 2 && it.last().length > 2 -> {
                val wholePart = it.first()
                val decimalPart = it[1].take(2)
                "$wholePart.$decimalPart"
            }

            else -> number
        }
    }
}

fun String.toSnakeCase(): String = replace(" ", "_").lowercase(Locale.US)

fun String.getPrefixBeforeDash(): String = split("-").firstOrNull() ?: this

fun String.toTitleCase(): String =
    if (this.isBlank()) {
        this
    } else {
        lowercase(Locale.US).replace(Regex("\\s+"), " ")
            .trim().split(" ")
            .joinToString(separator = " ") { s ->
                when {
                    s.first() in 'a'..'z' -> s.capitalizeFirstLetter()
                    // A word not starting with a letter is uppercased whole when it has both
                    // brackets, so "(dki)" becomes "(DKI)"; otherwise the rest after its first
                    // character is capitalized.
                    s.contains("(") && s.contains(")") -> s.uppercase(Locale.US)
                    else -> s.first() + s.substring(1).capitalizeFirstLetter()
                }
            }
    }

/**
 * Puts a space between every character, e.g. ABCD becomes A B C D.
 */
fun String.asDocumentSource(): String = toList().joinToString(" ")

fun String.capitalizeFirstLetter(): String = if (isNotEmpty()) {
    // Only a lowercase first character is changed; anything else returns the string unchanged.
    this[0].takeIf { it.isLowerCase() }?.titlecase(Locale.US)?.plus(substring(1))
        ?: this
} else {
    this
}

fun String.removeHtmlTags() = replace(Regex("<[^>]+>"), "")

fun String.trimDots(): String = (if (startsWith(".")) removePrefix(".") else this)
    .let { if (it.endsWith(".")) it.removeSuffix(".") else it }

fun String.containsListTags() = contains(other = "<list>", ignoreCase = true)

/**
 * Checks whether this string contains any of the space-separated words of [keyword].
 * @param keyword string keyword
 */
fun String.containsAnyKeyword(keyword: String, ignoreCase: Boolean): Boolean {
    // A blank keyword splits into one empty word, which indexOf finds at 0, so the result is then
    // true.
    return keyword.trim().split(" ").distinct()
        .let {
            var keywordIndex = -1
            run {
                for (index in it.indices) {
                    keywordIndex = this.indexOf(it[index], ignoreCase = ignoreCase)
                    if (keywordIndex > -1) break
                }
            }
            keywordIndex > -1
        }
}

fun String.getBoldSpannableMap(
    spanColor: Int? = null
): Map<String, Any> = mapOf(
    "SPAN_STRING" to this,
    "SPAN_COLOR" to (spanColor ?: R.color.shades5),
    "SPAN_ONCLICK" to { },
    "SPAN_FACE" to R.font.montserrat_bold
)

fun String.textAfterListEnd(): String = this.split("</list>").last().trim()

fun String.textBeforeListTags(): String = this.split("<list>").first()

/**
 * "intro<list>a</list><list>b</list>" gives "1. a\n2. b\n"; text before the first tag is dropped.
 */
fun String.formattedFaqList(): String = mutableListOf<String>().apply {
    this@formattedFaqList.split("<list>")
        .indices.forEach { index ->
            if (index != 0) {
                this@formattedFaqList.split("<list>")[index].split("</list>").first().let {
                    add("$index. $it\n")
                }
            }
        }
}.joinToString("")

fun String.ellipsize(length: Int): String = if (length < this.length) "${this.take(length)}..." else this

fun String.extractTextBetween(): String = substringAfter(">").substringBefore("<")

fun String.createClickableSpanMap(
    callback: () -> Unit,
    spanColor: Int?,
    spanFace: Int?
): Map<String, Any> = mapOf(
    "SPAN_STRING" to this,
    "SPAN_COLOR" to (spanColor ?: R.color.blue4),
    "SPAN_ONCLICK" to callback,
    "SPAN_FACE" to (spanFace ?: R.font.montserrat_regular)
)

fun String.getInitials(): String {
    if (this.isBlank()) return this

    val initials = StringBuilder()
    val words = this.trim().split("\\s+".toRegex())
    for (word in words) {
        initials.append(word[0])
    }

    // Uses the device locale, unlike the Locale.US calls elsewhere in this file.
    return initials.toString().uppercase(Locale.getDefault())
}

fun String.findFirstValidSectionWithLeastOneChar(minLength: Int = 3, featureName: String?): String {
    val addressSections = this.split(",")
    var subDistrict = ""
    for (i in addressSections.indices) {
        // Returns an empty string when no section qualifies.
        if (addressSections[i].trim().length >= minLength && addressSections[i].trim() != featureName && addressSections[i].trim() != "Jalan Tanpa Nama") {
            subDistrict = addressSections[i].trim()
            break
        }
    }
    return subDistrict
}

fun String.getTextBetweenSemiBold(): List<String> = mutableListOf<String>().also {
    val listIndex = this.split("<semibold>").indices

    // A single piece means the tag is absent, so the list stays empty.
    if (listIndex.count() == 1) return@also

    listIndex.forEach { index ->
        if (index != 0) {
            it.add(this.split("<semibold>")[index].split("</semibold>").first())
        }
    }
}

fun String.getTextBetweenLink(): List<String> = mutableListOf<String>().also {
    val listIndex = this.split("<link>").indices

    if (listIndex.count() == 1) return@also

    listIndex.forEach { index ->
        if (index != 0) {
            it.add(this.split("<link>")[index].split("</link>").first())
        }
    }
}

fun List<String>.toSpanMapList(
    spanColor: Int?,
    spanFace: Int?,
    callback: () -> Unit
) = mutableListOf<Map<String, Any>>().apply {
    this@toSpanMapList.forEach {
        add(
            it.createClickableSpanMap(
                callback = callback,
                spanColor = spanColor,
                spanFace = spanFace
            )
        )
    }
}

fun String.onlyDigits(): String {
    val regex = "[^0-9]".toRegex()
    return this.replace(regex, "")
}

@Throws(UnsupportedEncodingException::class)
fun String.parseQuery(): Map<String, String> {
    val queryParams = mutableMapOf<String, String>()

    val params = this.split("&")

    for (param in params) {
        val index = param.indexOf("=")
        // Pairs without "=" are skipped, a repeated key keeps its last value, and URLDecoder turns
        // "+" into a space.
        if (index > -1) {
            val key = URLDecoder.decode(param.substring(0, index), "UTF-8")
            val value = URLDecoder.decode(param.substring(index + 1), "UTF-8")
            queryParams[key] = value
        }
    }

    return queryParams
}

fun String.getSemiBoldSpannableMap(
    spanColor: Int? = null
): Map<String, Any> = mapOf(
    "SPAN_STRING" to this,
    "SPAN_COLOR" to (spanColor ?: R.color.shades5),
    "SPAN_ONCLICK" to { },
    "SPAN_FACE" to R.font.montserrat_semi_bold
)

fun String.getValueFromSquareBracket(): String {
    val withoutBrackets = split("[")
    // Exactly one "[" is required: "Size [M]" gives "M", anything else gives "".
    if (withoutBrackets.size != 2) {
        return ""
    }

    return withoutBrackets.last().replace("]", "")
}

fun String.createColorStateListSpanMap(colorStateList: ColorStateList): Map<String, Any> = mapOf(
    "SPAN_STRING" to this,
    "SPAN_FACE" to R.font.montserrat_bold,
    "SPAN_COLOR_STATE" to colorStateList
)

fun String.createBoldSpanMap(colorRes: Int? = null): Map<String, Any> = getBoldSpannableMap(colorRes)

@JvmName("createBoldSpanMapOf")
fun createBoldSpanMap(text: String, colorRes: Int? = null): Map<String, Any> = text.getBoldSpannableMap(colorRes)

fun String.extractSemiBoldTexts(): List<String> = getTextBetweenSemiBold()

@JvmName("extractSemiBoldTextsOf")
fun extractSemiBoldTexts(text: String?): List<String> = text?.getTextBetweenSemiBold().orEmpty()

fun String.extractLinkTexts(): List<String> = getTextBetweenLink()

@JvmName("extractLinkTextsOf")
fun extractLinkTexts(text: String?): List<String> = text?.getTextBetweenLink().orEmpty()

fun String.toIntOrDefault(default: Int): Int = toIntOrNull() ?: default

fun String.toBoldHtml(): String = "<b>$this</b>"

/**
 * The texts inside round brackets, in order: "a (b) c (d)" gives ["b", "d"].
 */
fun String.findTextWithinParentheses(): List<String> =
    Regex("\\(([^)]*)\\)").findAll(this).map { it.groupValues[1] }.toList()

/**
 * Null for an empty or blank text, the text itself otherwise.
 */
fun String.nullIfBlank(): String? = ifBlank { null }

/**
 * A bold span map for a text that stood inside round brackets.
 */
fun String.withinParentheses(): Map<String, Any> = getBoldSpannableMap()

/**
 * The text with its round brackets taken out; the words inside them stay.
 */
fun String.withoutParentheses(): String = replace("(", "").replace(")", "")

/**
 * A route name as the check-tariff address fields show it.
 */
fun String.toCheckTariffAddress(): String = toTitleCase()

/**
 * The value as the analytics events send place names: upper case, "" for null.
 */
fun String?.toAnalyticsFormat(): String = orEmpty().uppercase(Locale.ROOT)

/**
 * The texts between <b> and </b>, in order; empty when the text has no bold tag.
 */
fun String.getBoldTextList(): List<String> =
    Regex("<b>(.*?)</b>").findAll(this).map { it.groupValues[1] }.toList()

/**
 * The text as HTML: its line breaks become <br>.
 */
fun String.toHtml(): String = replace("\n", "<br>")

/**
 * The text with its <link> (and other) tags taken out; the words inside them stay.
 */
fun String.textWithoutLinks(): String = removeHtmlTags()

/**
 * The text as a part with no spans of its own.
 */
fun String.toPlainText(): CharSequence = SpannableString(this)

/**
 * The text as a part that calls [onClick] when tapped, drawn in [colorRes] with [fontRes] once
 * TextSpanHelper.buildText places it.
 */
fun String.toClickableSpan(
    onClick: () -> Unit,
    @ColorRes colorRes: Int,
    @FontRes fontRes: Int
): CharSequence = SpannableString(this).apply {
    setSpan(TextSpanHelper.NoUnderlineClickSpan(onClick), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    setSpan(ResourceStyleSpan(colorRes, fontRes), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}

/**
 * The web addresses found in the text, in order.
 */
fun String.extractUrls(): List<String> = mutableListOf<String>().also { urls ->
    val matcher = Patterns.WEB_URL.matcher(this)
    while (matcher.find()) {
        urls.add(matcher.group())
    }
}

/**
 * The address as a link that opens it when tapped, drawn in [colorRes] once
 * TextSpanHelper.buildClickableText places it.
 */
fun String.toLinkSpan(@ColorRes colorRes: Int): CharSequence = SpannableString(this).apply {
    setSpan(URLSpan(this@toLinkSpan), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    setSpan(ResourceStyleSpan(colorRes), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}

/**
 * Clickable span maps for [listTextNeedHighlight]; the first text calls [onFirstClicked], the
 * others are highlighted only.
 */
fun buildClickableSpans(
    listTextNeedHighlight: List<String>,
    onFirstClicked: () -> Unit
): List<Map<String, Any>> = listTextNeedHighlight.mapIndexed { index, text ->
    text.createClickableSpanMap(
        callback = if (index == 0) onFirstClicked else { {} },
        spanColor = null,
        spanFace = null
    )
}

/**
 * A number as a percentage without trailing zeros: "10.0" gives "10%", "12.5" gives "12.5%".
 * Text that is not a number is kept and gets the sign.
 */
fun String.toPercentFormat(): String = "${toDoubleOrNull()?.toStringWithoutTrailingZero() ?: this}%"

/**
 * The words of a promo text that are written as codes: all capitals or digits, three characters
 * or more once punctuation is taken off.
 */
fun String.splitPromoCodes(): List<String> = split(Regex("\\s+")).filter { word ->
    val code = word.cleanPromoCode()
    code.length >= 3 && code.any { it.isLetter() } && code == code.uppercase(Locale.US)
}

/**
 * The code with the punctuation around and inside it taken off: "(HEMAT10)," gives "HEMAT10".
 */
fun String.cleanPromoCode(): String = replace(Regex("[^A-Za-z0-9]"), "")

/**
 * An address as a route search keyword: the city part without its administrative words.
 */
fun String.sanitize(): String = normalizeCityName()

/**
 * The landmark part of a geocoded address line: its first section of at least [minLength]
 * characters that is not the feature name; "" when there is none.
 */
fun formatAddressLine(addressLine: String?, minLength: Int, featureName: String?): String =
    addressLine.orEmpty().findFirstValidSectionWithLeastOneChar(minLength, featureName)

/**
 * An area name as a route search keyword, cleaned with the address [keywords]
 * ("search=replacement"); "" for null.
 */
fun extractKeyword(text: String?, keywords: List<String>): String =
    text.orEmpty().normalizeCityNameWithFilters(keywords)

/**
 * A pickup schedule "<date>, <start> - <end>" with its time range in bold; the text itself is
 * unchanged, so it can be read back from the view.
 */
fun String.formatScheduleText(): CharSequence {
    val rangeStart = lastIndexOf(", ")
    if (rangeStart < 0) return this
    return SpannableString(this).apply {
        setSpan(android.text.style.StyleSpan(android.graphics.Typeface.BOLD), rangeStart + 2, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

/**
 * The start hour of a pickup schedule "<date>, <start> - <end>", e.g. "..., 13:00 - 15:00" gives
 * 13; 0 when it has none.
 */
fun String.toScheduleHour(): Int = split(", ").last().split(":").first().toIntOrNull() ?: 0
