package share

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

object ShareUtils {

    /**
     * Opens the system share sheet for [text] under [title]. When the user picks a target, the
     * system sends [pendingIntent] with the chosen component.
     */
    fun shareText(title: String, text: String?, context: Context, pendingIntent: PendingIntent) {
        val sendIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, text)
        }
        val chooser = Intent.createChooser(sendIntent, title, pendingIntent.intentSender)
        context.startActivity(chooser)
    }
}
