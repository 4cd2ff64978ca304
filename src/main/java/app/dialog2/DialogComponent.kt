/*
 * Groups five Int values for a dialog: title, message, illustration and two button texts.
 */
package app.dialog2

internal data class DialogComponent(
    val title: Int,
    val message: Int,
    val illustration: Int,
    val positiveButtonText: Int,
    val negativeButtonText: Int
)
