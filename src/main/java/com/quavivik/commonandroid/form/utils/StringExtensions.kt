package com.quavivik.commonandroid.form.utils

import java.util.Locale

fun String.toTitleCase(): String {
    if (isEmpty()) return this

    // Collapsing whitespace leaves an empty word only for all-blank input.
    return toLowerCase(Locale.US)
        .replace("\\s+".toRegex(), " ")
        .trim()
        .toString()
        .split(" ")
        .joinToString(" ") { grantParagraph ->
            when {
                grantParagraph.isEmpty() -> {
                    grantParagraph
                }
                grantParagraph.first() in 'a'..'z' -> {
                    grantParagraph.capitalize()
                }
                grantParagraph.contains("(") && grantParagraph.contains(")") -> {
                    grantParagraph.toUpperCase(Locale.US)
                }
                else -> {

                    // Keeps a leading non-letter and capitalizes the rest: "1st" becomes "1St".
                    grantParagraph.first() + grantParagraph.substring(1).capitalize()
                }
            }
        }
}

/**
 * A "district - regency" location reads as "district, regency": each dash-separated part is
 * trimmed and empty parts are dropped, e.g. "Cibinong - Kab. Bogor" becomes "Cibinong, Kab. Bogor".
 */
fun String.handleDashWithRegency(): String =
    split("-")
        .map { it.trim() }
        .filter { it.isNotEmpty() }
        .joinToString(", ")
