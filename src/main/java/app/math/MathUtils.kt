package app.math

/**
 * Gets the ceiling of [dividend] / [divisor] for positive numbers
 */
fun ceilDivide(dividend: Int, divisor: Int): Int {
    return dividend.divideCeiling(divisor)
}

/**
 * Calculate from this dividend and the [other] divisor to find the ceil
 */
fun Int.divideCeiling(other: Int): Int {
    // Example: 7 / 2 gives 3; remainder 1 is nonzero, so result becomes 4.
    var result = this / other
    if (this % other != 0) {
        result++
    }
    return result
}
