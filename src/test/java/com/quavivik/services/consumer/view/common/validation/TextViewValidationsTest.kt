/*
 * Checks that the date validator returns false without throwing for a dash-separated date, and
 * true for the same date with slashes.
 */
package com.quavivik.services.consumer.view.common.validation

import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TextViewValidationsTest {

    @Test
    fun dateWithoutSlashesIsInvalidRatherThanACrash() {
        val field = TextView(ApplicationProvider.getApplicationContext())
        val validator = TextViewValidations.dateValidator()

        field.text = "25-12-2023"
        assertFalse(validator(field))

        field.text = "25/12/2023"
        assertTrue(validator(field))
    }
}
