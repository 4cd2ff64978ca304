/*
 * Binds a layout with a button, two image indicators, three LinearLayouts, a label and a separator
 * view to typed final fields. bind checks eight child IDs in order, then casts the root to
 * ConstraintLayout only while building the binding. Unlike the other bindings here, it has no
 * contentLayout field and no inflate method.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavivik.services.consumer.R;

public final class SubmitClaimBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final Button btnSubmitClaim;

    @NonNull
    public final ImageView imgRadioClaimDamaged;

    @NonNull
    public final ImageView imgRadioClaimLost;

    @NonNull
    public final LinearLayout llClaimDamaged;

    @NonNull
    public final LinearLayout llClaimLost;

    @NonNull
    public final LinearLayout llSelectionClaim;

    /**
     * The view passed to bind, and the only root reference this binding keeps.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView txtSubmitClaimStt;

    @NonNull
    public final View vSeparator;

    /**
     * The two ImageViews and three LinearLayouts are matched to fields by position only. For
     * example, linearLayout3 becomes llSelectionClaim, so reordering the call in bind would bind
     * the wrong views without a compile error.
     */
    public SubmitClaimBinding(@NonNull ConstraintLayout constraintLayout,
        @NonNull Button button, @NonNull ImageView imageView, @NonNull ImageView imageView2,
        @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2,
        @NonNull LinearLayout linearLayout3, @NonNull TextView textView, @NonNull View view) {
        this.rootView = constraintLayout;
        this.btnSubmitClaim = button;
        this.imgRadioClaimDamaged = imageView;
        this.imgRadioClaimLost = imageView2;
        this.llClaimDamaged = linearLayout;
        this.llClaimLost = linearLayout2;
        this.llSelectionClaim = linearLayout3;
        this.txtSubmitClaimStt = textView;
        this.vSeparator = view;
    }

    @NonNull
    public static SubmitClaimBinding bind(@NonNull View view) {
        // i holds the ID under lookup at each step, so the throw at the end can name the view that
        // came back null.
        int i = R.id.btnSubmitClaim;
        Button button = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
        if (button != null) {
            i = R.id.imgRadioClaimDamaged;
            ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = R.id.imgRadioClaimLost;
                ImageView imageView2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                if (imageView2 != null) {
                    i = R.id.llClaimDamaged;
                    LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                    if (linearLayout != null) {
                        i = R.id.llClaimLost;
                        LinearLayout linearLayout2 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                        if (linearLayout2 != null) {
                            i = R.id.llSelectionClaim;
                            LinearLayout linearLayout3 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                            if (linearLayout3 != null) {
                                i = R.id.txtSubmitClaimStt;
                                TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                if (textView != null) {
                                    i = R.id.vSeparator;
                                    View view2 = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                    if (view2 != null) {
                                        // The root is cast inline, after every lookup has
                                        // succeeded. A missing child is therefore reported before
                                        // a wrong root type would fail with ClassCastException.
                                        return new SubmitClaimBinding((ConstraintLayout) view, button, imageView, imageView2, linearLayout, linearLayout2, linearLayout3, textView, view2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, naming the first missing ID. For example, if
        // vSeparator is absent, the message ends in id/vSeparator.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Returns the root cast in bind.
     */
    @NonNull
    public ConstraintLayout getRoot() { return this.rootView; }
}
