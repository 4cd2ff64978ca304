package app.params

import app.log.Logger
import com.sendbird.android.channel.SuperChannelFilter
import com.sendbird.android.channel.query.GroupChannelListQuery
import com.sendbird.android.channel.query.GroupChannelListQueryOrder
import com.sendbird.android.channel.query.HiddenChannelFilter
import com.sendbird.android.channel.query.MyMemberStateFilter
import com.sendbird.android.channel.query.PublicChannelFilter
import com.sendbird.android.channel.query.QueryType
import com.sendbird.android.channel.query.SearchField
import com.sendbird.android.channel.query.UnreadChannelFilter
import com.sendbird.android.shadow.com.google.gson.JsonArray
import com.sendbird.android.shadow.com.google.gson.JsonElement
import com.sendbird.android.shadow.com.google.gson.JsonNull
import com.sendbird.android.shadow.com.google.gson.JsonObject
import com.sendbird.android.shadow.com.google.gson.JsonPrimitive
import java.math.BigDecimal
import java.math.BigInteger

public class ChannelListQuery(
    public var order: GroupChannelListQueryOrder,
    public var includeEmpty: Boolean,
    public var includeFrozen: Boolean,
    public var includeMetadata: Boolean,
    public var superChannelFilter: SuperChannelFilter,
    public var publicChannelFilter: PublicChannelFilter,
    public var unreadChannelFilter: UnreadChannelFilter,
    public var hiddenChannelFilter: HiddenChannelFilter,
    public var memberStateFilter: MyMemberStateFilter,
    public val metaDataOrderKey: String?,
    public val customTypeStartsWith: String?,
    public val channelUrls: List<String>?,
    public val nameContains: String?,
    public val customTypes: List<String>?,
    public val limit: Int,
) {

    /**
     * These are set after construction and stay null when the input omits them.
     */
    public var searchQuery: String? = null
    public var searchFields: List<SearchField>? = null
    public var metaDataKey: String? = null
    public var metaDataValues: List<String>? = null
    public var metaDataValueStartsWith: String? = null

    public companion object {
        public fun fromJson(obj: JsonObject): ChannelListQuery {
            // A missing key or a value that fails to convert falls back to these defaults. For
            // example, "limit": "abc" logs a parse message and gives 20, while "limit": "30"
            // parses to 30.
            val limit = obj.value<Int>("limit") ?: 20
            // Gson reads a string primitive as a boolean by parsing its text, so "yes" or 1 gives
            // false here rather than the default.
            val includeEmpty = obj.value<Boolean>("include_empty") ?: false
            val includeFrozen = obj.value<Boolean>("include_frozen") ?: true
            val includeMetadata = obj.value<Boolean>("include_metadata") ?: true

            val order = GroupChannelListQueryOrder.b(obj.value<String>("order"))
            val metaDataOrderKey = obj.value<String>("meta_data_order_key")

            val filterMode = GroupChannelListQuery.FilterMode.a(obj.value<String>("filter_mode"))
            val queryType = QueryType.a(obj.value<String>("query_type"))

            val filterValues = obj.stringList("filter")
            val customTypeStartsWith = obj.value<String>("custom_type_starts_with")
            val memberState = MyMemberStateFilter.a(obj.value<String>("member_state"))

            val channelUrls = obj.stringList("channel_urls")
            val nameContains = obj.value<String>("name_contains")

            val searchQuery = obj.value<String>("search_query")
            // A missing list becomes an empty list, and entries for which SearchField.a returns
            // null are dropped.
            val searchFields = obj.stringList("search_fields")
                .orEmpty()
                .mapNotNull { SearchField.a(it) }

            val customTypes = obj.stringList("custom_types")
            val superChannelFilter = SuperChannelFilter.a(obj.value<String>("super_channel_filter"))
            val publicChannelFilter = PublicChannelFilter.a(obj.value<String>("public_channel_filter"))
            val unreadChannelFilter = UnreadChannelFilter.a(obj.value<String>("unread_channel_filter"))
            val hiddenChannelFilter = HiddenChannelFilter.a(obj.value<String>("hidden_channel_filter"))

            val metaDataKey = obj.value<String>("metadata_key")
            var metaDataKeyOut: String? = null
            var metaDataValueOut: List<String>? = null
            var metaDataValueStartsWithOut: String? = null
            // The metadata key is kept only with a non-empty value list or a non-empty prefix, and
            // the list wins if both are given. With neither, all three metadata outputs stay null
            // and the key is dropped.
            if (metaDataKey != null) {
                val values = obj.stringList("metadata_values")?.toList()
                val valueStartsWith = obj.value<String>("metadata_value_startswith")
                if (!values.isNullOrEmpty()) {
                    metaDataKeyOut = metaDataKey
                    metaDataValueOut = values
                } else if (!valueStartsWith.isNullOrEmpty()) {
                    metaDataKeyOut = metaDataKey
                    metaDataValueStartsWithOut = valueStartsWith
                }
            }

            return ChannelListQuery(
                order,
                includeEmpty,
                includeFrozen,
                includeMetadata,
                superChannelFilter,
                publicChannelFilter,
                unreadChannelFilter,
                hiddenChannelFilter,
                memberState,
                metaDataOrderKey,
                customTypeStartsWith,
                channelUrls,
                nameContains,
                customTypes,
                limit
            ).apply {
                setFilterMode(filterMode)
                setFilter(filterValues)
                assignQueryType(this, queryType)
                assignSearchQuery(this, searchQuery)
                assignSearchFields(this, searchFields)
                setMetaDataKey(this, metaDataKeyOut)
                setMetaDataValueStartsWith(this, metaDataValueStartsWithOut)
                assignMetadataValues(this, metaDataValueOut)
            }
        }

        // Primitives are converted to T; objects and arrays are cast to T; anything else gives null.
        private inline fun <reified T> JsonObject.value(key: String): T? {
            // An absent key returns null without logging, unlike a present key that fails to
            // convert.
            if (!has(key)) return null
            // A JSON null, or an object or array that is not a T, ends as null, so callers can
            // only use ?: defaults.
            return try {
                when (get(key)) {
                    is JsonPrimitive -> get(key).convert<T>()
                    is JsonObject -> get(key) as T?
                    is JsonArray -> get(key) as T?
                    else -> null
                }
            } catch (e: Exception) {
                Logger.logException(e)
                null
            }
        }

        private fun JsonObject.stringList(key: String): List<String>? {
            // Elements that cannot be read as strings, such as JSON nulls, are skipped, so the
            // list can be shorter than the array.
            return value<JsonArray>(key)?.mapNotNull { it.convert<String>() }
        }

        /**
         * Types not listed here always give null, even when the element holds a usable value.
         */
        private inline fun <reified T> JsonElement.convert(): T? {
            return try {
                when (T::class) {
                    Byte::class -> asByte as T?
                    Short::class -> asShort as T?
                    Int::class -> asInt as T?
                    Long::class -> asLong as T?
                    Float::class -> asFloat as T?
                    Double::class -> asDouble as T?
                    BigDecimal::class -> asBigDecimal as T?
                    BigInteger::class -> asBigInteger as T?
                    Char::class -> asCharacter as T?
                    String::class -> asString as T?
                    Boolean::class -> asBoolean as T?
                    JsonObject::class -> asJsonObject as T?
                    JsonPrimitive::class -> asJsonPrimitive as T?
                    JsonArray::class -> asJsonArray as T?
                    JsonNull::class -> asJsonNull as T?
                    JsonElement::class -> this as T?
                    else -> null
                }
            } catch (e: Exception) {
                // JSON null is an expected value, so it fails silently, while any other mismatch
                // is logged.
                if (this !is JsonNull) {
                    Logger.devFormat("Json parse expected : ${T::class.java.simpleName}, actual: ${this}")
                }
                null
            }
        }
    }
}
