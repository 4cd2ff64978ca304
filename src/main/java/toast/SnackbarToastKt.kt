package toast

import android.content.Context
import android.view.ViewGroup
import com.google.android.material.snackbar.Snackbar
import com.quavivik.commonandroid.snackbartoast.MessageType
import snackbar.makeSnackbar
import snackbar.makeSnackbarWithButton

/**
 * Shows [message] in a snackbar over [viewGroup], styled for [messageType].
 */
fun showSnackbarToast(
    context: Context,
    viewGroup: ViewGroup,
    message: String,
    messageType: MessageType
): Snackbar = context.makeSnackbar(viewGroup, message, messageType)

/**
 * Shows [message] in a snackbar over [viewGroup] with a button [actionLabel] that runs [action].
 */
fun showActionSnackbarToast(
    context: Context,
    viewGroup: ViewGroup,
    message: String,
    actionLabel: String,
    action: () -> Unit,
    messageType: MessageType
): Snackbar = context.makeSnackbarWithButton(viewGroup, message, actionLabel, action, messageType)
