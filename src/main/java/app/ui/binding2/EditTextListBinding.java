/*
 * Resolves the views of the edit_text_list layout into one immutable object: title and subtitle
 * texts, a hint text, a message input, a RecyclerView, several Frame and Linear layouts, and two
 * more texts. inflate builds the tree from LayoutIds.edit_text_list and passes its root to bind.
 * bind looks up eleven children by id in a fixed order and throws on the first one that is absent.
 * The remaining field, frozenChannelLayout, is the root itself.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutIds;
import app.res.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of LayoutIds.edit_text_list, resolved once by bind. Every field is final, and each
 * one is filled only when its required view was found.
 */
public final class EditTextListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView channelTitle;

    @NonNull
    public final TextView channelSubtitle;

    @NonNull
    public final TextView userCountHint;

    /**
     * bind assigns the lookup result to an AppCompatEditText local. A view of an unrelated class
     * under ViewIds.messageInputView therefore throws ClassCastException instead of being reported
     * as missing.
     */
    @NonNull
    public final AppCompatEditText messageInputView;

    @NonNull
    public final RecyclerView messageRecyclerView;

    @NonNull
    public final LinearLayout messageInputLayout;

    @NonNull
    public final FrameLayout messageInputLayer;

    @NonNull
    public final FrameLayout mentionSelectLayer;

    /**
     * Not a child: bind sets this to the root LinearLayout itself, so it is the same object as
     * rootView.
     */
    @NonNull
    public final LinearLayout frozenChannelLayout;

    @NonNull
    public final FrameLayout unfreezeOperationLayout;

    @NonNull
    public final TextView unfreezeTextView;

    @NonNull
    public final TextView freezeMessageTextView;

    public EditTextListBinding(@NonNull LinearLayout rootView,
            @NonNull TextView channelTitle, @NonNull TextView channelSubtitle,
            @NonNull TextView userCountHint, @NonNull AppCompatEditText messageInputView,
            @NonNull RecyclerView messageRecyclerView, @NonNull LinearLayout messageInputLayout,
            @NonNull FrameLayout messageInputLayer, @NonNull FrameLayout mentionSelectLayer,
            @NonNull LinearLayout frozenChannelLayout,
            @NonNull FrameLayout unfreezeOperationLayout, @NonNull TextView unfreezeTextView,
            @NonNull TextView freezeMessageTextView) {
        this.rootView = rootView;
        this.channelTitle = channelTitle;
        this.channelSubtitle = channelSubtitle;
        this.userCountHint = userCountHint;
        this.messageInputView = messageInputView;
        this.messageRecyclerView = messageRecyclerView;
        this.messageInputLayout = messageInputLayout;
        this.messageInputLayer = messageInputLayer;
        this.mentionSelectLayer = mentionSelectLayer;
        this.frozenChannelLayout = frozenChannelLayout;
        this.unfreezeOperationLayout = unfreezeOperationLayout;
        this.unfreezeTextView = unfreezeTextView;
        this.freezeMessageTextView = freezeMessageTextView;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EditTextListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps inflate returning the layout root rather than parent. parent is still used
        // to build the root's layout params. When attachToParent is true, parent must be non-null
        // or addView throws NullPointerException.
        View root = inflater.inflate(LayoutIds.edit_text_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EditTextListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Each step sets id before searching. A break then leaves id naming exactly the view
            // that was not found, and the later views are never looked up.
            id = ViewIds.channelTitle;
            TextView channelTitle = ViewBindings.findChildViewById(rootView, id);
            if (channelTitle == null) {
                break missingId;
            }

            id = ViewIds.channelSubtitle;
            TextView channelSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (channelSubtitle == null) {
                break missingId;
            }

            id = ViewIds.userCountHint;
            TextView userCountHint = ViewBindings.findChildViewById(rootView, id);
            if (userCountHint == null) {
                break missingId;
            }

            id = ViewIds.messageInputView;
            AppCompatEditText messageInputView = ViewBindings.findChildViewById(rootView, id);
            if (messageInputView == null) {
                break missingId;
            }

            id = ViewIds.messageRecyclerView;
            RecyclerView messageRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (messageRecyclerView == null) {
                break missingId;
            }

            id = ViewIds.messageInputLayout;
            LinearLayout messageInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (messageInputLayout == null) {
                break missingId;
            }

            id = ViewIds.messageInputLayer;
            FrameLayout messageInputLayer = ViewBindings.findChildViewById(rootView, id);
            if (messageInputLayer == null) {
                break missingId;
            }

            id = ViewIds.mentionSelectLayer;
            FrameLayout mentionSelectLayer = ViewBindings.findChildViewById(rootView, id);
            if (mentionSelectLayer == null) {
                break missingId;
            }

            // This value is taken from the root rather than searched for, and it sits between two
            // lookups. A root that is not a LinearLayout throws ClassCastException here, after the
            // first eight children were found and before unfreezeOperationLayout is checked.
            LinearLayout frozenChannelLayout = (LinearLayout) rootView;

            id = ViewIds.unfreezeOperationLayout;
            FrameLayout unfreezeOperationLayout = ViewBindings.findChildViewById(rootView, id);
            if (unfreezeOperationLayout == null) {
                break missingId;
            }

            id = ViewIds.unfreezeTextView;
            TextView unfreezeTextView = ViewBindings.findChildViewById(rootView, id);
            if (unfreezeTextView == null) {
                break missingId;
            }

            id = ViewIds.freezeMessageTextView;
            TextView freezeMessageTextView = ViewBindings.findChildViewById(rootView, id);
            if (freezeMessageTextView == null) {
                break missingId;
            }

            return new EditTextListBinding((LinearLayout) rootView, channelTitle, channelSubtitle,
                    userCountHint, messageInputView, messageRecyclerView, messageInputLayout,
                    messageInputLayer, mentionSelectLayer, frozenChannelLayout,
                    unfreezeOperationLayout, unfreezeTextView, freezeMessageTextView);
        }
        // Reached only by break. For example, if mentionSelectLayer is missing, id equals
        // ViewIds.mentionSelectLayer and the message is the prefix followed by that id's full
        // resource name. getResourceName throws Resources.NotFoundException instead if these
        // resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
