/*
 * Holds typed references to one image and two text views found under a ConstraintLayout root, so
 * callers reach them without repeating id lookups. The static bind method searches for each view
 * by id in a fixed order and builds the holder only when all three exist. Otherwise it throws,
 * naming the first id it could not find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

public final class BenefitsItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgBenefits;

    @NonNull
    public final TextView txtDescription;

    @NonNull
    public final TextView txtTitle;

    public BenefitsItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imgBenefits,
            @NonNull TextView txtDescription,
            @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.imgBenefits = imgBenefits;
        this.txtDescription = txtDescription;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Lookups run image, description, then title, which is the alphabetical order of the id names,
     * and each runs only if the previous one succeeded. Example: if the image and description are
     * found but the title is not, id still holds R.id.txtTitle and the exception names that
     * resource. The cast to ConstraintLayout throws ClassCastException for any other root type.
     */
    @NonNull
    public static BenefitsItemBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.imgBenefits;
        ImageView imgBenefits = ViewBindings.findChildViewById(rootView, id);
        if (imgBenefits != null) {
            id = R.id.txtDescription;
            TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
            if (txtDescription != null) {
                id = R.id.txtTitle;
                TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
                if (txtTitle != null) {
                    return new BenefitsItemBinding((ConstraintLayout) rootView, imgBenefits, txtDescription, txtTitle);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
