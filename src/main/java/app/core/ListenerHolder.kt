/*
 * Pairs a listener with a flag marking it as internal.
 */
package app.core

internal data class ListenerHolder<T>(val listener: T, val isInternal: Boolean)
