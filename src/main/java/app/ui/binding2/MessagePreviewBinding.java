/*
 * Binds the message preview layout, whose root is a MessagePreview kept under both root and
 * messagePreview. inflate inflates with the optional parent, attaches by hand when asked, and
 * returns bind's result, which casts the root without any child lookups.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.res.LayoutIds;

import com.sendbird.uikit.widgets.MessagePreview;

import java.util.Objects;

public final class MessagePreviewBinding implements ViewBinding {
    @NonNull
    public final MessagePreview root;

    @NonNull
    public final MessagePreview messagePreview;

    public MessagePreviewBinding(@NonNull MessagePreview rootView, @NonNull MessagePreview messagePreview) {
        this.root = rootView;
        this.messagePreview = messagePreview;
    }

    @Override
    @NonNull
    public MessagePreview getRoot() {
        return root;
    }

    @NonNull
    public static MessagePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.message_preview, parent, false);
        // parent must be non-null when attachToParent is true. The inflate call above passes
        // false, so this is the only attach.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessagePreviewBinding bind(@NonNull View rootView) {
        Objects.requireNonNull(rootView, "rootView");

        // ClassCastException results if the root is any other view type.
        MessagePreview messagePreview = (MessagePreview) rootView;

        return new MessagePreviewBinding((MessagePreview) rootView, messagePreview);
    }
}
