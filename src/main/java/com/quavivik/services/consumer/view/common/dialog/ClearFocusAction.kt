/*
 * Function value that removes focus from whichever EditText it receives.
 */
package com.quavivik.services.consumer.view.common.dialog

import android.widget.EditText

internal val ClearFocusAction: (EditText) -> Unit = { it.clearFocus() }
