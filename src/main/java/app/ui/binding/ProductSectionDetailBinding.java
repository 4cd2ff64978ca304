/*
 * Binds the product section detail screen, whose root is a CoordinatorLayout, to its toolbar, two
 * images, app bar, list, loading page and error layout. inflate builds the tree from
 * product_section_detail and calls bind. bind resolves seven ids and wraps the error layout view
 * in an ErrorPageLayoutBinding through that class's bind, so layoutError is a binding rather than
 * a view. The constructor is public and performs no checks.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.quavivik.services.consumer.view.common.widget.AppLoadingPage;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;
import qh.ErrorPageLayoutBinding;

/**
 * Holds references to the views of product_section_detail.xml. bind requires every one of them.
 */
public final class ProductSectionDetailBinding implements ViewBinding {
    /**
     * The root is a CoordinatorLayout, not a LinearLayout; bind's final cast requires it.
     */
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ImageView imgSectionDetailLoadMore;

    @NonNull
    public final ImageView imgProductSectionDetailBanner;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final RecyclerView productSectionList;

    @NonNull
    public final AppLoadingPage alpSectionDetail;

    /**
     * A binding object; the error view itself is layoutError.getRoot().
     */
    @NonNull
    public final ErrorPageLayoutBinding layoutError;

    public ProductSectionDetailBinding(
        @NonNull CoordinatorLayout rootView,
        @NonNull Toolbar toolbar,
        @NonNull ImageView imgSectionDetailLoadMore,
        @NonNull ImageView imgProductSectionDetailBanner,
        @NonNull AppBarLayout appBar,
        @NonNull RecyclerView productSectionList,
        @NonNull AppLoadingPage alpSectionDetail,
        @NonNull ErrorPageLayoutBinding layoutError
    ) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.imgSectionDetailLoadMore = imgSectionDetailLoadMore;
        this.imgProductSectionDetailBanner = imgProductSectionDetailBanner;
        this.appBar = appBar;
        this.productSectionList = productSectionList;
        this.alpSectionDetail = alpSectionDetail;
        this.layoutError = layoutError;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProductSectionDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProductSectionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // With a non-null parent, LayoutInflater builds layout params for the root from that
        // parent while attachToRoot stays false; addView then attaches only when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.product_section_detail, parent, false);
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
    public static ProductSectionDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.toolbar;
            // The generic return is cast at assignment, so a view of another class under an id
            // fails with ClassCastException instead of the missing-view error.
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.imgSectionDetailLoadMore;
            ImageView imgSectionDetailLoadMore = ViewBindings.findChildViewById(rootView, id);
            if (imgSectionDetailLoadMore == null) {
                break missingId;
            }

            id = R.id.imgProductSectionDetailBanner;
            ImageView imgProductSectionDetailBanner = ViewBindings.findChildViewById(rootView, id);
            if (imgProductSectionDetailBanner == null) {
                break missingId;
            }

            id = R.id.appBar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.productSectionList;
            RecyclerView productSectionList = ViewBindings.findChildViewById(rootView, id);
            if (productSectionList == null) {
                break missingId;
            }

            id = R.id.alpSectionDetail;
            AppLoadingPage alpSectionDetail = ViewBindings.findChildViewById(rootView, id);
            if (alpSectionDetail == null) {
                break missingId;
            }

            // layoutError is looked up last and only then bound; if any earlier id is missing, its
            // bind never runs.
            id = R.id.layoutError;
            View layoutError = ViewBindings.findChildViewById(rootView, id);
            if (layoutError == null) {
                break missingId;
            }
            // Any exception from ErrorPageLayoutBinding.bind passes through unchanged instead of
            // being turned into this method's message.
            ErrorPageLayoutBinding binding_layoutError = ErrorPageLayoutBinding.bind(layoutError);

            // Reached only when all seven ids resolved.
            return new ProductSectionDetailBinding((CoordinatorLayout) rootView, toolbar, imgSectionDetailLoadMore,
                imgProductSectionDetailBanner, appBar, productSectionList, alpSectionDetail, binding_layoutError);
        }
        // id still holds the id whose lookup returned null, for example R.id.appBar when the app
        // bar is absent, so getResourceName names that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
