package app.args.webview

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.webkit.JavascriptInterface

/**
 * Object added to the in-app browser's pages under the name "Android": the pages' clipboard writes
 * are routed here and land on the device clipboard.
 */
class JsBridge(private val context: Context) {

  @JavascriptInterface
  fun writeToClipboard(text: String?) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText(text, text))
  }
}
