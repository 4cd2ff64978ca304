package app.params

import app.json.FieldKey

class ScheduledUserMessageCreateParams : ScheduledBaseMessageCreateParams() {

    /**
     * The message text.
     */
    @field:FieldKey("message")
    lateinit var message: String

    @field:FieldKey("translationTargetLanguages")
    var translationTargetLanguages: List<String>? = null

    override fun toString(): String {
        // Throws if message or mentionType is still unset, since both are lateinit.
        return "ScheduledUserMessageCreateParams(message='$message', translationTargetLanguages=$translationTargetLanguages) ${super.toString()}"
    }
}
