/*
 * Adds the message text and optional translation target languages to the shared scheduled-message
 * fields, each stored under its SerializedName key.
 */
package app.params

import com.google.gson.annotations.SerializedName
class ScheduledUserMessageCreateParams : ScheduledBaseMessageCreateParams() {

    /**
     * The message text.
     */
    @field:SerializedName("message")
    lateinit var message: String

    @field:SerializedName("translationTargetLanguages")
    var translationTargetLanguages: List<String>? = null

    override fun toString(): String {
        // Since message is lateinit, this throws if called before message is assigned.
        return "ScheduledUserMessageCreateParams(message='$message', translationTargetLanguages=$translationTargetLanguages) ${super.toString()}"
    }
}
