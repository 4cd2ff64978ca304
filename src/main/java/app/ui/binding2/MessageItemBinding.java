/*
 * Binds the message_item layout: a ConstraintLayout root holding a barrier, three plain View
 * children, an inner ConstraintLayout, a FrameLayout, and several UI kit widgets. Those widgets
 * are a status view, a quoted message view, an emoji reaction list and an auto-link text, plus a
 * time text. inflate builds the tree from LayoutIds.message_item and passes its root to bind. bind
 * searches each required child in field order and throws on the first absent one. Every field is
 * final, so a binding stays tied to the one inflated tree.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sendbird.uikit.widgets.AutoLinkTextView;
import com.sendbird.uikit.widgets.EmojiReactionListView;
import com.sendbird.uikit.widgets.MyMessageStatusView;
import com.sendbird.uikit.widgets.MyQuotedMessageView;

import app.res.LayoutIds;
import app.res.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for LayoutIds.message_item. Eleven views are looked up by id; bodyContainer is the root
 * itself, so it and rootView are the same ConstraintLayout.
 */
public final class MessageItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Barrier timeBarrier;

    /**
     * Typed as plain View, so a view of any class under ViewIds.avatarFrameView satisfies the
     * lookup. The same holds for leanView and line.
     */
    @NonNull
    public final View avatarFrameView;

    @NonNull
    public final ConstraintLayout messageLayout;

    @NonNull
    public final View leanView;

    @NonNull
    public final MyMessageStatusView messageStatusView;

    @NonNull
    public final View line;

    @NonNull
    public final FrameLayout messageContainerLayout;

    @NonNull
    public final MyQuotedMessageView quotedMessageView;

    /**
     * Not a child: bind assigns the root itself, so this is the same object as rootView.
     * messageLayout, by contrast, is a separate ConstraintLayout found by id.
     */
    @NonNull
    public final ConstraintLayout bodyContainer;

    @NonNull
    public final EmojiReactionListView emojiReactionListView;

    @NonNull
    public final AutoLinkTextView messageText;

    @NonNull
    public final AppCompatTextView timeText;

    public MessageItemBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier timeBarrier,
            @NonNull View avatarFrameView, @NonNull ConstraintLayout messageLayout,
            @NonNull View leanView, @NonNull MyMessageStatusView messageStatusView,
            @NonNull View line, @NonNull FrameLayout messageContainerLayout,
            @NonNull MyQuotedMessageView quotedMessageView, @NonNull ConstraintLayout bodyContainer,
            @NonNull EmojiReactionListView emojiReactionListView, @NonNull AutoLinkTextView messageText,
            @NonNull AppCompatTextView timeText) {
        this.rootView = rootView;
        this.timeBarrier = timeBarrier;
        this.avatarFrameView = avatarFrameView;
        this.messageLayout = messageLayout;
        this.leanView = leanView;
        this.messageStatusView = messageStatusView;
        this.line = line;
        this.messageContainerLayout = messageContainerLayout;
        this.quotedMessageView = quotedMessageView;
        this.bodyContainer = bodyContainer;
        this.emojiReactionListView = emojiReactionListView;
        this.messageText = messageText;
        this.timeText = timeText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MessageItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so inflate returns the layout root, not parent, while parent still supplies
        // layout params. attachToParent true requires a non-null parent, or addView throws
        // NullPointerException.
        View root = inflater.inflate(LayoutIds.message_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessageItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Each step sets id before searching, so after a break id names exactly the missing
            // view. For example, it is ViewIds.line if the first five lookups succeeded and line
            // was not found.
            id = ViewIds.timeBarrier;
            Barrier timeBarrier = ViewBindings.findChildViewById(rootView, id);
            if (timeBarrier == null) {
                break missingId;
            }

            id = ViewIds.avatarFrameView;
            View avatarFrameView = ViewBindings.findChildViewById(rootView, id);
            if (avatarFrameView == null) {
                break missingId;
            }

            id = ViewIds.messageLayout;
            ConstraintLayout messageLayout = ViewBindings.findChildViewById(rootView, id);
            if (messageLayout == null) {
                break missingId;
            }

            id = ViewIds.leanView;
            View leanView = ViewBindings.findChildViewById(rootView, id);
            if (leanView == null) {
                break missingId;
            }

            id = ViewIds.messageStatusView;
            // findChildViewById is generic, so its result is cast to MyMessageStatusView on
            // assignment. A view of another class under that id throws ClassCastException rather
            // than breaking out of the block.
            MyMessageStatusView messageStatusView = ViewBindings.findChildViewById(rootView, id);
            if (messageStatusView == null) {
                break missingId;
            }

            id = ViewIds.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = ViewIds.messageContainerLayout;
            FrameLayout messageContainerLayout = ViewBindings.findChildViewById(rootView, id);
            if (messageContainerLayout == null) {
                break missingId;
            }

            id = ViewIds.quotedMessageView;
            MyQuotedMessageView quotedMessageView = ViewBindings.findChildViewById(rootView, id);
            if (quotedMessageView == null) {
                break missingId;
            }

            // Cast in the middle of the lookups. A root that is not a ConstraintLayout throws
            // ClassCastException here, after the first eight children are found and before
            // emojiReactionListView is checked.
            ConstraintLayout bodyContainer = (ConstraintLayout) rootView;

            id = ViewIds.emojiReactionListView;
            EmojiReactionListView emojiReactionListView = ViewBindings.findChildViewById(rootView, id);
            if (emojiReactionListView == null) {
                break missingId;
            }

            id = ViewIds.messageText;
            AutoLinkTextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = ViewIds.timeText;
            AppCompatTextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            return new MessageItemBinding((ConstraintLayout) rootView, timeBarrier, avatarFrameView,
                    messageLayout, leanView, messageStatusView, line, messageContainerLayout,
                    quotedMessageView, bodyContainer, emojiReactionListView, messageText, timeText);
        }
        // Reached only by break. getResourceName turns id into its full resource name for the
        // message, or throws Resources.NotFoundException if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
