/*
 * Binds the fragment_select_stt_adjustment screen. Its root holds separate content, error and
 * loading views alongside a search field, select-all controls, a cancel card with its button, an
 * empty-state block and the shipment RecyclerView. inflate creates the tree and calls bind, which
 * checks thirteen ids in a fixed order and wraps the error view in its own ErrorPageBinding. bind
 * then returns an instance or throws naming the first missing id. The binding only exposes these
 * views and decides nothing about which page view is shown.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.common.widget.AppLoadingPage;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SelectSttAdjustmentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button btnCancelPackage;

    @NonNull
    public final EditText edtSearchStt;

    @NonNull
    public final ImageView imgSelectAllShipment;

    @NonNull
    public final LinearLayout llEmptyState;

    @NonNull
    public final LinearLayout llHeader;

    @NonNull
    public final LinearLayout llSelectAll;

    @NonNull
    public final MaterialCardView mcvCancelPackage;

    /**
     * A ConstraintLayout child found by id, distinct from rootView even though both have the same
     * type.
     */
    @NonNull
    public final ConstraintLayout pageContentView;

    /**
     * Callers reach the error page's views through this nested binding rather than through fields
     * in this class.
     */
    @NonNull
    public final ErrorPageBinding pageErrorView;

    /**
     * bind only checks that a view with this id exists and is an AppLoadingPage.
     */
    @NonNull
    public final AppLoadingPage pageLoadingView;

    @NonNull
    public final RecyclerView rvShipmentList;

    /**
     * Named by its generated id, it is as required as every other field, so removing it from the
     * layout breaks binding.
     */
    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView txtHeaderInfo;

    public SelectSttAdjustmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnCancelPackage, @NonNull EditText edtSearchStt,
            @NonNull ImageView imgSelectAllShipment, @NonNull LinearLayout llEmptyState,
            @NonNull LinearLayout llHeader, @NonNull LinearLayout llSelectAll,
            @NonNull MaterialCardView mcvCancelPackage, @NonNull ConstraintLayout pageContentView,
            @NonNull ErrorPageBinding pageErrorView, @NonNull AppLoadingPage pageLoadingView,
            @NonNull RecyclerView rvShipmentList, @NonNull TextView textView4,
            @NonNull TextView txtHeaderInfo) {
        this.rootView = rootView;
        this.btnCancelPackage = btnCancelPackage;
        this.edtSearchStt = edtSearchStt;
        this.imgSelectAllShipment = imgSelectAllShipment;
        this.llEmptyState = llEmptyState;
        this.llHeader = llHeader;
        this.llSelectAll = llSelectAll;
        this.mcvCancelPackage = mcvCancelPackage;
        this.pageContentView = pageContentView;
        this.pageErrorView = pageErrorView;
        this.pageLoadingView = pageLoadingView;
        this.rvShipmentList = rvShipmentList;
        this.textView4 = textView4;
        this.txtHeaderInfo = txtHeaderInfo;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectSttAdjustmentBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so the inflater never adds it. When attachToParent is true
        // the code adds it itself, and parent must then be non-null.
        View root = inflater.inflate(R.layout.fragment_select_stt_adjustment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectSttAdjustmentBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so the error path below always knows which of the
        // thirteen views was missing.
        missingId: {
            id = R.id.btnCancelPackage;
            Button btnCancelPackage = ViewBindings.findChildViewById(rootView, id);
            if (btnCancelPackage == null) {
                break missingId;
            }

            id = R.id.edtSearchStt;
            EditText edtSearchStt = ViewBindings.findChildViewById(rootView, id);
            if (edtSearchStt == null) {
                break missingId;
            }

            id = R.id.imgSelectAllShipment;
            ImageView imgSelectAllShipment = ViewBindings.findChildViewById(rootView, id);
            if (imgSelectAllShipment == null) {
                break missingId;
            }

            id = R.id.llEmptyState;
            LinearLayout llEmptyState = ViewBindings.findChildViewById(rootView, id);
            if (llEmptyState == null) {
                break missingId;
            }

            id = R.id.llHeader;
            LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
            if (llHeader == null) {
                break missingId;
            }

            id = R.id.llSelectAll;
            LinearLayout llSelectAll = ViewBindings.findChildViewById(rootView, id);
            if (llSelectAll == null) {
                break missingId;
            }

            id = R.id.mcvCancelPackage;
            MaterialCardView mcvCancelPackage = ViewBindings.findChildViewById(rootView, id);
            if (mcvCancelPackage == null) {
                break missingId;
            }

            id = R.id.pageContentView;
            ConstraintLayout pageContentView = ViewBindings.findChildViewById(rootView, id);
            if (pageContentView == null) {
                break missingId;
            }

            id = R.id.pageErrorView;
            // Taken as a plain View because its contents are resolved by ErrorPageBinding.bind on
            // the next step. That call runs before the loading view and the later ids are checked.
            View pageErrorView = ViewBindings.findChildViewById(rootView, id);
            if (pageErrorView == null) {
                break missingId;
            }
            ErrorPageBinding binding_pageErrorView = ErrorPageBinding.bind(pageErrorView);

            id = R.id.pageLoadingView;
            AppLoadingPage pageLoadingView = ViewBindings.findChildViewById(rootView, id);
            if (pageLoadingView == null) {
                break missingId;
            }

            id = R.id.rvShipmentList;
            RecyclerView rvShipmentList = ViewBindings.findChildViewById(rootView, id);
            if (rvShipmentList == null) {
                break missingId;
            }

            id = R.id.textView4;
            // Example: a layout that has every view but textView4 passes eleven lookups, breaks
            // here, and reports ':id/textView4'.
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            id = R.id.txtHeaderInfo;
            TextView txtHeaderInfo = ViewBindings.findChildViewById(rootView, id);
            if (txtHeaderInfo == null) {
                break missingId;
            }

            // All fourteen references, root included, go in constructor order; pageErrorView is
            // passed as its nested binding, not as the raw view.
            return new SelectSttAdjustmentBinding((ConstraintLayout) rootView, btnCancelPackage,
                    edtSearchStt, imgSelectAllShipment, llEmptyState, llHeader, llSelectAll,
                    mcvCancelPackage, pageContentView, binding_pageErrorView, pageLoadingView,
                    rvShipmentList, textView4, txtHeaderInfo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
