/*
 * Binds an already inflated claim-type tree: bind finds the single option row under the given root
 * and wraps both in a holder, throwing NullPointerException with the row's resource name if the
 * row is absent. No inflate method exists, so a caller must inflate the tree itself or take it
 * from an enclosing layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavivik.services.consumer.R;

/**
 * Holds the views of the claim-type choice included in the selection sheet: the root and the
 * claim-yourself option row.
 */
public final class ClaimTypeSelectionBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final LinearLayout claimYourselfOption;

    @NonNull
    public final ConstraintLayout rootView;

    public ClaimTypeSelectionBinding(@NonNull ConstraintLayout constraintLayout,
        @NonNull LinearLayout linearLayout) {
        this.rootView = constraintLayout;
        this.claimYourselfOption = linearLayout;
    }

    @NonNull
    public static ClaimTypeSelectionBinding bind(@NonNull View view) {
        int i = R.id.claimYourselfOption;
        LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
        // With only one required view a labeled block is not needed; success returns here and
        // every other case falls through to the throw.
        if (linearLayout != null) {
            return new ClaimTypeSelectionBinding((ConstraintLayout) view, linearLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public ConstraintLayout getRoot() { return this.rootView; }
}
