/*
 * Carries an active flag and a description text as an immutable pair.
 */
package app.content

data class ConsigneeFormProductInfo(
    val isActive: Boolean,
    val description: String,
)
