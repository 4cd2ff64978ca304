package extension

/**
 * 1 for true and 0 for false or null.
 */
fun Boolean?.mapBooleanToIntegerValue(): Int = if (this == true) 1 else 0
