package app.params

import com.sendbird.android.message.ReplyType
import filter.MessageFilter

data class MessageChangeLogsParams @JvmOverloads constructor(
    var messagePayloadFilter: MessageFilter = MessageFilter(),
    var replyType: ReplyType = ReplyType.NONE
) {

    init {
        // Keep a private copy so later changes to the caller's filter do not leak in.
        this.messagePayloadFilter = messagePayloadFilter.clone()
    }

    companion object Factory {

        /**
         * Uses the default payload filter with ALL reply types, unlike the constructor default of
         * NONE.
         */
        fun createDefault(): MessageChangeLogsParams =
            MessageChangeLogsParams(MessageFilter.DEFAULT.toFilter(), ReplyType.ALL)

        /**
         * Carries over only the payload filter and reply type; init stores a clone of the filter.
         */
        @JvmStatic
        fun fromParams(params: MessageListParams): MessageChangeLogsParams =
            MessageChangeLogsParams(params.messagePayloadFilter, params.replyType)
    }

}
