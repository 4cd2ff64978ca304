package util

/**
 * Chooses between two alternatives (a first and a second value) when params are copied: a newly
 * given value wins and clears the other one; with nothing new given, the current pair stays.
 */
object Fallbacks {

    fun <A, B> resolve(currentFirst: A?, givenFirst: A?, currentSecond: B?, givenSecond: B?): Pair<A?, B?> =
        when {
            givenFirst != null && givenFirst != currentFirst -> givenFirst to null
            givenSecond != null && givenSecond != currentSecond -> null to givenSecond
            else -> currentFirst to currentSecond
        }

    fun <A, B> pick(currentFirst: A?, givenFirst: A?, currentSecond: B?, givenSecond: B?): Pair<A?, B?> =
        resolve(currentFirst, givenFirst, currentSecond, givenSecond)

    fun <A, B> set(currentFirst: A?, givenFirst: A?, currentSecond: B?, givenSecond: B?): Pair<A?, B?> =
        resolve(currentFirst, givenFirst, currentSecond, givenSecond)
}
