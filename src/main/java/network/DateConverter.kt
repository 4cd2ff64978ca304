/*
 * Converts Dates to and from strings in one fixed pattern with a numeric zone offset and US
 * locale, and passes null through as null.
 */
package network

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DateConverter {
    companion object

    private val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US)

    fun parseDate(value: String?): Date? {
        return value?.let(formatter::parse)
    }

    fun formatDate(date: Date?): String? {
        return date?.let(formatter::format)
    }
}
