package activity.result

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract

/**
 * Launches the given intent unchanged and wraps the raw result code and data.
 */
internal class PassThroughIntentContract : ActivityResultContract<Intent, ActivityResult>() {
    /**
     * The input goes out unchanged, so the caller's extras and flags reach the launch as set.
     */
    override fun createIntent(context: Context, input: Intent): Intent = input

    /**
     * The result code is not interpreted; cancellation and null data reach the caller as is.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult = ActivityResult(resultCode, intent)

    companion object
}
