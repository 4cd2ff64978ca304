/*
 * Immutable pair of a message and its detail text, with no other logic.
 */
package app.content

data class BarcodeMessage(
        val message: String,
        val messageDetail: String
)
