/*
 * Gives binding code one Java class through which to name layouts. Every field is a public static
 * final int equal to an R.layout id, fixed when the class loads, and the class has no methods and
 * no other state. Several names that look alike lead to different layouts, so pick a constant by
 * the layout it points to, not by how its name reads.
 */
package app.res;

import com.quavivik.services.consumer.R;

/**
 * Layouts of the chat rows and screens bound by app.ui.binding2. Each constant is the R.layout of
 * its layout, named as the bindings name it; the file is named after its binding class.
 */
public final class LayoutIds
{
    /**
     * snake_case and camelCase names are mixed here, so a constant's spelling does not show its
     * layout file; only the right-hand side does.
     */
    public static final int admin_message = R.layout.admin_message;
    public static final int buttonRow = R.layout.button_row;
    public static final int channel_preview = R.layout.channel_preview;
    public static final int channelCover = R.layout.channel_cover;
    /**
     * channelCoverHeader reads R.layout.channel_cover2, not channel_cover, which channelCover
     * above holds.
     */
    public static final int channelCoverHeader = R.layout.channel_cover2;
    public static final int channelCoverList = R.layout.channel_cover_list;
    public static final int channelCoverScroll = R.layout.channel_cover_scroll;
    public static final int channelCoverText = R.layout.channel_cover_text;
    public static final int channelItem = R.layout.channel_item;
    public static final int constraint_item = R.layout.constraint_item;
    public static final int date_label = R.layout.date_label;
    public static final int edit_text_list = R.layout.edit_text_list;
    public static final int emoji = R.layout.emoji;
    public static final int emojiReaction = R.layout.emoji_reaction;
    public static final int emojiReactionUser = R.layout.emoji_reaction_user;
    public static final int file_message = R.layout.file_message;
    /**
     * file_message and fileMessage differ only in spelling but point to file_message and
     * file_message2.
     */
    public static final int fileMessage = R.layout.file_message2;
    public static final int iconText = R.layout.icon_text;
    public static final int image = R.layout.image;
    public static final int image_item = R.layout.image_item;
    public static final int itemOverlay = R.layout.item_overlay;
    public static final int itemPanel = R.layout.item_panel;
    public static final int mention_preview = R.layout.mention_preview;
    public static final int message_footer = R.layout.message_footer;
    public static final int message_header = R.layout.message_header;
    public static final int message_item = R.layout.message_item;
    public static final int message_preview = R.layout.message_preview;
    public static final int messageProgress = R.layout.message_progress;
    public static final int messageStatus = R.layout.message_status;
    public static final int openChannelMessage = R.layout.open_channel_message;
    public static final int other_message = R.layout.other_message;
    public static final int otherFileMessage = R.layout.other_file_message;
    public static final int otherImageFileMessage = R.layout.other_image_file_message;
    /**
     * otherQuotedMessage and roundQuotedMessage are distinct layouts, and neither is the one
     * replyMessage holds.
     */
    public static final int otherQuotedMessage = R.layout.other_quoted_message;
    public static final int otherVideoFileMessage = R.layout.other_video_file_message;
    public static final int progress = R.layout.progress;
    public static final int replyMessage = R.layout.reply_message;
    public static final int roundCorner = R.layout.round_corner;
    public static final int roundCornerText = R.layout.round_corner_text;
    public static final int roundQuotedMessage = R.layout.round_quoted_message;
    public static final int scrollSettings = R.layout.scroll_settings;
    public static final int select_user_preview = R.layout.select_user_preview;
    public static final int switchItem = R.layout.switch_item;
    public static final int tabPager = R.layout.tab_pager;
    public static final int text = R.layout.text;
    public static final int textItem = R.layout.text_item;
    public static final int themeableList = R.layout.themeable_list;
    public static final int themeableRecycler = R.layout.themeable_recycler;
    public static final int thumbnail = R.layout.thumbnail;
    public static final int timeline_message = R.layout.timeline_message;
    /**
     * user_message, user_message2 and userMessage hold three different layouts: user_message,
     * user_message2 and user_message3.
     */
    public static final int user_message = R.layout.user_message;
    public static final int user_message2 = R.layout.user_message2;
    public static final int userMessage = R.layout.user_message3;
    public static final int userPreview = R.layout.user_preview;
    /**
     * video_file_message and otherVideoFileMessage refer to two different layout files.
     */
    public static final int video_file_message = R.layout.video_file_message;
}
