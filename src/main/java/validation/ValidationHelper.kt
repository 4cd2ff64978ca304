package validation

/**
 * Runs a list of field validations: each view is reported once through the event callback, and
 * the valid callback runs only when every validation passes.
 */
object ValidationHelper {

    fun validate(
        validations: List<FieldValidation<*>>,
        eventValidationCallback: (FieldValidation<*>) -> Unit,
        validationValidCallback: () -> Unit,
        validationErrorCallback: (() -> Unit)? = null
    ) = PhoneInputValidations.handleValidationResults(
        validations,
        eventValidationCallback,
        validationValidCallback,
        validationErrorCallback
    )

    /**
     * True when every validation passes; an empty list counts as passed.
     */
    fun isValid(validations: List<FieldValidation<*>>): Boolean = validations.all { it.validate() }
}
