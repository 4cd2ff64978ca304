/*
 * Binds the admin message layout, whose root view is itself an AdminMessageView, so one view fills
 * both fields. inflate builds the tree and passes it to bind, which only null-checks and casts the
 * root and does no child lookups.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.res.LayoutIds;

import com.sendbird.uikit.widgets.AdminMessageView;

import java.util.Objects;

public final class AdminMessageBinding implements ViewBinding {
    @NonNull
    public final AdminMessageView root;

    @NonNull
    public final AdminMessageView adminMessageView;

    public AdminMessageBinding(@NonNull AdminMessageView rootView, @NonNull AdminMessageView adminMessageView) {
        this.root = rootView;
        this.adminMessageView = adminMessageView;
    }

    @Override
    @NonNull
    public AdminMessageView getRoot() {
        return root;
    }

    @NonNull
    public static AdminMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // Passing parent with attachToRoot false lets its layout params shape the root without
        // attaching it. Attaching is done below, and parent must not be null when it happens.
        View root = inflater.inflate(LayoutIds.admin_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdminMessageBinding bind(@NonNull View rootView) {
        Objects.requireNonNull(rootView, "rootView");

        // A root of any other type fails here with ClassCastException.
        AdminMessageView adminMessageView = (AdminMessageView) rootView;

        return new AdminMessageBinding((AdminMessageView) rootView, adminMessageView);
    }
}
