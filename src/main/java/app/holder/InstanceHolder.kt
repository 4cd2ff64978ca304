/*
 * Kotlin object with no members, so it holds no state or behavior.
 */
package app.holder

object InstanceHolder
