/*
 * Immutable pair of an active flag and description text, compared by value.
 */
package app.content

data class GuestPhoneNumberValidInfo(
    val isActive: Boolean,
    val description: String
)
