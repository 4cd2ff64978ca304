/*
 * A fixed, public set of two integer error codes for membership checks.
 */
package app.message

val ignoredErrorCodes: Set<Int> = setOf(900020, 900500)
