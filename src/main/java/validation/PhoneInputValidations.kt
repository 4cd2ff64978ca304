/*
 * Builds the length and format checks for a phone input, and runs a batch of checks to report the
 * overall result and one outcome per view. Each check stores the error layout and its valid and
 * invalid messages in data under string keys.
 */
package validation

import android.content.Context
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.validation.TextViewValidations

object PhoneInputValidations {

    fun createValidations(
        context: Context,
        textInputEdittext: TextInputEditText,
        textInputLayout: TextInputLayout
    ): List<FieldValidation<*>> {

        val invalidPhoneFormatMessage = context.getString(R.string.general_phone_number_invalid_format)
        val phoneFormatValidation = FieldValidation(
            view = textInputEdittext,
            isValid = TextViewValidations.phoneNumberFormatValidator(),
            data = mapOf(
                "ERROR_INPUT_LAYOUT" to textInputLayout,
                "VALID_MESSAGE" to "",
                "INVALID_MESSAGE" to invalidPhoneFormatMessage
            )
        )
        val invalidPhoneLengthMessage = context.getString(R.string.general_error_phone_length_not_in_range)

        // Both checks keep the default priority 0, so list order decides which one is reported,
        // and the length check comes first.
        return listOf(
            FieldValidation(
                view = textInputEdittext,
                isValid = TextViewValidations.phoneNumberLengthValidator(),
                data = mapOf(
                    "ERROR_INPUT_LAYOUT" to textInputLayout,
                    "VALID_MESSAGE" to "",
                    "INVALID_MESSAGE" to invalidPhoneLengthMessage
                )
            ),
            phoneFormatValidation
        )
    }

    fun handleValidationResults(
        validations: List<FieldValidation<*>>,
        eventValidationCallback: (FieldValidation<*>) -> Unit,
        validationValidCallback: () -> Unit,
        validationErrorCallback: (() -> Unit)? = null
    ) {
        // Each predicate is evaluated here and then again in the grouping below.
        val failed = validations.filterNot { it.validate() }

        if (failed.isEmpty()) {
            validationValidCallback()
        } else {
            validationErrorCallback?.invoke()
        }

        // For each view, report its highest-priority failing validation, or its first one when all pass
        val perView = validations
            .groupBy { it.view }
            .map { (_, group) ->
                group.filterNot { it.validate() }
                    .maxByOrNull { it.priority } ?: group.first()
            }

        // For the list from createValidations this calls back exactly once, because both checks
        // share one view.
        perView.forEach { result ->
            eventValidationCallback(result)
        }
    }
}
