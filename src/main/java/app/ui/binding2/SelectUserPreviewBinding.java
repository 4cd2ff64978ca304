/*
 * Binds the select-user preview layout, whose root is a SelectUserPreview held under both root and
 * selectUserPreview. inflate builds the tree, attaches it to parent only when asked, and passes it
 * to bind, which checks for null and casts without finding children.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.res.LayoutIds;

import com.sendbird.uikit.widgets.SelectUserPreview;

import java.util.Objects;

public final class SelectUserPreviewBinding implements ViewBinding {
    @NonNull
    public final SelectUserPreview root;

    @NonNull
    public final SelectUserPreview selectUserPreview;

    public SelectUserPreviewBinding(@NonNull SelectUserPreview rootView,
                                    @NonNull SelectUserPreview selectUserPreview) {
        this.root = rootView;
        this.selectUserPreview = selectUserPreview;
    }

    @Override
    @NonNull
    public SelectUserPreview getRoot() {
        return root;
    }

    @NonNull
    public static SelectUserPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // attachToRoot is false, so parent only supplies layout params. attachToParent true with a
        // null parent makes addView below throw NullPointerException.
        View root = inflater.inflate(LayoutIds.select_user_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectUserPreviewBinding bind(@NonNull View rootView) {
        Objects.requireNonNull(rootView, "rootView");

        // Any other root type throws ClassCastException here, after the null check.
        SelectUserPreview selectUserPreview = (SelectUserPreview) rootView;

        return new SelectUserPreviewBinding((SelectUserPreview) rootView, selectUserPreview);
    }
}
