/*
 * Holds minimum and maximum package counts as an immutable pair of integers.
 */
package app.content

data class SameDayPackageLimit(
    val minimumPackage: Int,
    val maximumPackage: Int,
)
