package number

fun Int?.intOrZero(): Int = this ?: 0
