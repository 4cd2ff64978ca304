package datetime

import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Formatters are built per call because SimpleDateFormat is not thread-safe.
 */
object DateFormatter {
    private const val UTC_DATE_WITH_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'"

    /**
     * Only the exact UTC pattern gets the UTC zone; every other pattern uses the device's zone.
     */
    private fun buildDateFormat(format: String): SimpleDateFormat =
        SimpleDateFormat(format, Locale("in")).apply {
            if (format == UTC_DATE_WITH_TIME_FORMAT) timeZone = TimeZone.getTimeZone("UTC")
        }

    fun formatDate(date: Date, format: String, isLocalTimeZone: Boolean = false): String {
        val formatter = buildDateFormat(format)
        if (isLocalTimeZone) formatter.timeZone = TimeZone.getDefault()
        return formatter.format(date)
    }

    fun format(date: Date, format: String, isLocalTimeZone: Boolean = false): String =
        formatDate(date, format, isLocalTimeZone)

    fun formatDateTime(date: Date, format: String, isLocalTimeZone: Boolean = false): String =
        formatDate(date, format, isLocalTimeZone)

    fun parse(dateString: String, format: String): Date =
        buildDateFormat(format).parse(dateString)

    /**
     * Start of the given day in the device's zone; no day means today.
     */
    fun toDate(localDate: LocalDate?): Date =
        Date.from((localDate ?: LocalDate.now()).atStartOfDay(ZoneId.systemDefault()).toInstant())

    /**
     * A tariff counts as available once it has an id.
     */
    fun isTariffAvailable(tariffId: Int?): Boolean = tariffId != null
}
