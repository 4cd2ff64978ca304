/*
 * Builds a date filter that keeps the month and year exactly as given, nullable. Its search period
 * string is filled in with the current month or year wherever one is missing.
 */
package app.referral.bonus

import util.DimensionUtils
import java.time.Year
import java.time.YearMonth

data class ReferralBonusDetailDateFilter(
    val month: Int?,
    val year: Int?,
    val searchPeriod: String?,
    val isChooseMonth: Boolean
) {
    companion object ReferralBonusDetailDateFilterFactory {
        fun create(
            month: Int?,
            year: Int?,
            isChooseMonth: Boolean
        ): ReferralBonusDetailDateFilter {
            // Missing month or year falls back to the current one for the search period only
            val targetMonth = month ?: YearMonth.now().monthValue
            val targetYear = year ?: Year.now().value
            // For example, month 3 with a null year keeps year null in the result. The
            // searchPeriod is still formatMonth(3), a dash and the current year.
            return ReferralBonusDetailDateFilter(
                month = month,
                year = year,
                searchPeriod = DimensionUtils.formatMonth(targetMonth) + "-" + targetYear,
                isChooseMonth = isChooseMonth
            )
        }
    }
}
