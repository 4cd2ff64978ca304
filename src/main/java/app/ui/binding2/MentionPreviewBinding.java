/*
 * Binds the mention_preview layout, whose root is a SuggestedMentionPreview. Both fields hold that
 * same root view, and bind performs no id lookups, so it cannot fail for a missing child.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sendbird.uikit.widgets.SuggestedMentionPreview;

import java.util.Objects;

import app.res.LayoutIds;
import androidx.viewbinding.ViewBinding;

public final class MentionPreviewBinding implements ViewBinding {
    @NonNull
    public final SuggestedMentionPreview rootView;

    @NonNull
    public final SuggestedMentionPreview suggestedMentionPreview;

    public MentionPreviewBinding(@NonNull SuggestedMentionPreview rootView,
            @NonNull SuggestedMentionPreview suggestedMentionPreview) {
        this.rootView = rootView;
        this.suggestedMentionPreview = suggestedMentionPreview;
    }

    @NonNull
    public SuggestedMentionPreview getRoot() {
        return rootView;
    }

    @NonNull
    public static MentionPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the returned view is the layout root, not parent. When attachToParent is
        // true, parent must not be null or addView throws NullPointerException.
        View root = inflater.inflate(LayoutIds.mention_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MentionPreviewBinding bind(@NonNull View rootView) {
        // A null root fails here with the message rootView. A root of any other class fails at the
        // cast below with ClassCastException.
        Objects.requireNonNull(rootView, "rootView");

        SuggestedMentionPreview suggestedMentionPreview = (SuggestedMentionPreview) rootView;

        return new MentionPreviewBinding((SuggestedMentionPreview) rootView,
                suggestedMentionPreview);
    }
}
