// Stand-in for the Sendbird Chat SDK (not served here): only the members this app calls.
package com.sendbird.android.params;

import com.sendbird.android.message.MentionType;
import com.sendbird.android.user.User;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseMessageUpdateParams {
    private String data;
    private String customType;
    private MentionType mentionType = MentionType.USERS;
    private List<String> mentionedUserIds;
    private List<User> mentionedUsers;

    // Copies the given params' values, or starts empty for null.
    protected BaseMessageUpdateParams(BaseMessageUpdateParams source) {
        if (source == null) return;
        data = source.data;
        customType = source.customType;
        mentionType = source.mentionType;
        mentionedUserIds = source.mentionedUserIds;
        mentionedUsers = source.mentionedUsers;
    }

    public String getData() { return data; }

    public void setData(String data) { this.data = data; }

    public String getCustomType() { return customType; }

    public void setCustomType(String customType) { this.customType = customType; }

    public MentionType getMentionType() { return mentionType; }

    public void setMentionType(MentionType mentionType) { this.mentionType = mentionType; }

    public List<String> getMentionedUserIds() { return mentionedUserIds; }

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

    @Override
    public String toString() {
        return "BaseMessageUpdateParams(data=" + data + ", customType=" + customType + ", mentionType=" + mentionType
                + ", mentionedUserIds=" + mentionedUserIds + ")";
    }
}
