/*
 * Returns true only if every validation passes. It stops at the first failure, and an empty list
 * counts as valid.
 */
package app.util

import validation.FieldValidation

fun List<FieldValidation<*>>.allValid(): Boolean {
    for (i: FieldValidation<*> in this) {
        if (!i.validate()) {
            return false
        }
    }

    return true
}
