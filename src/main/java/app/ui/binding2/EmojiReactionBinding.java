/*
 * Binds a layout whose root view is itself an EmojiReactionView, so no child lookups are needed.
 * bind casts the given view and stores it in both fields. inflate creates the view from
 * LayoutIds.emojiReaction before calling bind.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.sendbird.uikit.widgets.EmojiReactionView;

import app.res.LayoutIds;
import androidx.viewbinding.ViewBinding;

public final class EmojiReactionBinding implements ViewBinding {
    @NonNull
    public final EmojiReactionView root;

    @NonNull
    public final EmojiReactionView reactionView;

    public EmojiReactionBinding(@NonNull EmojiReactionView root,
            @NonNull EmojiReactionView reactionView) {
        this.root = root;
        this.reactionView = reactionView;
    }

    @NonNull
    public EmojiReactionView getRoot() {
        return root;
    }

    @NonNull
    public static EmojiReactionBinding bind(@NonNull View view) {
        // Explicit check, because the annotation is not enforced at runtime. Without it, a null
        // view would pass the cast and produce a binding whose fields are both null.
        if (view == null) {
            throw new NullPointerException("rootView");
        }

        EmojiReactionView reactionView = (EmojiReactionView) view;
        return new EmojiReactionBinding((EmojiReactionView) view, reactionView);
    }

    @NonNull
    public static EmojiReactionBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View view = inflater.inflate(LayoutIds.emojiReaction, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
