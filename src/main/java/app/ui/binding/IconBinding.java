/*
 * Holds direct references to the image view and the ConstraintLayout root of an icon layout. It is
 * built only from an already inflated view, because no inflate method is offered.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavivik.services.consumer.R;

public final class IconBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ConstraintLayout root;

    public IconBinding(@NonNull ConstraintLayout root, @NonNull ImageView icon) {
        this.root = root;
        this.icon = icon;
    }

    /**
     * Looks up imgIcon beneath view. When that view is absent, the thrown exception names its
     * resource ID, and a root that is not a ConstraintLayout fails its cast.
     */
    @NonNull
    public static IconBinding bind(@NonNull View view) {
        ImageView icon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.imgIcon);
        if (icon != null) {
            return new IconBinding((ConstraintLayout) view, icon);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.imgIcon)));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
