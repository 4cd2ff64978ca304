/*
 * Give nullable Booleans a default of false or true when they are null.
 */
package app.util

inline fun Boolean?.orFalse(): Boolean =
    this ?: false

inline fun Boolean?.orTrue(): Boolean =
    this ?: true
