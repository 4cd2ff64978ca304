/*
 * Holds the settings for listing group channels and converts them to and from a Gson JsonObject.
 * Constructor parameters carry most filters, while filter mode, filter values, query type, search
 * settings and the metadata key, values and prefix live in mutable properties set after
 * construction. Both copy and fromJson build a new instance first and then fill those properties,
 * partly through private companion extension helpers that can reach private setters. The metadata
 * key is written or read only together with a non-empty values list or a non-empty prefix, and the
 * values list wins when both exist.
 */
package app.params

import com.sendbird.android.channel.SuperChannelFilter
import com.sendbird.android.channel.query.GroupChannelListQuery
import com.sendbird.android.channel.query.GroupChannelListQueryOrder
import com.sendbird.android.channel.query.HiddenChannelFilter
import com.sendbird.android.channel.query.MyMemberStateFilter
import com.sendbird.android.channel.query.PublicChannelFilter
import com.sendbird.android.channel.query.QueryType
import com.sendbird.android.channel.query.SearchField
import com.sendbird.android.channel.query.UnreadChannelFilter
import app.log.Logger
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import util.addIfNotNull
import java.math.BigDecimal
import java.math.BigInteger

// Parameters of a group channel list query and their conversion to the request JSON.
public class ChannelListQuery @JvmOverloads constructor(
    public val order: GroupChannelListQueryOrder = GroupChannelListQueryOrder.LATEST_LAST_MESSAGE,
    public val includeEmpty: Boolean = false,
    public val includeFrozen: Boolean = true,
    public val includeMetadata: Boolean = true,
    private var superChannelFilter: SuperChannelFilter = SuperChannelFilter.ALL,
    private var publicChannelFilter: PublicChannelFilter = PublicChannelFilter.ALL,
    private var unreadChannelFilter: UnreadChannelFilter = UnreadChannelFilter.ALL,
    public val hiddenChannelFilter: HiddenChannelFilter = HiddenChannelFilter.UNHIDDEN,
    private var myMemberStateFilter: MyMemberStateFilter = MyMemberStateFilter.ALL,
    private var metaDataOrderKeyFilter: String? = null,
    private var customTypeStartsWithFilter: String? = null,
    private var channelUrlsFilter: List<String>? = null,
    private var channelNameContainsFilter: String? = null,
    private var customTypesFilter: List<String>? = null,
    public val limit: Int = 20,
) {
    /**
     * Nickname filter values, sent as "filter"; nicknameContains reads only the first entry, and
     * only when filterMode is MEMBERS_NICKNAME_CONTAINS.
     */
    private var filterValues: List<String>? = null

    /**
     * Filter mode, FilterMode.ALL by default.
     */
    public var filterMode: GroupChannelListQuery.FilterMode = GroupChannelListQuery.FilterMode.ALL
    /**
     * Defaults to AND; outside code cannot change it, because only the companion's assignQueryType
     * writes it, and only copy and fromJson call that.
     */
    private var queryType: QueryType = QueryType.AND
    /**
     * Like queryType, the search query has no public setter and is filled only by copy and
     * fromJson.
     */
    private var channelSearchQuery: String? = null
    private var channelSearchFields: List<SearchField>? = null
    /**
     * Holds its own copy of the list, made in setMetadataValues, so edits to the caller's list
     * never reach the query.
     */
    private var metadataValueList: List<String>? = null

    /**
     * Sets channel members nickname filter with given [filters] based on [filterMode].
     *
     * @param filters Filters
     */
    public fun setFilter(filters: List<String>?) {
        // Stores the list reference as given, without a copy; copy passes filter?.toList(), so a
        // copied query does not share this list.
        filterValues = filters
    }

    /**
     * Replaces the order key passed to the constructor; toJson sends it as "meta_data_order_key".
     */
    public fun setMetaDataOrderKey(metaDataOrderKey: String?) {
        metaDataOrderKeyFilter = metaDataOrderKey
    }

    /**
     * Sets metadata values to filter channels by.
     *
     * @param values Metadata values.
     */
    public fun setMetadataValues(values: List<String>?) {
        // A null argument clears the values, which also stops toJson from using the values branch
        // of the metadata check.
        metadataValueList = values?.toList()
    }

    /**
     * Sets the fields to search query.
     *
     * @param values Search fields.
     */
    public fun setSearchFields(values: List<SearchField>?) {
        // Copied on the way in, as getSearchFields copies on the way out, so the stored list is
        // never shared with callers.
        channelSearchFields = values?.toList()
    }

    public fun getPublicChannelFilter(): PublicChannelFilter = publicChannelFilter

    /**
     * Readable inside the module but written only by the companion's setMetaDataKey; toJson sends
     * it only when values or a prefix go with it.
     */
    internal var metaDataKey: String? = null
        private set

    /**
     * Returns a fresh list on each call; toJson and copy both read the fields through this method.
     */
    public fun getSearchFields(): List<SearchField>? = channelSearchFields?.toList()

    public fun getSearchQuery(): String? = channelSearchQuery

    public fun getSuperChannelFilter(): SuperChannelFilter = superChannelFilter

    public fun getUnreadChannelFilter(): UnreadChannelFilter = unreadChannelFilter

    public fun getQueryType(): QueryType = queryType

    /**
     * Writes every setting under its request key, with enums sent as their value strings.
     */
    internal fun toJson(): JsonElement {
        val json = JsonObject()
        json.addProperty("limit", limit)
        json.addProperty("include_empty", includeEmpty)
        json.addProperty("include_frozen", includeFrozen)
        json.addProperty("include_metadata", includeMetadata)
        json.addProperty("order", order.value)

        json.addIfNotNull("meta_data_order_key", metaDataOrderKey)
        json.addProperty("filter_mode", filterMode.value)
        json.addProperty("query_type", queryType.value)
        json.addIfNotNull("filter", filterValues)
        json.addIfNotNull("search_query", channelSearchQuery)
        // Each SearchField is sent as its value string, so a list of two fields becomes an array
        // of two strings.
        json.addIfNotNull("search_fields", getSearchFields()?.map { it.value })
        json.addIfNotNull("custom_type_starts_with", customTypeStartsWith)
        // Member state, query type, filter mode and the four channel filters are always written,
        // since none of them can be null.
        json.addProperty("member_state", memberStateFilter.value)
        json.addIfNotNull("channel_urls", channelUrls)
        json.addIfNotNull("name_contains", channelNameContains)
        json.addIfNotNull("custom_types", customTypes)
        json.addProperty("super_channel_filter", superChannelFilter.value)
        json.addProperty("public_channel_filter", publicChannelFilter.value)
        json.addProperty("unread_channel_filter", unreadChannelFilter.value)
        json.addProperty("hidden_channel_filter", hiddenChannelFilter.value)

        // Precedence example: key "k" with values ["a"] and prefix "x" sends metadata_key and
        // metadata_values only; key "k" with empty values and prefix "x" takes the prefix branch;
        // a null key sends neither, even when values are set.
        if (metaDataKey != null && !metadataValues.isNullOrEmpty()) {
            json.addProperty("metadata_key", metaDataKey)
            json.addIfNotNull("metadata_values", metadataValues)
        } else if (metaDataKey != null && metaDataValueStartsWith?.isNotEmpty() == true) {
            json.addProperty("metadata_value_startswith", metaDataValueStartsWith)
            json.addProperty("metadata_key", metaDataKey)
        }

        return json
    }

    /** @suppress */
    public fun copy(
        order: GroupChannelListQueryOrder = this.order,
        includeEmpty: Boolean = this.includeEmpty,
        includeFrozen: Boolean = this.includeFrozen,
        includeMetadata: Boolean = this.includeMetadata,
        superChannelFilter: SuperChannelFilter = this.superChannelFilter,
        publicChannelFilter: PublicChannelFilter = this.publicChannelFilter,
        unreadChannelFilter: UnreadChannelFilter = this.unreadChannelFilter,
        hiddenChannelFilter: HiddenChannelFilter = this.hiddenChannelFilter,
        memberStateFilter: MyMemberStateFilter = this.memberStateFilter,
        metaDataOrderKeyFilter: String? = this.metaDataOrderKey,
        customTypeStartsWithFilter: String? = this.customTypeStartsWith,
        channelUrlsFilter: List<String>? = this.channelUrls,
        channelNameContainsFilter: String? = this.channelNameContains,
        customTypesFilter: List<String>? = this.customTypes,
        limit: Int = this.limit,
    ): ChannelListQuery =
        ChannelListQuery(
            order,
            includeEmpty,
            includeFrozen,
            includeMetadata,
            superChannelFilter,
            publicChannelFilter,
            unreadChannelFilter,
            hiddenChannelFilter,
            memberStateFilter,
            metaDataOrderKeyFilter,
            customTypeStartsWithFilter,
            channelUrlsFilter?.toList(),
            channelNameContainsFilter,
            customTypesFilter?.toList(),
            limit,
        ).also {
            // These properties sit outside the constructor, so without this block the copy would
            // revert to filter mode ALL, query type AND, and no search or metadata settings.
            it.filterMode = filterMode
            it.setFilter(filter?.toList())
            it.assignQueryType(queryType)
            it.assignSearchQuery(channelSearchQuery)
            it.assignSearchFields(getSearchFields()?.toList())
            // The metadata key, prefix and values are copied as they are, without the pairing
            // check that toJson and fromJson apply.
            it.setMetaDataKey(metaDataKey)
            it.assignMetaDataValueStartsWith(metaDataValueStartsWith)
            it.assignMetadataValues(metadataValues?.toList())
        }

    /**
     * Read-only views of the private constructor fields; channelUrls and customTypes return the
     * stored list itself, whereas metadataValues returns a copy.
     */
    public val channelNameContains: String? get() = channelNameContainsFilter
    public val channelUrls: List<String>? get() = channelUrlsFilter
    public val customTypeStartsWith: String? get() = customTypeStartsWithFilter
    public val customTypes: List<String>? get() = customTypesFilter
    public val filter: List<String>? get() = filterValues

    public val metaDataOrderKey: String? get() = metaDataOrderKeyFilter

    /**
     * Public to read but set only through the companion's assignMetaDataValueStartsWith; toJson
     * sends it only when metaDataKey is set and no metadata values are present.
     */
    public var metaDataValueStartsWith: String? = null
        private set

    public val metadataValues: List<String>? get() = metadataValueList?.toList()

    public val memberStateFilter: MyMemberStateFilter get() = myMemberStateFilter

    /**
     * Example: filterMode MEMBERS_NICKNAME_CONTAINS with filter ["ann", "bob"] gives "ann"; any
     * other mode, or an empty or null filter, gives null.
     */
    public val nicknameContains: String? get() = if (filterMode == GroupChannelListQuery.FilterMode.MEMBERS_NICKNAME_CONTAINS) filter?.firstOrNull() else null

    public companion object {
        /**
         * Extensions declared in the companion can write the class's private setters and fields,
         * and being private they are usable only by copy and fromJson.
         */
        private fun ChannelListQuery.setMetaDataKey(metaDataKey: String?) {
            this.metaDataKey = metaDataKey
        }

        private fun ChannelListQuery.assignMetaDataValueStartsWith(metaDataValueStartsWith: String?) {
            this.metaDataValueStartsWith = metaDataValueStartsWith
        }

        private fun ChannelListQuery.assignMetadataValues(metadataValues: List<String>?) {
            setMetadataValues(metadataValues)
        }

        private fun ChannelListQuery.assignSearchFields(channelSearchFields: List<SearchField>?) {
            setSearchFields(channelSearchFields)
        }

        private fun ChannelListQuery.assignSearchQuery(channelSearchQuery: String?) {
            this.channelSearchQuery = channelSearchQuery
        }

        private fun ChannelListQuery.assignQueryType(queryType: QueryType) {
            this.queryType = queryType
        }

        /**
         * A missing or unconvertible key yields null, so limit falls back to 20, includeEmpty to
         * false, and includeFrozen and includeMetadata to true, matching the constructor defaults;
         * each enum's from receives null in that case.
         */
        public fun fromJson(obj: JsonObject): ChannelListQuery {
            val limit = obj.value<Int>("limit") ?: 20
            val includeEmpty = obj.value<Boolean>("include_empty") ?: false
            val includeFrozen = obj.value<Boolean>("include_frozen") ?: true
            val includeMetadata = obj.value<Boolean>("include_metadata") ?: true

            val order = GroupChannelListQueryOrder.from(obj.value<String>("order"))
            val metaDataOrderKey = obj.value<String>("meta_data_order_key")

            val filterMode = GroupChannelListQuery.FilterMode.from(obj.value<String>("filter_mode"))
            val queryType = QueryType.from(obj.value<String>("query_type"))

            val filterValues = obj.stringList("filter")
            val customTypeStartsWith = obj.value<String>("custom_type_starts_with")
            val memberState = MyMemberStateFilter.from(obj.value<String>("member_state"))

            val channelUrls = obj.stringList("channel_urls")
            val nameContains = obj.value<String>("name_contains")

            val searchQuery = obj.value<String>("search_query")
            // A missing key gives an empty list rather than null, and entries that
            // SearchField.from maps to null are dropped, so a parsed query always holds a
            // non-null, possibly empty, search field list.
            val searchFields = obj.stringList("search_fields")
                .orEmpty()
                .mapNotNull { SearchField.from(it) }

            val customTypes = obj.stringList("custom_types")
            val superChannelFilter = SuperChannelFilter.from(obj.value<String>("super_channel_filter"))
            val publicChannelFilter = PublicChannelFilter.from(obj.value<String>("public_channel_filter"))
            val unreadChannelFilter = UnreadChannelFilter.from(obj.value<String>("unread_channel_filter"))
            val hiddenChannelFilter = HiddenChannelFilter.from(obj.value<String>("hidden_channel_filter"))

            // Mirrors toJson's pairing: {"metadata_key": "k", "metadata_values": []} with no
            // prefix keeps neither the key nor the values, because a key alone is discarded.
            val metaDataKey = obj.value<String>("metadata_key")
            var metaDataKeyOut: String? = null
            var metaDataValueOut: List<String>? = null
            var metaDataValueStartsWithOut: String? = null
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
                // Fills the post-construction properties in the same order as copy does.
                this.filterMode = filterMode
                setFilter(filterValues)
                assignQueryType(queryType)
                assignSearchQuery(searchQuery)
                assignSearchFields(searchFields)
                setMetaDataKey(metaDataKeyOut)
                assignMetaDataValueStartsWith(metaDataValueStartsWithOut)
                assignMetadataValues(metaDataValueOut)
            }
        }

        // Primitives are converted to T; objects and arrays are cast to T; anything else gives null.
        private inline fun <reified T> JsonObject.value(key: String): T? {
            // An absent key returns null without logging, the same result a failed conversion
            // gives.
            if (!has(key)) return null
            return try {
                // JsonNull falls to the else branch and gives null; because T is reified, the
                // casts are checked, so asking for a String where the key holds an array throws
                // and is caught below.
                when (get(key)) {
                    is JsonPrimitive -> get(key).convert<T>()
                    is JsonObject -> get(key) as T?
                    is JsonArray -> get(key) as T?
                    else -> null
                }
            } catch (e: Exception) {
                // Every failure is logged at debug level and turned into null, so callers cannot
                // tell a bad value from a missing key.
                Logger.debugThrowable(e)
                null
            }
        }

        private fun JsonObject.stringList(key: String): List<String>? {
            // A non-array value such as "filter": "abc" makes the conversion to JsonArray fail and
            // returns null; array elements that cannot convert, including JSON nulls, are dropped,
            // so [null, "x"] gives ["x"].
            return value<JsonArray>(key)?.mapNotNull { it.convert<String>() }
        }

        private inline fun <reified T> JsonElement.convert(): T? {
            return try {
                // Chooses the Gson accessor by the requested class; for example, a primitive "12"
                // read as Int gives 12, while "abc" throws NumberFormatException and ends as null.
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
                // Failures on JsonNull are not logged, because a JSON null is taken as an absent
                // value rather than a type mismatch.
                if (this !is JsonNull) {
                    Logger.devFormat("Json parse expected : ${T::class.java.simpleName}, actual: ${this}")
                }
                // Any type not listed above also ends as null, through the else branch rather than
                // an exception.
                null
            }
        }
    }
}
