/*
 * Gives typed, non-null access to the views of the pickup favorite screen, including two included
 * layouts that get nested bindings of their own. Callers either inflate the layout, which ends in
 * bind, or call bind on a root they already hold. bind resolves each id in a fixed order and stops
 * at the first one that is missing. It constructs the object only after every lookup has
 * succeeded, so a built instance never holds a null field. The fields are final and set once in
 * the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;
import com.quavivik.services.consumer.view.common.widget.AppLoadingPage;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

/**
 * Holds references to the views of pickup_favorite.xml. bind requires every one of them.
 */
public final class PickupFavoriteBinding implements ViewBinding {
    /**
     * Returned by getRoot; unlike the public child fields it is private, so the root is reached
     * only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout toolbarSection;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final NestedScrollView nsvContent;

    @NonNull
    public final LinearLayout pageContentView;

    /**
     * A nested binding rather than a View: bind wraps the included error layout with
     * PageErrorBinding.bind, so that layout's inner views are reached through this object.
     */
    @NonNull
    public final PageErrorBinding pageErrorView;

    @NonNull
    public final AppLoadingPage pageLoadingView;

    @NonNull
    public final TextView txtTitle;

    @NonNull
    public final TextView txtOnepackWarning;

    @NonNull
    public final EditText edtQuantity;

    @NonNull
    public final TextView txtPosName;

    @NonNull
    public final TextView txtActiveCourier;

    @NonNull
    public final TextView txtChangePos;

    @NonNull
    public final EditText edtAddress;

    @NonNull
    public final TextInputLayout tilAddress;

    @NonNull
    public final TextView txtAddressDetail;

    @NonNull
    public final LinearLayout llLocationToFar;

    @NonNull
    public final Button btnRequestPickup;

    @NonNull
    public final ConstraintLayout clPosSection;

    @NonNull
    public final MaterialCardView cvLocationSection;

    @NonNull
    public final MaterialCardView cvQuantitySection;

    @NonNull
    public final LinearLayout llBtnNext;

    /**
     * Nested binding of the empty-state include; its root must be a ConstraintLayout with the four
     * children PickupFavoriteEmptyStateBinding.bind requires, or binding this whole screen fails.
     */
    @NonNull
    public final PickupFavoriteEmptyStateBinding emptyStateView;

    /**
     * Does no lookup or null check of its own; the non-null guarantee comes from bind, which calls
     * it only after every lookup has succeeded.
     */
    public PickupFavoriteBinding(
        @NonNull LinearLayout rootView,
        @NonNull LinearLayout toolbarSection,
        @NonNull Toolbar toolbar,
        @NonNull NestedScrollView nsvContent,
        @NonNull LinearLayout pageContentView,
        @NonNull PageErrorBinding pageErrorView,
        @NonNull AppLoadingPage pageLoadingView,
        @NonNull TextView txtTitle,
        @NonNull TextView txtOnepackWarning,
        @NonNull EditText edtQuantity,
        @NonNull TextView txtPosName,
        @NonNull TextView txtActiveCourier,
        @NonNull TextView txtChangePos,
        @NonNull EditText edtAddress,
        @NonNull TextInputLayout tilAddress,
        @NonNull TextView txtAddressDetail,
        @NonNull LinearLayout llLocationToFar,
        @NonNull Button btnRequestPickup,
        @NonNull ConstraintLayout clPosSection,
        @NonNull MaterialCardView cvLocationSection,
        @NonNull MaterialCardView cvQuantitySection,
        @NonNull LinearLayout llBtnNext,
        @NonNull PickupFavoriteEmptyStateBinding emptyStateView
    ) {
        this.rootView = rootView;
        this.toolbarSection = toolbarSection;
        this.toolbar = toolbar;
        this.nsvContent = nsvContent;
        this.pageContentView = pageContentView;
        this.pageErrorView = pageErrorView;
        this.pageLoadingView = pageLoadingView;
        this.txtTitle = txtTitle;
        this.txtOnepackWarning = txtOnepackWarning;
        this.edtQuantity = edtQuantity;
        this.txtPosName = txtPosName;
        this.txtActiveCourier = txtActiveCourier;
        this.txtChangePos = txtChangePos;
        this.edtAddress = edtAddress;
        this.tilAddress = tilAddress;
        this.txtAddressDetail = txtAddressDetail;
        this.llLocationToFar = llLocationToFar;
        this.btnRequestPickup = btnRequestPickup;
        this.clPosSection = clPosSection;
        this.cvLocationSection = cvLocationSection;
        this.cvQuantitySection = cvQuantitySection;
        this.llBtnNext = llBtnNext;
        this.emptyStateView = emptyStateView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PickupFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflater generates no layout params for the root, so the container it
        // is later added to decides them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PickupFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Inflating with parent but attach false gives the root layout params matched to parent
        // while keeping it detached, so bind receives the layout root itself.
        View root = inflater.inflate(R.layout.pickup_favorite, parent, false);
        // When attachToParent is true, parent must not be null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks children in declared order and stops at the first id with no match, throwing
     * NullPointerException with that resource name.
     */
    @NonNull
    public static PickupFavoriteBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the last id
        // tried, which the code after the block turns into the message.
        int id;
        // Every failed lookup breaks out of this block and skips the constructor; the block cannot
        // end normally because its last statement is a return.
        missingId: {
            id = R.id.toolbarSection;
            // findChildViewById searches below rootView, not rootView itself; the assignment to
            // LinearLayout checks the class, so a view of another type under this id throws
            // ClassCastException instead of breaking out.
            LinearLayout toolbarSection = ViewBindings.findChildViewById(rootView, id);
            if (toolbarSection == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.nsvContent;
            NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
            if (nsvContent == null) {
                break missingId;
            }

            id = R.id.pageContentView;
            LinearLayout pageContentView = ViewBindings.findChildViewById(rootView, id);
            if (pageContentView == null) {
                break missingId;
            }

            id = R.id.pageErrorView;
            // Found as a plain View; the checks inside the include are left to
            // PageErrorBinding.bind on the next line.
            View pageErrorView = ViewBindings.findChildViewById(rootView, id);
            if (pageErrorView == null) {
                break missingId;
            }
            // Runs before pageLoadingView is looked up, so a problem inside the error include
            // surfaces ahead of a missing pageLoadingView, and whatever it throws leaves this
            // method unchanged.
            PageErrorBinding binding_pageErrorView = PageErrorBinding.bind(pageErrorView);

            id = R.id.pageLoadingView;
            AppLoadingPage pageLoadingView = ViewBindings.findChildViewById(rootView, id);
            if (pageLoadingView == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            id = R.id.txtOnepackWarning;
            TextView txtOnepackWarning = ViewBindings.findChildViewById(rootView, id);
            if (txtOnepackWarning == null) {
                break missingId;
            }

            id = R.id.edtQuantity;
            EditText edtQuantity = ViewBindings.findChildViewById(rootView, id);
            if (edtQuantity == null) {
                break missingId;
            }

            id = R.id.txtPosName;
            TextView txtPosName = ViewBindings.findChildViewById(rootView, id);
            if (txtPosName == null) {
                break missingId;
            }

            id = R.id.txtActiveCourier;
            TextView txtActiveCourier = ViewBindings.findChildViewById(rootView, id);
            if (txtActiveCourier == null) {
                break missingId;
            }

            id = R.id.txtChangePos;
            TextView txtChangePos = ViewBindings.findChildViewById(rootView, id);
            if (txtChangePos == null) {
                break missingId;
            }

            id = R.id.edtAddress;
            EditText edtAddress = ViewBindings.findChildViewById(rootView, id);
            if (edtAddress == null) {
                break missingId;
            }

            id = R.id.tilAddress;
            TextInputLayout tilAddress = ViewBindings.findChildViewById(rootView, id);
            if (tilAddress == null) {
                break missingId;
            }

            id = R.id.txtAddressDetail;
            TextView txtAddressDetail = ViewBindings.findChildViewById(rootView, id);
            if (txtAddressDetail == null) {
                break missingId;
            }

            id = R.id.llLocationToFar;
            LinearLayout llLocationToFar = ViewBindings.findChildViewById(rootView, id);
            if (llLocationToFar == null) {
                break missingId;
            }

            id = R.id.btnRequestPickup;
            Button btnRequestPickup = ViewBindings.findChildViewById(rootView, id);
            if (btnRequestPickup == null) {
                break missingId;
            }

            id = R.id.clPosSection;
            ConstraintLayout clPosSection = ViewBindings.findChildViewById(rootView, id);
            if (clPosSection == null) {
                break missingId;
            }

            id = R.id.cvLocationSection;
            MaterialCardView cvLocationSection = ViewBindings.findChildViewById(rootView, id);
            if (cvLocationSection == null) {
                break missingId;
            }

            id = R.id.cvQuantitySection;
            MaterialCardView cvQuantitySection = ViewBindings.findChildViewById(rootView, id);
            if (cvQuantitySection == null) {
                break missingId;
            }

            id = R.id.llBtnNext;
            LinearLayout llBtnNext = ViewBindings.findChildViewById(rootView, id);
            if (llBtnNext == null) {
                break missingId;
            }

            id = R.id.emptyStateView;
            View emptyStateView = ViewBindings.findChildViewById(rootView, id);
            if (emptyStateView == null) {
                break missingId;
            }
            // PickupFavoriteEmptyStateBinding.bind casts this view to ConstraintLayout and
            // requires btnEmptyStateAction, imgEmptyState, txtEmptyStateMessage and
            // txtEmptyStateTitle beneath it; a missing one throws its own NullPointerException
            // naming that inner id, not emptyStateView.
            PickupFavoriteEmptyStateBinding binding_emptyStateView = PickupFavoriteEmptyStateBinding.bind(emptyStateView);

            // Reached only when all 22 lookups succeeded; the root cast throws ClassCastException
            // if bind was given a view that is not a LinearLayout.
            return new PickupFavoriteBinding((LinearLayout) rootView, toolbarSection, toolbar, nsvContent, pageContentView, binding_pageErrorView, pageLoadingView, txtTitle, txtOnepackWarning, edtQuantity, txtPosName, txtActiveCourier, txtChangePos, edtAddress, tilAddress, txtAddressDetail, llLocationToFar, btnRequestPickup, clPosSection, cvLocationSection, cvQuantitySection, llBtnNext, binding_emptyStateView);
        }
        // Worked example: if every view through edtAddress is found but tilAddress is not, id
        // holds R.id.tilAddress, getResourceName returns it in package:id/tilAddress form, and
        // later ids such as txtAddressDetail are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null makes a layout that drifts from these ids fail at
        // bind time rather than at the first use of a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
