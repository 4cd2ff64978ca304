/*
 * Binds an already inflated benefit item view: bind finds imgIllus, then txtBenefit, under the
 * given root and wraps them with that root, which must be a LinearLayout. There is no inflate
 * here, so callers create the view themselves.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BenefitItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView imgIllus;

    @NonNull
    public final TextView txtBenefit;

    public BenefitItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgIllus,
            @NonNull TextView txtBenefit) {
        this.rootView = rootView;
        this.imgIllus = imgIllus;
        this.txtBenefit = txtBenefit;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BenefitItemBinding bind(@NonNull View rootView) {
        int id;
        // The label lets any failed lookup leave the block with id still set to the view that was
        // missing.
        missingId: {
            id = R.id.imgIllus;
            ImageView imgIllus = ViewBindings.findChildViewById(rootView, id);
            if (imgIllus == null) {
                break missingId;
            }

            id = R.id.txtBenefit;
            TextView txtBenefit = ViewBindings.findChildViewById(rootView, id);
            if (txtBenefit == null) {
                break missingId;
            }

            // Reached only when both lookups succeeded; a missing view jumps past this line to the
            // exception naming its id.
            return new BenefitItemBinding((LinearLayout) rootView, imgIllus, txtBenefit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
