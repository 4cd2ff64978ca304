/*
 * Holds the display text, icon and URL of one OVO top-up instruction.
 */
package app.payment10

data class OvoTopUpInstruction(
    val displayText: String,
    val icon: String,
    val url: String
) {

    override fun toString(): String {
        return "OVOTopUpInstruction(displayText=$displayText, icon=$icon, url=$url)"
    }
}
