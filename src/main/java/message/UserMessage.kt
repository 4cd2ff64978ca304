/*
 * Models a text chat message that is built either from server JSON or locally from create params,
 * and that writes itself back to JSON. The JSON constructor reads translations, target languages,
 * plugins, a poll and saved create params, each through the same guarded lookup that logs and
 * yields null when the value has the wrong shape. Translation data is resolved on each call:
 * getTranslations and getTranslationTargetLanguages take the create params first, then the
 * scheduled-message meta, and only then the values parsed at construction. Poll update, vote and
 * filter-clearing calls check the single mutable poll field and either change it in place or
 * replace it.
 */
package message

import app.client.AppClient
import app.core.GsonHolder
import app.log.Logger
import app.params.ScheduledUserMessageCreateParams
import app.params.UserMessageCreateParams
import app.poll.Poll
import app.poll.PollUpdateEvent
import app.poll.PollVoteEvent
import app.restriction.Sender
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.MessageTypeFilter
import com.sendbird.android.internal.utils.generateRequestId
import com.sendbird.android.internal.utils.putIfNonNull
import com.sendbird.android.message.SendingStatus
import com.sendbird.android.poll.PollStatus
import com.sendbird.android.shadow.com.google.gson.JsonArray
import com.sendbird.android.shadow.com.google.gson.JsonNull
import com.sendbird.android.shadow.com.google.gson.JsonObject
import com.sendbird.android.shadow.com.google.gson.JsonPrimitive
import filter.MessageFilter
import util.addIfNotNull

class UserMessage : BaseMessage {
    /**
     * Parsed language-to-text map; only the last fallback of getTranslations, so params or
     * scheduled meta override it.
     */
    private val translations: Map<String, String>
    private val translationTargetLanguages: List<String>

    override val displayText: String
        get() = message

    /**
     * Hidden once isFromServer() holds for the sending status, so an echoed server message exposes
     * no params even when the field below is set.
     */
    override val messageCreateParams: UserMessageCreateParams?
        get() = if (sendingStatus.isFromServer()) null else userMessageCreateParams

    /**
     * Stays null, not empty, when the JSON has no readable plugins array or the message was
     * created locally.
     */
    val plugins: List<PollPlugin>?
    private var poll: Poll? = null

    @JvmField
    var userMessageCreateParams: UserMessageCreateParams? = null

    constructor(
        context: AppClient,
        obj: JsonObject,
    ) : super(context, obj) {
        // Reused: it first holds the poll object and then the params object.
        var obj2: JsonObject?
        val tobj: JsonObject? =
            if (obj.has("translations")) {
                try {
                    when (val element = obj.get("translations")) {
                        is JsonPrimitive ->
                            try {
                                // A primitive cannot be read as an object, so this branch ends as
                                // null after the debug log.
                                element.asJsonObject
                            } catch (ex: Exception) {
                                Logger.debug("Json parse expected : ${JsonObject::class.java.simpleName}, actual: $element")
                                null
                            }
                        is JsonObject -> element
                        // an array is no object: the failing cast is logged below
                        is JsonArray -> element as JsonObject
                        else -> null
                    }
                } catch (ex: Exception) {
                    Logger.errorThrowable(ex)
                    null
                }
            } else {
                null
            }
        // Null when the translations key is missing or unreadable; that null triggers the
        // target-language fallback below.
        val translations2: Map<String, String>? =
            tobj?.let {
                val target = mutableMapOf<String, String>()
                for ((key, element) in it.entrySet()) {
                    target.putIfNonNull(
                        key,
                        try {
                            // A JsonNull fails here too and becomes null without a log; other
                            // non-string values are logged and become null before reaching
                            // putIfNonNull.
                            element.asString
                        } catch (ex: Exception) {
                            if (element !is JsonNull) {
                                Logger.debug("Json parse expected : ${String::class.java.simpleName}, actual: $element")
                            }
                            null
                        },
                    )
                }
                target
            }
        // without stored translations, each target language is kept with an empty text
        val translationTobj: Map<String, String> =
            translations2 ?: run {
                val langs: JsonArray? =
                    if (obj.has("target_langs")) {
                        try {
                            when (val element = obj.get("target_langs")) {
                                is JsonPrimitive ->
                                    try {
                                        element.asJsonArray
                                    } catch (ex: Exception) {
                                        Logger.debug("Json parse expected : ${JsonArray::class.java.simpleName}, actual: $element")
                                        null
                                    }
                                // an object is no array: the failing cast is logged below
                                is JsonObject -> element as JsonArray
                                is JsonArray -> element
                                else -> null
                            }
                        } catch (ex: Exception) {
                            Logger.errorThrowable(ex)
                            null
                        }
                    } else {
                        null
                    }
                val languages: List<String>? =
                    langs?.let {
                        val list = mutableListOf<String>()
                        // Each element is kept only if it reads as a string; JsonNull entries are
                        // skipped without a log.
                        for (element in it) {
                            val language =
                                try {
                                    element.asString
                                } catch (ex: Exception) {
                                    if (element !is JsonNull) {
                                        Logger.debug("Json parse expected : ${String::class.java.simpleName}, actual: $element")
                                    }
                                    null
                                }
                            if (language != null) {
                                list.add(language)
                            }
                        }
                        list
                    }
                // Example: target_langs ["de","fr"] gives {"de":"","fr":""}; with no usable array
                // the map is empty.
                languages?.associate { language -> language to "" } ?: emptyMap()
            }
        // Must be assigned before the next line, because getTranslations falls back to this field.
        translations = translationTobj

        // userMessageCreateParams is still null at this point, so the keys come from the scheduled
        // meta if present, otherwise from the map just stored; a later params assignment does not
        // update this list.
        translationTargetLanguages = getTranslations().entries.map { it.key }

        val presets: JsonArray? =
            if (obj.has("plugins")) {
                try {
                    when (val element = obj.get("plugins")) {
                        is JsonPrimitive ->
                            try {
                                element.asJsonArray
                            } catch (ex: Exception) {
                                Logger.debug("Json parse expected : ${JsonArray::class.java.simpleName}, actual: $element")
                                null
                            }
                        // an object is no array: the failing cast is logged below
                        is JsonObject -> element as JsonArray
                        is JsonArray -> element
                        else -> null
                    }
                } catch (ex: Exception) {
                    Logger.errorThrowable(ex)
                    null
                }
            } else {
                null
            }
        // One plugin per array element, in array order.
        this.plugins = presets?.map { PollPlugin.fromJson(it) }

        obj2 =
            if (obj.has("poll")) {
                try {
                    when (val element = obj.get("poll")) {
                        is JsonPrimitive ->
                            try {
                                element.asJsonObject
                            } catch (ex: Exception) {
                                Logger.debug("Json parse expected : ${JsonObject::class.java.simpleName}, actual: $element")
                                null
                            }
                        is JsonObject -> element
                        // an array is no object: the failing cast is logged below
                        is JsonArray -> element as JsonObject
                        else -> null
                    }
                } catch (ex: Exception) {
                    Logger.errorThrowable(ex)
                    null
                }
            } else {
                null
            }

        // A missing or unreadable poll object leaves the poll null, which makes the later poll
        // event methods return false.
        poll = obj2?.let { context.pollManager.createPoll(it, false) }

        obj2 =
            if (obj.has("params")) {
                try {
                    when (val element = obj.get("params")) {
                        is JsonPrimitive ->
                            try {
                                element.asJsonObject
                            } catch (ex: Exception) {
                                Logger.debug("Json parse expected : ${JsonObject::class.java.simpleName}, actual: $element")
                                null
                            }
                        is JsonObject -> element
                        // an array is no object: the failing cast is logged below
                        is JsonArray -> element as JsonObject
                        else -> null
                    }
                } catch (ex: Exception) {
                    Logger.errorThrowable(ex)
                    null
                }
            } else {
                null
            }
        // Restores the params that toJson writes under the same key, so a pending message survives
        // a JSON round trip.
        userMessageCreateParams = obj2?.let { GsonHolder.gson.fromJson(it, UserMessageCreateParams::class.java) }
    }

    /**
     * Builds a locally sent message: fresh request id, current time, the current user as sender
     * with their channel role, and PENDING status.
     */
    constructor(
        context: AppClient,
        channel: BaseChannel,
        params: UserMessageCreateParams,
    ) : super(
        context,
        channel,
        generateRequestId(),
        System.currentTimeMillis(),
        Sender.create(context.currentUser, channel.myRole),
        SendingStatus.PENDING,
    ) {
        // A local message has no parsed translations; getTranslations then reads target languages
        // from params.
        translations = emptyMap()
        translationTargetLanguages = emptyList()
        plugins = null
        poll = null
        userMessageCreateParams = params
    }

    override fun getType(): String = MessageTypeFilter.USER.value

    /**
     * A poll is dropped only to its details, and only when the filter excludes them; a null poll
     * stays null.
     */
    override fun clearByFilter(filter: MessageFilter) {
        super.clearByFilter(filter)
        if (filter.includePollDetails) {
            return
        }
        poll = poll?.copy(details = null)
    }

    override fun toJson(): JsonObject {
        val obj = super.toJson()

        obj.addProperty("type", MessageTypeFilter.USER.value)
        // Uses the resolved map, so a pending message with target languages is written with empty
        // texts for each of them.
        obj.add("translations", GsonHolder.gson.toJsonTree(getTranslations()))
        val pluginsJson = plugins?.map { p -> p.toJson() }
        // Plugins, poll and params are written only when present, matching the JSON constructor,
        // which treats absent keys as null.
        obj.addIfNotNull("plugins", pluginsJson)
        obj.addIfNotNull("poll", poll?.toJsonObject())
        obj.addIfNotNull("params", userMessageCreateParams?.let { GsonHolder.gson.toJsonTree(it) })
        return obj
    }

    /**
     * Returns true only when the poll changed: the message needs a poll with the same id as the
     * event's.
     */
    fun applyPollUpdate(event: PollUpdateEvent): Boolean {
        val currentPoll =
            poll ?: run {
                Logger.warn("received PEDI but poll is empty for message=$this")
                return false
            }

        if (currentPoll.id != event.poll.id) {
            Logger.warn("current poll id is ${currentPoll.id} but tried to apply PEDI with poll id ${event.poll.id}")
            return false
        }

        // Removal is applied before the staleness check, so even an older removal event marks the
        // poll removed.
        if (PollStatus.REMOVED == event.status) {
            poll = currentPoll.markRemoved()
            return true
        }

        // Only a definite true rejects the event; a null result from isNewerThan lets the event
        // poll replace the current one.
        if (currentPoll.isNewerThan(event.poll) == true) {
            Logger.warn("current poll's updated at(${currentPoll.details?.updatedAt}) is bigger than event's updated at(${event.poll.details?.updatedAt}).")
            return false
        }
        poll = event.poll
        return true
    }

    fun applyPollVote(event: PollVoteEvent): Boolean {
        val targetPoll =
            poll ?: run {
                Logger.warn("received VOTE but poll is empty for message=$this")
                return false
            }
        if (targetPoll.id != event.pollId) {
            Logger.warn("current poll id is ${targetPoll.id} but tried to apply VOTE with poll id ${event.pollId}")
            return false
        }
        // A vote needs option details; a poll without them, such as one cleared by clearByFilter,
        // rejects the vote.
        targetPoll.details
            ?: run {
                Logger.warn("received VOTE but poll detail is empty for message=$this")
                return false
            }

        var applied = false
        // every option gets the vote, even after one has already applied it
        for (pollOption in targetPoll.details!!.options) {
            applied = applied or pollOption.applyVote(event)
        }

        // True if at least one option accepted the vote.
        if (applied) {
            return true
        }
        Logger.warn("there no options to applyVOTE with poll id ${event.pollId}")
        return false
    }

    internal fun getPoll(): Poll? = poll

    /**
     * {@hide}
     */
    internal fun getMessageMeta(): ScheduledUserMessageCreateParams? {
        // Null when there is no extension or its scheduled params are of another type.
        return messageExtension?.scheduledParams as? ScheduledUserMessageCreateParams
    }

    /**
     * Same priority as getTranslations: params languages, then scheduled meta languages, then the
     * list fixed at construction.
     */
    fun getTranslationTargetLanguages(): List<String> = userMessageCreateParams?.translationTargetLanguages ?: (getMessageMeta()?.translationTargetLanguages ?: translationTargetLanguages)

    /**
     * Example: params with target languages ["de","fr"] give {"de":"","fr":""} even if the server
     * sent texts; duplicate language keys collapse into one entry.
     */
    fun getTranslations(): Map<String, String> {
        val targetUserMessage = userMessageCreateParams
        val targetLanguages = targetUserMessage?.translationTargetLanguages

        val translationsTmp: MutableMap<String, String>? = targetLanguages?.let {
            val map = mutableMapOf<String, String>()
            it.forEach { key ->
                map[key] = ""
            }
            map
        }

        val messageMeta = getMessageMeta()
        val metaLanguages = messageMeta?.translationTargetLanguages
        val metaTranslationsTmp: MutableMap<String, String>? = metaLanguages?.let {
            val map = mutableMapOf<String, String>()
            it.forEach { key ->
                map[key] = ""
            }
            map
        }

        // The meta map is built even when the params map wins, but it is used only when params
        // have no target languages.
        return translationsTmp ?: metaTranslationsTmp ?: this.translations
    }

    /**
     * Replaces the poll without the id or staleness checks that applyPollUpdate performs.
     */
    internal fun setPoll(poll: Poll?) {
        this.poll = poll
    }

    /**
     * Prints resolved translations and languages, not the raw parsed fields.
     */
    override fun toString(): String =
        "UserMessage(translations=${getTranslations()}, translationTargetLanguages=${getTranslationTargetLanguages()}, plugins=$plugins, poll=$poll, userMessageCreateParams=$userMessageCreateParams)"
}
