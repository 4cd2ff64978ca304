/*
 * Holds an active flag, a description, and modal image, title and text.
 */
package app.content

data class InfoDfodFreeCreateShipment(
        val isActive: Boolean,
        val description: String,
        val modals: Modals
) {
    data class Modals(
            val image: String,
            val title: String,
            val description: String
    )
}
