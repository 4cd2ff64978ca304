/*
 * Carries only an active flag and a description text.
 */
package app.content

data class InfoDropImmediately(
        val isActive: Boolean,
        val description: String
)
