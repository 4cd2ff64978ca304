/*
 * Binds a file message layout rooted at a LinearLayout and exposes its thumbnail frame, thumbnail
 * image, file icon and file name text. inflate creates the tree from LayoutIds.fileMessage and
 * passes it to bind. bind resolves the children one at a time and throws with the resource name of
 * the first id that is missing.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.res.LayoutIds;
import app.res.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FileMessageBinding2 implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final FrameLayout thumbnailContainer;

    @NonNull
    public final AppCompatImageView thumbnail;

    @NonNull
    public final AppCompatImageView icon;

    /**
     * Refers to the same LinearLayout as root. bind assigns it by casting the inflated view, not
     * by an id lookup.
     */
    @NonNull
    public final LinearLayout infoContainer;

    @NonNull
    public final AppCompatTextView fileNameText;

    public FileMessageBinding2(@NonNull LinearLayout root,
            @NonNull FrameLayout thumbnailContainer, @NonNull AppCompatImageView thumbnail,
            @NonNull AppCompatImageView icon, @NonNull LinearLayout infoContainer,
            @NonNull AppCompatTextView fileNameText) {
        this.root = root;
        this.thumbnailContainer = thumbnailContainer;
        this.thumbnail = thumbnail;
        this.icon = icon;
        this.infoContainer = infoContainer;
        this.fileNameText = fileNameText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FileMessageBinding2 bind(@NonNull View view) {
        // Tracks the id being looked up. The four lookups run in the order thumbnail container,
        // thumbnail, file icon, file name, and whichever fails first is named in the exception.
        int id;

        id = ViewIds.thumbnailContainer;
        FrameLayout thumbnailContainer = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (thumbnailContainer != null) {
            id = ViewIds.thumbnail;
            AppCompatImageView thumbnail = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (thumbnail != null) {
                // The icon field comes from ViewIds.fileIcon.
                id = ViewIds.fileIcon;
                AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                if (icon != null) {
                    // The cast runs before the file name lookup. A root that is not a LinearLayout
                    // therefore fails with ClassCastException even when the file name view is also
                    // missing.
                    LinearLayout infoContainer = (LinearLayout) view;
                    id = ViewIds.fileNameText;
                    AppCompatTextView fileNameText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                    if (fileNameText != null) {
                        return new FileMessageBinding2((LinearLayout) view, thumbnailContainer, thumbnail, icon, infoContainer, fileNameText);
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the numeric id into its
        // package-qualified resource name for the message.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @NonNull
    public static FileMessageBinding2 inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(LayoutIds.fileMessage, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
