/*
 * Holds a modal's title texts, amount choices and rule points, each point pairing an icon with a
 * label.
 */
package app.content

data class AddPickupBoosterModal(
    val amountOption: List<Double>,
    val buttonConfirm: String,
    val illustrate: String,
    val rulesPoint: List<RulesPoint>,
    val rulesTitle: String,
    val subtitle: String,
    val title: String,
) {
    data class RulesPoint(
        val icon: String,
        val label: String,
    )
}
