// Stand-in for the Sendbird Chat SDK (not served here): only the members this app calls.
package com.sendbird.android.channel.query;

import com.sendbird.android.SortOrder;

public enum GroupChannelListQueryOrder {
    CHRONOLOGICAL("chronological", 0, SortOrder.DESC),
    LATEST_LAST_MESSAGE("latest_last_message", 1, SortOrder.DESC),
    CHANNEL_NAME_ALPHABETICAL("channel_name_alphabetical", 2, SortOrder.ASC),
    METADATA_VALUE_ALPHABETICAL("metadata_value_alphabetical", 3, SortOrder.ASC);

    private final String value;
    private final int numValue;
    private final SortOrder channelSortOrder;

    GroupChannelListQueryOrder(String value, int numValue, SortOrder channelSortOrder) {
        this.value = value;
        this.numValue = numValue;
        this.channelSortOrder = channelSortOrder;
    }

    public String getValue() { return value; }

    public int getNumValue() { return numValue; }

    public SortOrder getChannelSortOrder() { return channelSortOrder; }

    public static GroupChannelListQueryOrder from(int numValue) {
        for (GroupChannelListQueryOrder order : values()) if (order.numValue == numValue) return order;
        return LATEST_LAST_MESSAGE;
    }

    public static GroupChannelListQueryOrder from(String value) {
        for (GroupChannelListQueryOrder order : values()) if (order.value.equalsIgnoreCase(value)) return order;
        return LATEST_LAST_MESSAGE;
    }
}
