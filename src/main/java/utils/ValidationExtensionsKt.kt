package utils

import validation.FieldValidation

/**
 * True when every validation in the list passes; an empty list counts as valid.
 */
fun isAllValid(validations: List<FieldValidation<*>>): Boolean = validations.all { it.validate() }
