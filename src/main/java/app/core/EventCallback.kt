/*
 * Callbacks for a start event and a matching stop event.
 */
package app.core

internal interface EventCallback {
    fun onStart()

    fun onStop()
}
