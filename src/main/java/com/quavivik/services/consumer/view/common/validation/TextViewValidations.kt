/*
 * Builds validator lambdas that each take a TextView and report whether its text passes one rule.
 * The text is read when the lambda runs, not when it is built, so one validator can be reused as
 * the field changes.
 */
package com.quavivik.services.consumer.view.common.validation

import android.widget.TextView
import app.util2.ScheduleUtils
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import java.util.Date

object TextViewValidations {

    fun notEmptyValidator(): (TextView) -> Boolean = { textView ->
        textView.text.isNotBlank()
    }

    fun phoneNumberLengthValidator(): (TextView) -> Boolean = { textView ->
        textView.text.length in 7..12
    }

    fun phoneNumberFormatValidator(): (TextView) -> Boolean = { textView ->
        val regex = Regex("08+[1235789]+([0-9]+)")
        regex.matches(textView.text)
    }

    fun lengthInRangeValidator(range: IntRange): (TextView) -> Boolean = { textView ->
        (textView.text.length) in range
    }

    fun matchRegexValidator(regex: Regex): (TextView) -> Boolean = { textView ->
        regex.matches(textView.text)
    }

    fun passwordConfirmationValidator(compareTo: String): (TextView) -> Boolean = { textView ->
        textView.text.toString() == compareTo
    }

    /**
     * Validates that the input is neither the local nor the international form of the given
     * phone number. This validator should ONLY be used in password field.
     */
    fun passwordNotPhoneNumberValidator(phoneNumber: PhoneNumber?): (TextView) -> Boolean =
        { textView ->
            textView.text.toString() != phoneNumber?.localNumber && textView.text.toString() != phoneNumber?.internationalNumber
        }

    fun dateValidator(): (TextView) -> Boolean = validator@{ textview ->
        //input format dd/mm/yyyy
        if (textview.text.toString().isNotBlank()) {
            val splittedDate = textview.text.toString().split("/")
            if (splittedDate.size < 3) return@validator false
            // For 25/12/2020 this builds 2020-12-25T00:00:00Z; with more than three parts, the
            // last is still taken as the year.
            val isoDate = splittedDate.last() + "-" + splittedDate[1] + "-" + splittedDate.first() + "T00:00:00Z"
            val selectedDate = ScheduleUtils.parseDate(isoDate, "yyyy-MM-dd'T'HH:mm:ss'Z'")
            selectedDate.before(Date())
        } else {
            false
        }
    }



}
