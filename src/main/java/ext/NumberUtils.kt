package ext

object NumberUtils {
    /**
     * Null becomes 0.0; any non-null value passes through unchanged.
     */
    fun orZero(value: Double?): Double = value ?: 0.0
}
