/*
 * Groups five required strings: background, title, subtitle, button text and the button's target
 * page.
 */
package app.content

data class PickupBoosterAWBLateInfo(
    val background: String,
    val buttonDirectPage: String,
    val buttonText: String,
    val subtitle: String,
    val title:String
)
