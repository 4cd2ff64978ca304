/*
 * Holds three days in milliseconds, 259,200,000, as the message retention span.
 */
package app.message

import java.util.concurrent.TimeUnit

internal val messageRetentionMillis: Long = TimeUnit.DAYS.toMillis(3)
