/*
 * Declares a fetch returning a BaseCommand, which may throw SendbirdException.
 */
package app.command

import com.sendbird.android.exception.SendbirdException

internal interface Fetchable {
    @Throws(SendbirdException::class)
    fun fetch(): BaseCommand
}
