/*
 * Binds the emoji layout, whose root is itself an EmojiView. Both fields refer to that one view,
 * so bind makes no child lookups and cannot fail for a missing id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sendbird.uikit.widgets.EmojiView;

import java.util.Objects;

import app.res.LayoutIds;
import androidx.viewbinding.ViewBinding;

public final class EmojiBinding implements ViewBinding {
    @NonNull
    public final EmojiView rootView;

    @NonNull
    public final EmojiView emojiItemView;

    public EmojiBinding(@NonNull EmojiView rootView, @NonNull EmojiView emojiItemView) {
        this.rootView = rootView;
        this.emojiItemView = emojiItemView;
    }

    @NonNull
    public EmojiView getRoot() {
        return rootView;
    }

    @NonNull
    public static EmojiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.emoji, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmojiBinding bind(@NonNull View rootView) {
        // A null rootView fails here with a NullPointerException whose message is rootView. A
        // non-null root that is not an EmojiView fails at the cast below with ClassCastException.
        Objects.requireNonNull(rootView, "rootView");

        EmojiView emojiItemView = (EmojiView) rootView;

        return new EmojiBinding((EmojiView) rootView, emojiItemView);
    }
}
