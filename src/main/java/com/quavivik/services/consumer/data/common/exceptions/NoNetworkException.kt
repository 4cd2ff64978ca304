/*
 * IOException that passes no message to its superclass; getLocalizedMessage instead reads a string
 * resource from the held Context each time it is called, so getMessage stays null.
 */
package com.quavivik.services.consumer.data.common.exceptions

import android.content.Context
import com.quavivik.services.consumer.R
import java.io.IOException

class NoNetworkException(
    private val context: Context
) : IOException() {
    override fun getLocalizedMessage(): String =
        context.getString(R.string.general_no_internet_error_message)
}
