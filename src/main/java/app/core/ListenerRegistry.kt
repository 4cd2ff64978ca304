/*
 * Contract for looking up, subscribing, registering and removing listeners by key.
 */
package app.core

interface ListenerRegistry<T> {
    fun findListener(key: String): T?
    fun subscribe(key: String, listener: T, isInternal: Boolean = false)
    fun unregister(listener: T)
    fun register(listener: T): T
}
