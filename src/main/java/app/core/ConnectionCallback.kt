/*
 * Callbacks for when a connection is established and when it is lost.
 */
package app.core

internal interface ConnectionCallback {
    fun onConnected()

    fun onDisconnected()
}
