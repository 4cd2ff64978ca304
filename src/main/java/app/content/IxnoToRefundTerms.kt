/*
 * Carries one title and its description as an immutable value pair.
 */
package app.content

data class IxnoToRefundTerms(
    val title: String,
    val description: String,
)
