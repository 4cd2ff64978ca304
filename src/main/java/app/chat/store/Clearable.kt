/*
 * Declares a single reset operation that the chat store DAOs extend.
 */
package app.chat.store

interface Clearable {
    fun clear()
}
