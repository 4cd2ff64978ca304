/*
 * Pairs an active flag and description with a URL string.
 */
package app.content

data class InfoPotentialDfodFree(
        val isActive: Boolean,
        val description: String,
        val directUrl: String
)
