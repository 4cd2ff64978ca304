/*
 * Wraps the shop_home_fragment layout, rooted at a ConstraintLayout, and holds nine descendant
 * views, among them two RecyclerViews, a Toolbar and a SearchView. inflate builds the root
 * detached, optionally adds it to a parent, and passes it to bind. bind looks up each view in
 * declaration order and builds the binding only when all nine exist; otherwise it throws with the
 * name of the first missing ID. The fields are final, so one instance keeps pointing at the same
 * views for its whole life.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quavivik.services.consumer.R;

/**
 * Binding for the shop home screen rooted at a ConstraintLayout. Every listed child view is required.
 */
public final class ShopHomeFragmentBinding implements ViewBinding {
    /**
     * Typed ConstraintLayout because bind casts its argument to that class; any other root type
     * fails there with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout pageErrorView;

    @NonNull
    public final RecyclerView rvHome;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final RecyclerView rvProductSectionLoading;

    @NonNull
    public final LinearLayout widgetFeedback;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final Button btnFeedback;

    @NonNull
    public final SearchView searchBar;

    @NonNull
    public final FrameLayout searchContainer;

    /**
     * Private, so instances come only from bind, after each of the nine references has been
     * checked non-null.
     */
    private ShopHomeFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout pageErrorView, @NonNull RecyclerView rvHome, @NonNull Toolbar toolbar, @NonNull RecyclerView rvProductSectionLoading, @NonNull LinearLayout widgetFeedback, @NonNull ImageView ivClose, @NonNull Button btnFeedback, @NonNull SearchView searchBar, @NonNull FrameLayout searchContainer) {
        this.rootView = rootView;
        this.pageErrorView = pageErrorView;
        this.rvHome = rvHome;
        this.toolbar = toolbar;
        this.rvProductSectionLoading = rvProductSectionLoading;
        this.widgetFeedback = widgetFeedback;
        this.ivClose = ivClose;
        this.btnFeedback = btnFeedback;
        this.searchBar = searchBar;
        this.searchContainer = searchContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShopHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false returns a detached root, so the caller must add getRoot() to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShopHomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is never forwarded to the inflater, and the parent, if any, only shapes
        // the layout params. addView below does the attaching and throws NullPointerException for
        // a null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.shop_home_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShopHomeFragmentBinding bind(@NonNull View rootView) {
        // id always holds the lookup in progress, so the exception names the first missing view.
        int id;
        // A missing view breaks out of this block and skips the constructor call. For instance, a
        // layout lacking only searchContainer passes eight lookups and still throws, naming
        // searchContainer.
        missingId: {
            id = R.id.pageErrorView;
            LinearLayout pageErrorView = ViewBindings.findChildViewById(rootView, id);
            if (pageErrorView == null) {
                break missingId;
            }

            id = R.id.rvHome;
            RecyclerView rvHome = ViewBindings.findChildViewById(rootView, id);
            if (rvHome == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.rvProductSectionLoading;
            RecyclerView rvProductSectionLoading = ViewBindings.findChildViewById(rootView, id);
            if (rvProductSectionLoading == null) {
                break missingId;
            }

            id = R.id.widgetFeedback;
            LinearLayout widgetFeedback = ViewBindings.findChildViewById(rootView, id);
            if (widgetFeedback == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.btnFeedback;
            Button btnFeedback = ViewBindings.findChildViewById(rootView, id);
            if (btnFeedback == null) {
                break missingId;
            }

            id = R.id.searchBar;
            SearchView searchBar = ViewBindings.findChildViewById(rootView, id);
            if (searchBar == null) {
                break missingId;
            }

            id = R.id.searchContainer;
            FrameLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
            if (searchContainer == null) {
                break missingId;
            }

            // Reached only when all nine lookups returned non-null, which is what lets every
            // constructor parameter be @NonNull.
            return new ShopHomeFragmentBinding((ConstraintLayout) rootView, pageErrorView, rvHome, toolbar, rvProductSectionLoading, widgetFeedback, ivClose, btnFeedback, searchBar, searchContainer);
        }
        // Resolves the failing ID to its full name, package:type/entry, so the message identifies
        // the view rather than a raw integer.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
