/*
 * Binds the file message layout, whose root is a MyFileMessageView stored as both root and
 * fileMessageView. inflate inflates and optionally attaches the tree, then bind null-checks and
 * casts the root, with no child views to resolve.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.res.LayoutIds;

import com.sendbird.uikit.widgets.MyFileMessageView;

import java.util.Objects;

public final class FileMessageBinding implements ViewBinding {
    @NonNull
    public final MyFileMessageView root;

    @NonNull
    public final MyFileMessageView fileMessageView;

    public FileMessageBinding(@NonNull MyFileMessageView rootView, @NonNull MyFileMessageView fileMessageView) {
        this.root = rootView;
        this.fileMessageView = fileMessageView;
    }

    @Override
    @NonNull
    public MyFileMessageView getRoot() {
        return root;
    }

    @NonNull
    public static FileMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // attachToRoot is false, so the inflater only borrows parent's layout params. Attaching
        // happens below and needs a non-null parent.
        View root = inflater.inflate(LayoutIds.file_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FileMessageBinding bind(@NonNull View rootView) {
        // A null rootView fails here with a NullPointerException naming rootView, before the cast
        // runs.
        Objects.requireNonNull(rootView, "rootView");

        MyFileMessageView fileMessageView = (MyFileMessageView) rootView;

        return new FileMessageBinding((MyFileMessageView) rootView, fileMessageView);
    }
}
