package calendar

/**
 * Holds the values of the margin you want to apply to the view.
 * */
data class MarginValues(
    val start: Int = 0,
    val top: Int = 0,
    val end: Int = 0,
    val bottom: Int = 0
)
