/*
 * Holds an on/off state together with descriptive text, with no other logic.
 */
package app.content

data class AutoAssignPosInfo(
        val state: Boolean,
        val description: String
)
