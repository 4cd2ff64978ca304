/*
 * Holds the dashboard's chosen channel, date preset and date range, and counts the days in that
 * range with both ends included. By default the range runs from six days before now to now, which
 * counts as seven days.
 */
package com.quavivik.services.consumer.view.dashboard

import java.util.Calendar
import java.util.Date
import util.DateUtils2

data class DashboardFilter(
    var channel: Channel = Channel.APPLICATION,
    var dateType: DateType = DateType.LAST_WEEK,
    var selectedDate: Pair<Date, Date> = (DateUtils2.add(Date(), Calendar.DAY_OF_YEAR, -6) to Date())
) {

    enum class Channel(val value: String) {
        APPLICATION("Aplikasi"),
        AGEN("Agen"),
        MARKETPLACE("Marketplace"),
        CORPORATE("Corporate")
    }

    enum class DateType(val value: String) {
        LAST_WEEK("7 Hari Terakhir"),
        LAST_MONTH("30 Hari Terakhir"),
        OTHER("Pilih Tanggal Transaksi")
    }

    /**
     * For example, Dec 30 2023 (day 364) to Jan 2 2024 (day 2) gives 2 - 364 = -362. Adding the
     * 365 days of 2023 in the loop gives 3, and adding one for the included end day gives 4.
     */
    fun getDayCount(): Int {
        val begin = Calendar.getInstance()
        begin.time = selectedDate.first
        val end = Calendar.getInstance()
        end.time = selectedDate.second
        var dayDifference = end.get(Calendar.DAY_OF_YEAR) - begin.get(Calendar.DAY_OF_YEAR)
        // Add the length of every year between the two dates so ranges over a new year count correctly
        val cursor = begin.clone() as Calendar
        while (cursor.get(Calendar.YEAR) < end.get(Calendar.YEAR)) {
            // The loop uses the length of the cursor's own year, so it adds 365 or 366 for each
            // year crossed.
            dayDifference += cursor.getActualMaximum(Calendar.DAY_OF_YEAR)
            cursor.add(Calendar.YEAR, 1)
        }
        return dayDifference + 1
    }
}
