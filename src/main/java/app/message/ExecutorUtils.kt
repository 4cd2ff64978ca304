/*
 * Reports whether an executor still takes work; false once shut down or terminated.
 */
package app.message

import app.log.Logger
import java.util.concurrent.ExecutorService

internal fun ExecutorService.isActive(): Boolean {
    Logger.devFormat("isEnabled $this: shutdown=${isShutdown}, terminated=${isTerminated}")
    return !(isShutdown || isTerminated)
}
