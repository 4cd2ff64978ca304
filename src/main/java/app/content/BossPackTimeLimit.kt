/*
 * Pairs a flag for whether a time limit applies with the limit's text.
 */
package app.content

data class BossPackTimeLimit(
    val isTimeLimitActive: Boolean,
    val timeLimit: String
)
