/*
 * Gives typed access to a home product type view made of two images, a LinearLayout and two texts,
 * all under a ConstraintLayout. Only bind is offered, so the caller supplies an already inflated
 * view. bind casts that view, looks up five children by id, and either returns an instance or
 * throws naming the first missing id. getRoot returns the same root that was passed in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeProductTypeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Same object as rootView: bind assigns the cast root here rather than looking up a child.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageView ivHomeProductTypeImage;

    @NonNull
    public final ImageView ivHomeProductTypeMbg;

    @NonNull
    public final LinearLayout llHomeProductTypeDescription;

    @NonNull
    public final TextView txtHomeProductTypeDescription;

    @NonNull
    public final TextView txtHomeProductTypeInfo;

    public HomeProductTypeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout container, @NonNull ImageView ivHomeProductTypeImage,
            @NonNull ImageView ivHomeProductTypeMbg,
            @NonNull LinearLayout llHomeProductTypeDescription,
            @NonNull TextView txtHomeProductTypeDescription,
            @NonNull TextView txtHomeProductTypeInfo) {
        this.rootView = rootView;
        this.container = container;
        this.ivHomeProductTypeImage = ivHomeProductTypeImage;
        this.ivHomeProductTypeMbg = ivHomeProductTypeMbg;
        this.llHomeProductTypeDescription = llHomeProductTypeDescription;
        this.txtHomeProductTypeDescription = txtHomeProductTypeDescription;
        this.txtHomeProductTypeInfo = txtHomeProductTypeInfo;
    }

    @NonNull
    public static HomeProductTypeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
            // ClassCastException even when every child is present. In that case the missing-view
            // message is never built.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.ivHomeProductTypeImage;
            ImageView ivHomeProductTypeImage = ViewBindings.findChildViewById(rootView, id);
            if (ivHomeProductTypeImage == null) {
                break missingId;
            }

            id = R.id.ivHomeProductTypeMbg;
            ImageView ivHomeProductTypeMbg = ViewBindings.findChildViewById(rootView, id);
            if (ivHomeProductTypeMbg == null) {
                break missingId;
            }

            // The LinearLayout and the description TextView are checked separately, so each must
            // carry its own id in the layout.
            id = R.id.llHomeProductTypeDescription;
            LinearLayout llHomeProductTypeDescription = ViewBindings.findChildViewById(rootView, id);
            if (llHomeProductTypeDescription == null) {
                break missingId;
            }

            id = R.id.txtHomeProductTypeDescription;
            TextView txtHomeProductTypeDescription = ViewBindings.findChildViewById(rootView, id);
            if (txtHomeProductTypeDescription == null) {
                break missingId;
            }

            id = R.id.txtHomeProductTypeInfo;
            TextView txtHomeProductTypeInfo = ViewBindings.findChildViewById(rootView, id);
            if (txtHomeProductTypeInfo == null) {
                break missingId;
            }

            // rootView is cast again here, so it and container end up as the same reference.
            return new HomeProductTypeBinding((ConstraintLayout) rootView, container,
                    ivHomeProductTypeImage, ivHomeProductTypeMbg, llHomeProductTypeDescription,
                    txtHomeProductTypeDescription, txtHomeProductTypeInfo);
        }
        // Example: with ivHomeProductTypeMbg missing, the first lookup succeeds and the second
        // breaks out, so the message names ivHomeProductTypeMbg.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
