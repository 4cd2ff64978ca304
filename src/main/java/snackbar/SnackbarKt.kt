/*
 * Builds Material snackbars that show a custom inflated layout. makeSnackbar inflates the message
 * view, hides both icons and the action text, and picks a background from the message type.
 * buildSnackbar then embeds that view in a transparent, unpadded snackbar layout and shows it.
 * makeSnackbarWithButton takes the same path, then reveals and wires the action text on the
 * snackbar after it is shown.
 */
package snackbar

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.get
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.quavivik.commonandroid.snackbartoast.MessageType
import com.quavivik.services.consumer.R.drawable as DrawableRes
import com.quavivik.services.consumer.R.layout as LayoutIds
import com.quavivik.services.consumer.R.id as ViewIds

private fun inflateMessageView(
    context: Context,
    viewGroup: ViewGroup?,
    message: String
): View {
    // Passing the parent with false gives the view layout params without attaching it, because
    // buildSnackbar adds it to the snackbar layout itself.
    val view = LayoutInflater.from(context).inflate(
        LayoutIds.snackbar_message,
        viewGroup,
        false
    )
    view.findViewById<TextView>(ViewIds.txtMessage).text = message
    return view
}

private fun applyMessageType(
    view: View,
    messageType: MessageType
) {
    view.findViewById<LinearLayout>(ViewIds.snackbarRoot)
        .apply {
            // The when is an expression, so it must cover every MessageType, and each type needs a
            // matching drawable here.
            background = ContextCompat.getDrawable(
                view.context,
                when (messageType) {
                    MessageType.DEFAULT -> DrawableRes.snackbar_default
                    MessageType.SUCCESS -> DrawableRes.snackbar_success
                    MessageType.ERROR -> DrawableRes.snackbar_error
                }
            )
        }
}

/**
 * Each flag defaults to false, so any element not switched on is set to GONE and takes no space.
 */
private fun setIconsVisibility(
    view: View,
    isImgStartVisible: Boolean = false,
    isImgEndVisible: Boolean = false,
    isTxtActionVisible: Boolean = false
) {
    view.findViewById<ImageView>(ViewIds.imgStart).visibility =
        if (isImgStartVisible) View.VISIBLE else View.GONE
    view.findViewById<ImageView>(ViewIds.imgEnd).visibility =
        if (isImgEndVisible) View.VISIBLE else View.GONE
    view.findViewById<TextView>(ViewIds.txtAction).visibility =
        if (isTxtActionVisible) View.VISIBLE else View.GONE
}

private fun buildSnackbar(
    viewGroup: View,
    snackbarView: View,
    callbackOnDismiss: (() -> Unit)?
): Snackbar {
    // The built-in text is left empty, and the visible content comes from snackbarView, which is
    // added below.
    val snackbar = Snackbar.make(viewGroup, "", Snackbar.LENGTH_LONG)
    (snackbar.view as Snackbar.SnackbarLayout).apply {
        setBackgroundColor(Color.TRANSPARENT)
        setPadding(0, 0, 0, 0)
        // Index 0 matters because makeSnackbarWithButton gets the custom view back with get(0) on
        // this layout.
        addView(snackbarView, 0)
    }
    snackbar.show()
    // The callback is registered only when one is passed, and it runs after the base onDismissed
    // for any dismiss event.
    callbackOnDismiss?.let {
        snackbar.addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
            override fun onDismissed(
                transientBottomBar: Snackbar?,
                event: Int
            ) {
                super.onDismissed(transientBottomBar, event)
                it()
            }
        })
    }
    return snackbar
}

fun Context.makeSnackbar(
    viewGroup: ViewGroup,
    message: String,
    messageType: MessageType,
    callbackOnDismiss: (() -> Unit)? = null
): Snackbar {
    val snackbarView = inflateMessageView(this, viewGroup, message)
    setIconsVisibility(
        view = snackbarView,
        isImgStartVisible = false,
        isImgEndVisible = false,
        isTxtActionVisible = false
    )
    applyMessageType(
        view = snackbarView,
        messageType = messageType
    )
    return buildSnackbar(viewGroup, snackbarView, callbackOnDismiss)
}

fun Context.makeSnackbarWithButton(
    viewGroup: ViewGroup,
    message: String,
    messageButton: String,
    callbackMessageButton: () -> Unit,
    messageType: MessageType,
    callbackOnDismiss: (() -> Unit)? = null
): Snackbar {
    val snackbar = makeSnackbar(
        viewGroup = viewGroup,
        message = message,
        messageType = messageType,
        callbackOnDismiss = callbackOnDismiss
    )
    // This is the view that buildSnackbar inserted at index 0, and it contains txtAction.
    val snackbarView = (snackbar.view as Snackbar.SnackbarLayout)[0]
    snackbarView.findViewById<TextView>(ViewIds.txtAction).apply {
        visibility = View.VISIBLE
        text = messageButton
        // The button runs the caller's action and then dismisses the snackbar, which also fires
        // callbackOnDismiss if one was given.
        setOnClickListener {
            callbackMessageButton()
            snackbar.dismiss()
        }
    }
    return snackbar
}
