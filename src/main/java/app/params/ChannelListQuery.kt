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
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import util.addIfNotNull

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
    private var filterValues: List<String>? = null

    /**
     * Filter mode, FilterMode.ALL by default.
     */
    public var filterMode: GroupChannelListQuery.FilterMode = GroupChannelListQuery.FilterMode.ALL
    private var queryType: QueryType = QueryType.AND
    private var channelSearchQuery: String? = null
    private var channelSearchFields: List<SearchField>? = null
    private var metadataValueList: List<String>? = null

    /**
     * Sets channel members nickname filter with given [filters] based on [filterMode].
     *
     * @param filters Filters
     */
    public fun setFilter(filters: List<String>?) {
        // Stored as given, without a copy; filterMode decides how the server applies these values.
        filterValues = filters
    }

    public fun setMetaDataOrderKey(metaDataOrderKey: String?) {
        metaDataOrderKeyFilter = metaDataOrderKey
    }

    /**
     * Sets metadata values to filter channels by.
     *
     * @param values Metadata values.
     */
    public fun setMetadataValues(values: List<String>?) {
        // Stores a copy so later changes to the caller's list do not reach the query.
        metadataValueList = values?.toList()
    }

    /**
     * Sets the fields to search query.
     *
     * @param values Search fields.
     */
    public fun setSearchFields(values: List<SearchField>?) {
        // Copied for the same reason; getSearchFields also hands back a copy.
        channelSearchFields = values?.toList()
    }

    public fun getPublicChannelFilter(): PublicChannelFilter = publicChannelFilter

    /**
     * Assigned only through the companion helper used by copy.
     */
    internal var metaDataKey: String? = null
        private set

    public fun getSearchFields(): List<SearchField>? = channelSearchFields?.toList()

    public fun getSearchQuery(): String? = channelSearchQuery

    public fun getSuperChannelFilter(): SuperChannelFilter = superChannelFilter

    public fun getUnreadChannelFilter(): UnreadChannelFilter = unreadChannelFilter

    public fun getQueryType(): QueryType = queryType

    internal fun toJson(): JsonElement {
        val json = JsonObject()
        json.addNumberProperty("limit", limit)
        json.addBooleanProperty("include_empty", includeEmpty)
        json.addBooleanProperty("include_frozen", includeFrozen)
        json.addBooleanProperty("include_metadata", includeMetadata)
        json.addStringProperty("order", order.value)

        // Optional keys are left out of the JSON when null, while limit, order, flags and every
        // filter enum are always written.
        json.addIfNotNull("meta_data_order_key", metaDataOrderKey)
        json.addStringProperty("filter_mode", filterMode.value)
        json.addStringProperty("query_type", queryType.value)
        json.addIfNotNull("filter", filterValues)
        json.addIfNotNull("search_query", channelSearchQuery)
        // Sends each search field's value string, not the enum name; null fields omit the key.
        json.addIfNotNull("search_fields", getSearchFields()?.map { it.value })
        json.addIfNotNull("custom_type_starts_with", customTypeStartsWith)
        json.addStringProperty("member_state", memberStateFilter.value)
        json.addIfNotNull("channel_urls", channelUrls)
        json.addIfNotNull("name_contains", channelNameContains)
        json.addIfNotNull("custom_types", customTypes)
        json.addStringProperty("super_channel_filter", superChannelFilter.value)
        json.addStringProperty("public_channel_filter", publicChannelFilter.value)
        json.addStringProperty("unread_channel_filter", unreadChannelFilter.value)
        json.addStringProperty("hidden_channel_filter", hiddenChannelFilter.value)

        // Metadata values win over the prefix: when both are set, only metadata_key and
        // metadata_values are sent. A null or empty values list counts as absent.
        if (metaDataKey != null && !metadataValues.isNullOrEmpty()) {
            json.addStringProperty("metadata_key", metaDataKey)
            json.addIfNotNull("metadata_values", metadataValues)
        } else if (metaDataKey != null && metaDataValueStartsWith?.isNotEmpty() == true) {
            json.addStringProperty("metadata_value_startswith", metaDataValueStartsWith)
            json.addStringProperty("metadata_key", metaDataKey)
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
            // State outside the constructor is copied here, after construction. The companion
            // helpers let copy write members whose setters are private.
            it.filterMode = filterMode
            // The filter list is copied, so the new query never shares it with this one.
            it.setFilter(filter?.toList())
            it.assignQueryType(queryType)
            it.assignSearchQuery(channelSearchQuery)
            it.assignSearchFields(getSearchFields()?.toList())
            it.setMetaDataKey(metaDataKey)
            it.assignMetaDataValueStartsWith(metaDataValueStartsWith)
            // Goes through setMetadataValues, which copies again; with a null source the copy's
            // values stay null.
            it.assignMetadataValues(metadataValues?.toList())
        }

    public val channelNameContains: String? get() = channelNameContainsFilter
    public val channelUrls: List<String>? get() = channelUrlsFilter
    public val customTypeStartsWith: String? get() = customTypeStartsWithFilter
    public val customTypes: List<String>? get() = customTypesFilter
    public val filter: List<String>? get() = filterValues

    public val metaDataOrderKey: String? get() = metaDataOrderKeyFilter

    /**
     * Set only through the companion helper used by copy; toJson reads it only when metaDataKey is
     * non-null.
     */
    public var metaDataValueStartsWith: String? = null
        private set

    /**
     * Returns a fresh copy on each call, so callers cannot change the stored list.
     */
    public val metadataValues: List<String>? get() = metadataValueList?.toList()

    public val memberStateFilter: MyMemberStateFilter get() = myMemberStateFilter

    /**
     * Only meaningful in MEMBERS_NICKNAME_CONTAINS mode, where just the first filter entry is
     * used; any other mode, a null filter or an empty filter gives null.
     */
    public val nicknameContains: String? get() = if (filterMode == GroupChannelListQuery.FilterMode.MEMBERS_NICKNAME_CONTAINS) filter?.firstOrNull() else null

    public companion object {
        /**
         * These private extensions live in the companion so copy can reach private setters and
         * fields on the new instance.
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
    }
}
