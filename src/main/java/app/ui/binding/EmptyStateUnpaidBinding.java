/*
 * Binds four views under a LinearLayout root into final fields for direct use: an image, a nested
 * LinearLayout and two text views. bind checks them one after another and returns a holder only if
 * every one is present. A missing view ends the chain at once with a NullPointerException carrying
 * that view's resource name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

public final class EmptyStateUnpaidBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView imgEmptyStateUnpaid;

    /**
     * A second LinearLayout, found beneath the root under its own id; it is held apart from root,
     * which is the view that was passed to bind.
     */
    @NonNull
    public final LinearLayout llEmptyStateUnpaid;

    @NonNull
    public final TextView txtEmptyStateUnpaidSubtitle;

    @NonNull
    public final TextView txtEmptyStateUnpaidTitle;

    public EmptyStateUnpaidBinding(@NonNull LinearLayout root,
            @NonNull ImageView imgEmptyStateUnpaid,
            @NonNull LinearLayout llEmptyStateUnpaid,
            @NonNull TextView txtEmptyStateUnpaidSubtitle,
            @NonNull TextView txtEmptyStateUnpaidTitle) {
        this.root = root;
        this.imgEmptyStateUnpaid = imgEmptyStateUnpaid;
        this.llEmptyStateUnpaid = llEmptyStateUnpaid;
        this.txtEmptyStateUnpaidSubtitle = txtEmptyStateUnpaidSubtitle;
        this.txtEmptyStateUnpaidTitle = txtEmptyStateUnpaidTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }

    /**
     * Lookup order is image, inner layout, subtitle, title. id is overwritten just before each
     * lookup, so the failure message reports the first absent view. For example, a missing
     * subtitle stops the chain with id equal to R.id.txtEmptyStateUnpaidSubtitle, and the title is
     * never searched.
     */
    public static @NonNull EmptyStateUnpaidBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.imgEmptyStateUnpaid;
        ImageView imgEmptyStateUnpaid = ViewBindings.findChildViewById(rootView, id);
        if (imgEmptyStateUnpaid != null) {
            id = R.id.llEmptyStateUnpaid;
            LinearLayout llEmptyStateUnpaid = ViewBindings.findChildViewById(rootView, id);
            if (llEmptyStateUnpaid != null) {
                id = R.id.txtEmptyStateUnpaidSubtitle;
                TextView txtEmptyStateUnpaidSubtitle = ViewBindings.findChildViewById(rootView, id);
                if (txtEmptyStateUnpaidSubtitle != null) {
                    id = R.id.txtEmptyStateUnpaidTitle;
                    TextView txtEmptyStateUnpaidTitle = ViewBindings.findChildViewById(rootView, id);
                    if (txtEmptyStateUnpaidTitle != null) {
                        // rootView must itself be a LinearLayout. The cast happens only after all
                        // four lookups succeed, and it throws ClassCastException for any other
                        // root class.
                        return new EmptyStateUnpaidBinding((LinearLayout) rootView, imgEmptyStateUnpaid,
                                llEmptyStateUnpaid,
                                txtEmptyStateUnpaidSubtitle,
                                txtEmptyStateUnpaidTitle);
                    }
                }
            }
        }
        // Reached from any failed check in the chain above. getResourceName turns the integer id
        // into its full resource name so that the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
