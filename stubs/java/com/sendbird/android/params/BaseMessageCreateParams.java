// Stand-in for the Sendbird Chat SDK (not served here): only the members this app calls.
package com.sendbird.android.params;

import com.sendbird.android.message.MentionType;
import com.sendbird.android.message.PushNotificationDeliveryOption;
import com.sendbird.android.user.User;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseMessageCreateParams {
    private String data;
    private String customType;
    private MentionType mentionType = MentionType.USERS;
    private List<String> mentionedUserIds;
    private List<User> mentionedUsers;
    private PushNotificationDeliveryOption pushNotificationDeliveryOption;
    private long parentMessageId;
    private boolean replyToChannel;
    private boolean pinnedMessage;

    // Copies the given params' values, or starts empty for null.
    protected BaseMessageCreateParams(BaseMessageCreateParams source) {
        if (source == null) return;
        data = source.data;
        customType = source.customType;
        mentionType = source.mentionType;
        setMentionedUserIds(source.mentionedUserIds);
        setMentionedUsers(source.mentionedUsers);
        pushNotificationDeliveryOption = source.pushNotificationDeliveryOption;
        parentMessageId = source.parentMessageId;
        replyToChannel = source.replyToChannel;
        pinnedMessage = source.pinnedMessage;
    }

    public String getData() { return data; }

    public void setData(String data) { this.data = data; }

    public String getCustomType() { return customType; }

    public void setCustomType(String customType) { this.customType = customType; }

    public MentionType getMentionType() { return mentionType; }

    public void setMentionType(MentionType mentionType) { this.mentionType = mentionType; }

    public List<String> getMentionedUserIds() { return mentionedUserIds; }

    // Setting user ids replaces the mentioned users, and the other way round.
    public void setMentionedUserIds(List<String> mentionedUserIds) {
        this.mentionedUserIds = mentionedUserIds == null ? null : new ArrayList<>(mentionedUserIds);
        this.mentionedUsers = null;
    }

    public List<User> getMentionedUsers() { return mentionedUsers; }

    public void setMentionedUsers(List<User> mentionedUsers) {
        this.mentionedUsers = mentionedUsers == null ? null : new ArrayList<>(mentionedUsers);
        if (mentionedUsers == null) {
            this.mentionedUserIds = null;
        } else {
            List<String> ids = new ArrayList<>();
            for (User user : mentionedUsers) ids.add(user.getUserId());
            this.mentionedUserIds = ids;
        }
    }

    public PushNotificationDeliveryOption getPushNotificationDeliveryOption() { return pushNotificationDeliveryOption; }

    public void setPushNotificationDeliveryOption(PushNotificationDeliveryOption option) {
        this.pushNotificationDeliveryOption = option;
    }

    public long getParentMessageId() { return parentMessageId; }

    public void setParentMessageId(long parentMessageId) { this.parentMessageId = parentMessageId; }

    public boolean getReplyToChannel() { return replyToChannel; }

    public void setReplyToChannel(boolean replyToChannel) { this.replyToChannel = replyToChannel; }

    // Whether the message is to be pinned in its channel once sent.
    public boolean isPinnedMessage() { return pinnedMessage; }

    public void setPinnedMessage(boolean pinnedMessage) { this.pinnedMessage = pinnedMessage; }

    @Override
    public String toString() {
        return "BaseMessageCreateParams(data=" + data + ", customType=" + customType + ", mentionType=" + mentionType
                + ", mentionedUserIds=" + mentionedUserIds + ", pushNotificationDeliveryOption="
                + pushNotificationDeliveryOption + ", parentMessageId=" + parentMessageId + ", replyToChannel="
                + replyToChannel + ")";
    }
}
