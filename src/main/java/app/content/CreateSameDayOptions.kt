/*
 * Groups two activation flags with a button title and information text, all immutable.
 */
package app.content

data class CreateSameDayOptions(
    val isActive: Boolean,
    val isInputAddressActive: Boolean,
    val buttonTitle: String,
    val information: String,
)
