/*
 * Inflates R.layout.fragment_shop_product_category, or wraps an existing tree, and exposes ten of
 * its views as typed fields. These are a toolbar, a SearchView with an overlay view, a
 * RecyclerView, two LinearLayout sections, an ImageView, two TextViews and a Button. Both inflate
 * overloads end in bind, which resolves the ten ids in field order and constructs the binding only
 * when none is missing. A missing view stops binding with a NullPointerException naming its id, so
 * callers never see a partial binding.
 */
package qh;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quavivik.services.consumer.R;

/**
 * Binding for R.layout.fragment_shop_product_category, rooted at a LinearLayout. Every listed child view is required.
 */
public final class FragmentShopProductCategoryBinding implements ViewBinding {
    /**
     * Returned by getRoot. The cast in bind makes a LinearLayout root a precondition; any other
     * root type fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final SearchView searchBar;

    /**
     * Typed as plain View, so any view class with this id satisfies bind; only the other nine
     * fields are checked against a specific class.
     */
    @NonNull
    public final View searchBarOverlay;

    @NonNull
    public final RecyclerView rvMainContent;

    @NonNull
    public final LinearLayout alpLoadMore;

    @NonNull
    public final LinearLayout pageErrorView;

    @NonNull
    public final ImageView ivErrorPage;

    @NonNull
    public final TextView txtErrorPageMessageTitle;

    @NonNull
    public final TextView txtErrorPageMessage;

    @NonNull
    public final Button btnErrorPageRetry;

    /**
     * Private and called only from bind, once all ten lookups have returned views, so every field
     * is non-null.
     */
    private FragmentShopProductCategoryBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull SearchView searchBar, @NonNull View searchBarOverlay, @NonNull RecyclerView rvMainContent, @NonNull LinearLayout alpLoadMore, @NonNull LinearLayout pageErrorView, @NonNull ImageView ivErrorPage, @NonNull TextView txtErrorPageMessageTitle, @NonNull TextView txtErrorPageMessage, @NonNull Button btnErrorPageRetry) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.searchBar = searchBar;
        this.searchBarOverlay = searchBarOverlay;
        this.rvMainContent = rvMainContent;
        this.alpLoadMore = alpLoadMore;
        this.pageErrorView = pageErrorView;
        this.ivErrorPage = ivErrorPage;
        this.txtErrorPageMessageTitle = txtErrorPageMessageTitle;
        this.txtErrorPageMessage = txtErrorPageMessage;
        this.btnErrorPageRetry = btnErrorPageRetry;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentShopProductCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attachment, the root comes back detached and its layout
        // attributes have no parent to produce layout parameters from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentShopProductCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false is passed even when attaching, because inflate with attach true would return the
        // parent rather than the layout root that bind needs.
        View root = inflater.inflate(R.layout.fragment_shop_product_category, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent; a null one throws
            // NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentShopProductCategoryBinding bind(@NonNull View rootView) {
        // id always holds the lookup in progress, so the exception names the first missing view.
        int id;
        missingId: {
            id = R.id.toolbar;
            // findChildViewById is generic, so the assignment casts to the declared type. A view
            // with this id but another class throws ClassCastException rather than being reported
            // as missing.
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.searchBar;
            SearchView searchBar = ViewBindings.findChildViewById(rootView, id);
            if (searchBar == null) {
                break missingId;
            }

            id = R.id.searchBarOverlay;
            View searchBarOverlay = ViewBindings.findChildViewById(rootView, id);
            if (searchBarOverlay == null) {
                break missingId;
            }

            id = R.id.rvMainContent;
            RecyclerView rvMainContent = ViewBindings.findChildViewById(rootView, id);
            if (rvMainContent == null) {
                break missingId;
            }

            id = R.id.alpLoadMore;
            LinearLayout alpLoadMore = ViewBindings.findChildViewById(rootView, id);
            if (alpLoadMore == null) {
                break missingId;
            }

            id = R.id.pageErrorView;
            LinearLayout pageErrorView = ViewBindings.findChildViewById(rootView, id);
            if (pageErrorView == null) {
                break missingId;
            }

            id = R.id.ivErrorPage;
            ImageView ivErrorPage = ViewBindings.findChildViewById(rootView, id);
            if (ivErrorPage == null) {
                break missingId;
            }

            id = R.id.txtErrorPageMessageTitle;
            TextView txtErrorPageMessageTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtErrorPageMessageTitle == null) {
                break missingId;
            }

            id = R.id.txtErrorPageMessage;
            TextView txtErrorPageMessage = ViewBindings.findChildViewById(rootView, id);
            if (txtErrorPageMessage == null) {
                break missingId;
            }

            id = R.id.btnErrorPageRetry;
            Button btnErrorPageRetry = ViewBindings.findChildViewById(rootView, id);
            if (btnErrorPageRetry == null) {
                break missingId;
            }

            return new FragmentShopProductCategoryBinding((LinearLayout) rootView, toolbar, searchBar, searchBarOverlay, rvMainContent, alpLoadMore, pageErrorView, ivErrorPage, txtErrorPageMessageTitle, txtErrorPageMessage, btnErrorPageRetry);
        }
        // Example: with every view present except txtErrorPageMessage, eight lookups succeed and
        // the ninth breaks out with id = R.id.txtErrorPageMessage. getResourceName then supplies
        // its package:type/entry name for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
