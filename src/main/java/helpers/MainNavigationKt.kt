package helpers

import android.app.Activity
import app.util.startMainWithExtras

/**
 * Starts MainActivity with the given extras, as [Activity.startMainWithExtras] does. An extra
 * whose value is null is left out, so the main screen reads it as absent.
 */
fun navigateToMain(activity: Activity, mainActivityExtras: Map<String, Any?>) {
    activity.startMainWithExtras(
        mainActivityExtras.entries.mapNotNull { (key, value) -> value?.let { key to it } }.toMap()
    )
}
