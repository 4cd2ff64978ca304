/*
 * Binds a layout whose root view is itself a UserPreview. bind casts the given view and stores it
 * as both root and preview, and inflate creates it from LayoutIds.userPreview first.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.sendbird.uikit.widgets.UserPreview;

import app.res.LayoutIds;
import androidx.viewbinding.ViewBinding;

public final class UserPreviewBinding implements ViewBinding {
    @NonNull
    public final UserPreview root;

    /**
     * Same object as root, because bind passes the one cast view for both.
     */
    @NonNull
    public final UserPreview preview;

    public UserPreviewBinding(@NonNull UserPreview root, @NonNull UserPreview preview) {
        this.root = root;
        this.preview = preview;
    }

    @NonNull
    public UserPreview getRoot() {
        return root;
    }

    @NonNull
    public static UserPreviewBinding bind(@NonNull View view) {
        // The annotation is not checked at runtime. This guard makes a null view fail with the
        // message rootView instead of producing a binding with null fields.
        if (view == null) {
            throw new NullPointerException("rootView");
        }

        UserPreview preview = (UserPreview) view;
        return new UserPreviewBinding((UserPreview) view, preview);
    }

    @NonNull
    public static UserPreviewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View view = inflater.inflate(LayoutIds.userPreview, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
