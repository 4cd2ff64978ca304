/*
 * Wraps the shop_merchant_detail layout and holds thirteen descendant views: a RecyclerView, three
 * LinearLayouts, a ShimmerFrameLayout, two ConstraintLayouts, a Toolbar, a SearchView, a plain
 * View, a ProgressBar and two TextViews. inflate produces a detached root, attaches it to the
 * parent only on request and hands it to bind. bind checks each ID in declaration order and either
 * constructs the binding or throws, naming the first missing one. Once the binding is built, none
 * of its references can change.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quavivik.services.consumer.R;

/**
 * Binding for R.layout.shop_merchant_detail, rooted at a LinearLayout. Every listed child view is required.
 */
public final class ShopMerchantDetailBinding implements ViewBinding {
    /**
     * Filled by casting bind's argument, so a root that is not a LinearLayout makes bind throw
     * ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvMainContent;

    @NonNull
    public final LinearLayout pageErrorView;

    @NonNull
    public final ShimmerFrameLayout pageLoadingView;

    @NonNull
    public final ConstraintLayout clToastViewAnchor;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final SearchView searchView;

    /**
     * Declared as a plain View, so bind accepts any view class under this ID.
     */
    @NonNull
    public final View viewSearchClick;

    /**
     * bind finds layoutCartBottom, clCartContent, pbCartLoading and the two total TextViews in
     * separate lookups and records no parent-child relation among them. Each one only has to exist
     * somewhere below the root.
     */
    @NonNull
    public final LinearLayout layoutCartBottom;

    @NonNull
    public final ConstraintLayout clCartContent;

    @NonNull
    public final ProgressBar pbCartLoading;

    @NonNull
    public final TextView txtTotalPrice;

    @NonNull
    public final TextView txtTotalItem;

    @NonNull
    public final LinearLayout alpLoadMore;

    /**
     * Private, so every instance comes from bind, which passes only views it actually found.
     */
    private ShopMerchantDetailBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvMainContent, @NonNull LinearLayout pageErrorView, @NonNull ShimmerFrameLayout pageLoadingView, @NonNull ConstraintLayout clToastViewAnchor, @NonNull Toolbar toolbar, @NonNull SearchView searchView, @NonNull View viewSearchClick, @NonNull LinearLayout layoutCartBottom, @NonNull ConstraintLayout clCartContent, @NonNull ProgressBar pbCartLoading, @NonNull TextView txtTotalPrice, @NonNull TextView txtTotalItem, @NonNull LinearLayout alpLoadMore) {
        this.rootView = rootView;
        this.rvMainContent = rvMainContent;
        this.pageErrorView = pageErrorView;
        this.pageLoadingView = pageLoadingView;
        this.clToastViewAnchor = clToastViewAnchor;
        this.toolbar = toolbar;
        this.searchView = searchView;
        this.viewSearchClick = viewSearchClick;
        this.layoutCartBottom = layoutCartBottom;
        this.clCartContent = clCartContent;
        this.pbCartLoading = pbCartLoading;
        this.txtTotalPrice = txtTotalPrice;
        this.txtTotalItem = txtTotalItem;
        this.alpLoadMore = alpLoadMore;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShopMerchantDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false return a detached root without layout params from a parent, so
        // the caller attaches getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShopMerchantDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is never asked to attach. The parent only supplies layout params, and
        // addView below attaches when requested.
        View root = inflater.inflate(R.layout.shop_merchant_detail, parent, false);
        if (attachToParent) {
            // Only reached with attachToParent true; a null parent here throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShopMerchantDetailBinding bind(@NonNull View rootView) {
        // id always holds the lookup in progress, so the exception names the first missing view.
        int id;
        // A null at any step breaks to the throw with id unchanged. If the first six views exist
        // but viewSearchClick does not, the message names viewSearchClick, and the six lookups
        // from layoutCartBottom through alpLoadMore never run.
        missingId: {
            id = R.id.rvMainContent;
            RecyclerView rvMainContent = ViewBindings.findChildViewById(rootView, id);
            if (rvMainContent == null) {
                break missingId;
            }

            id = R.id.pageErrorView;
            LinearLayout pageErrorView = ViewBindings.findChildViewById(rootView, id);
            if (pageErrorView == null) {
                break missingId;
            }

            id = R.id.pageLoadingView;
            ShimmerFrameLayout pageLoadingView = ViewBindings.findChildViewById(rootView, id);
            if (pageLoadingView == null) {
                break missingId;
            }

            id = R.id.clToastViewAnchor;
            ConstraintLayout clToastViewAnchor = ViewBindings.findChildViewById(rootView, id);
            if (clToastViewAnchor == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.searchView;
            SearchView searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }

            id = R.id.viewSearchClick;
            View viewSearchClick = ViewBindings.findChildViewById(rootView, id);
            if (viewSearchClick == null) {
                break missingId;
            }

            id = R.id.layoutCartBottom;
            LinearLayout layoutCartBottom = ViewBindings.findChildViewById(rootView, id);
            if (layoutCartBottom == null) {
                break missingId;
            }

            id = R.id.clCartContent;
            ConstraintLayout clCartContent = ViewBindings.findChildViewById(rootView, id);
            if (clCartContent == null) {
                break missingId;
            }

            id = R.id.pbCartLoading;
            ProgressBar pbCartLoading = ViewBindings.findChildViewById(rootView, id);
            if (pbCartLoading == null) {
                break missingId;
            }

            id = R.id.txtTotalPrice;
            TextView txtTotalPrice = ViewBindings.findChildViewById(rootView, id);
            if (txtTotalPrice == null) {
                break missingId;
            }

            id = R.id.txtTotalItem;
            TextView txtTotalItem = ViewBindings.findChildViewById(rootView, id);
            if (txtTotalItem == null) {
                break missingId;
            }

            id = R.id.alpLoadMore;
            LinearLayout alpLoadMore = ViewBindings.findChildViewById(rootView, id);
            if (alpLoadMore == null) {
                break missingId;
            }

            // Reached only after all thirteen lookups return non-null, which is what lets every
            // constructor parameter be @NonNull.
            return new ShopMerchantDetailBinding((LinearLayout) rootView, rvMainContent, pageErrorView, pageLoadingView, clToastViewAnchor, toolbar, searchView, viewSearchClick, layoutCartBottom, clCartContent, pbCartLoading, txtTotalPrice, txtTotalItem, alpLoadMore);
        }
        // Turns the failing integer ID into its package:type/entry name, so the message points at
        // a specific view.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
