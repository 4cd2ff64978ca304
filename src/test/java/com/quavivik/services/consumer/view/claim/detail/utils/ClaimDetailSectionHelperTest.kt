package com.quavivik.services.consumer.view.claim.detail.utils

import android.view.ContextThemeWrapper
import android.widget.LinearLayout
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.claim.entity.ClaimHistory
import com.quavivik.services.consumer.domain.claim.entity.ClaimStatus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Calendar
import java.util.Date

/** The claim history marks the first entry of each calendar day with its date. */
@RunWith(RobolectricTestRunner::class)
class ClaimDetailSectionHelperTest {

    private fun at(day: Int, hour: Int): Date = Calendar.getInstance().apply {
        clear()
        set(2026, Calendar.MARCH, day, hour, 0)
    }.time

    @Test
    fun anEntryOfTheDayBeforeGetsItsOwnDateThoughLessThanADayOlder() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val helper = ClaimDetailSectionHelper(LinearLayout(context))
        // Late on 1 March and early on 2 March: 9 hours apart, on two calendar days.
        val morning = ClaimHistory(ClaimStatus.ONPROGRESS, at(2, 7), "Klaim diproses")
        val evening = ClaimHistory(ClaimStatus.NEW, at(1, 22), "Klaim diajukan")

        helper.buildOrderStatusRowClaimHistory(listOf(evening, morning), ClaimDetailOrderStatusHelper()) {}

        // Each day shows its date over its first (newest) entry; the line between the days breaks.
        assertEquals(listOf(true, true), listOf(morning.shouldShowDate, evening.shouldShowDate))
        assertEquals(false, morning.shouldShowConnectingLine)
    }
}
