/*
 * Checks a single rule of the picker's day limit by calling its isDayWithinLimit method through
 * reflection on a picker built by create.
 */
package com.quavivik.services.consumer.view.balance.detail.poin

import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.DayOwner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

/** A picker limited to today, opened as the shipment dashboard opens it (no past-days limit given), lets past days be chosen. */
@RunWith(RobolectricTestRunner::class)
class DatePickerDialogFragmentTest {

    @Test
    fun limitToTodayWithoutPastDaysLimitAcceptsYesterday() {
        val today = LocalDate.now()
        // No past-days limit is passed here, only the today limit and the range bounds.
        val picker = DatePickerDialogFragment.create(
            startDate = today.minusDays(7),
            endDate = today,
            onChooseButtonClicked = { _, _ -> },
            limitToToday = true,
            maxRange = 31,
            minRange = 7
        )
        // getDeclaredMethod finds the method whatever its visibility, and isAccessible lets invoke
        // call it. If the method is renamed, this line fails.
        val isDayWithinLimit = DatePickerDialogFragment::class.java
            .getDeclaredMethod("isDayWithinLimit", CalendarDay::class.java)
            .apply { isAccessible = true }

        // Yesterday lies inside the seven days before endDate and does not pass today.
        val yesterday = CalendarDay(today.minusDays(1), DayOwner.THIS_MONTH)

        assertTrue(isDayWithinLimit.invoke(picker, yesterday) as Boolean)
    }
}
