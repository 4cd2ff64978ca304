/*
 * Replaces a null Float with 0f and leaves other values unchanged.
 */
package app.util

fun Float?.orZero(): Float = this ?: 0f
