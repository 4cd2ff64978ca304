/*
 * Binds the saved pickup data search screen: its content and search history lists, an empty state,
 * an included error page, a loading page and two separators. The inflate overloads create the tree
 * from R.layout.search_saved_pickup_data_fragment and pass it to bind. bind looks up sixteen
 * children in turn and wraps the included error page in its own ErrorPageBinding. Only then does
 * it build the instance through the private constructor. Once built, each public field refers to a
 * view inside the same tree that getRoot returns.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.quavivik.services.consumer.view.common.widget.AppLoadingPage;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import app.ui.binding.ErrorPageBinding;
import androidx.viewbinding.ViewBindings;
import com.quavivik.services.consumer.R;

/**
 * Binding for the saved pickup data search screen rooted at a ConstraintLayout. Every listed child view is required.
 */
public final class SearchSavedPickupDataFragmentBinding implements ViewBinding {
    /**
     * Private and returned by getRoot typed as ConstraintLayout. bind casts the passed root to
     * that class at the end.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnCreatePickupData;

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final ConstraintLayout clSearchHistory;

    @NonNull
    public final ConstraintLayout emptyView;

    @NonNull
    public final ImageView ivIllustration;

    /**
     * Holds the ErrorPageBinding built from the included layout, not the included view itself.
     * Views of the error page are reached through this object.
     */
    @NonNull
    public final ErrorPageBinding pageErrorView;

    /**
     * The view under this id must be an AppLoadingPage. A plain view there fails with
     * ClassCastException during bind.
     */
    @NonNull
    public final AppLoadingPage pageLoadingView;

    @NonNull
    public final RecyclerView rvContent;

    @NonNull
    public final RecyclerView rvSearchHistory;

    @NonNull
    public final TextView txtDeleteAllSearchHistory;

    @NonNull
    public final TextView txtEmptyViewMessage;

    @NonNull
    public final TextView txtEmptyViewTittle;

    @NonNull
    public final TextView txtSearchErrorMessage;

    @NonNull
    public final TextView txtSearchHistoryTittle;

    /**
     * Declared as plain View, so any view class under this id passes the lookup.
     */
    @NonNull
    public final View vSearchSeparator;

    @NonNull
    public final View vSeparator;

    /**
     * Reached only from bind after all sixteen lookups and the nested bind succeed, so every
     * argument is non-null.
     */
    private SearchSavedPickupDataFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCreatePickupData, @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clSearchHistory, @NonNull ConstraintLayout emptyView, @NonNull ImageView ivIllustration, @NonNull ErrorPageBinding pageErrorView, @NonNull AppLoadingPage pageLoadingView, @NonNull RecyclerView rvContent, @NonNull RecyclerView rvSearchHistory, @NonNull TextView txtDeleteAllSearchHistory, @NonNull TextView txtEmptyViewMessage, @NonNull TextView txtEmptyViewTittle, @NonNull TextView txtSearchErrorMessage, @NonNull TextView txtSearchHistoryTittle, @NonNull View vSearchSeparator, @NonNull View vSeparator) {
        this.rootView = rootView;
        this.btnCreatePickupData = btnCreatePickupData;
        this.clContent = clContent;
        this.clSearchHistory = clSearchHistory;
        this.emptyView = emptyView;
        this.ivIllustration = ivIllustration;
        this.pageErrorView = pageErrorView;
        this.pageLoadingView = pageLoadingView;
        this.rvContent = rvContent;
        this.rvSearchHistory = rvSearchHistory;
        this.txtDeleteAllSearchHistory = txtDeleteAllSearchHistory;
        this.txtEmptyViewMessage = txtEmptyViewMessage;
        this.txtEmptyViewTittle = txtEmptyViewTittle;
        this.txtSearchErrorMessage = txtSearchErrorMessage;
        this.txtSearchHistoryTittle = txtSearchHistoryTittle;
        this.vSearchSeparator = vSearchSeparator;
        this.vSeparator = vSeparator;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchSavedPickupDataFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attach, so the root has no parent-derived layout params until it
        // is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchSavedPickupDataFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only for layout params. Passing false keeps the returned view as
        // the layout root, which bind needs.
        View root = inflater.inflate(R.layout.search_saved_pickup_data_fragment, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        // Attaching happens first, so a bind failure leaves the inflated root already added to the
        // parent.
        return bind(root);
    }

    @NonNull
    public static SearchSavedPickupDataFragmentBinding bind(@NonNull View rootView) {
        // id always holds the lookup in progress, so the exception names the first missing view.
        int id;
        // A successful pass returns inside this block. Every break jumps past that return to the
        // throw after the block.
        missingId: {
            id = R.id.btnCreatePickupData;
            // findChildViewById is generic, so the target type comes from this assignment. A view
            // of another class throws ClassCastException here.
            Button btnCreatePickupData = ViewBindings.findChildViewById(rootView, id);
            if (btnCreatePickupData == null) {
                break missingId;
            }

            id = R.id.clContent;
            ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.clSearchHistory;
            ConstraintLayout clSearchHistory = ViewBindings.findChildViewById(rootView, id);
            if (clSearchHistory == null) {
                break missingId;
            }

            id = R.id.emptyView;
            ConstraintLayout emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.ivIllustration;
            ImageView ivIllustration = ViewBindings.findChildViewById(rootView, id);
            if (ivIllustration == null) {
                break missingId;
            }

            id = R.id.pageErrorView;
            // Found as a plain View. The class of the included layout's root is checked inside
            // ErrorPageBinding.bind.
            View pageErrorView = ViewBindings.findChildViewById(rootView, id);
            if (pageErrorView == null) {
                break missingId;
            }
            // Any exception from ErrorPageBinding.bind propagates out unchanged, and the ten
            // lookups after it are skipped.
            ErrorPageBinding pageErrorViewBinding = ErrorPageBinding.bind(pageErrorView);

            id = R.id.pageLoadingView;
            AppLoadingPage pageLoadingView = ViewBindings.findChildViewById(rootView, id);
            if (pageLoadingView == null) {
                break missingId;
            }

            id = R.id.rvContent;
            RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
            if (rvContent == null) {
                break missingId;
            }

            id = R.id.rvSearchHistory;
            RecyclerView rvSearchHistory = ViewBindings.findChildViewById(rootView, id);
            if (rvSearchHistory == null) {
                break missingId;
            }

            id = R.id.txtDeleteAllSearchHistory;
            TextView txtDeleteAllSearchHistory = ViewBindings.findChildViewById(rootView, id);
            if (txtDeleteAllSearchHistory == null) {
                break missingId;
            }

            id = R.id.txtEmptyViewMessage;
            TextView txtEmptyViewMessage = ViewBindings.findChildViewById(rootView, id);
            if (txtEmptyViewMessage == null) {
                break missingId;
            }

            id = R.id.txtEmptyViewTittle;
            TextView txtEmptyViewTittle = ViewBindings.findChildViewById(rootView, id);
            if (txtEmptyViewTittle == null) {
                break missingId;
            }

            id = R.id.txtSearchErrorMessage;
            TextView txtSearchErrorMessage = ViewBindings.findChildViewById(rootView, id);
            if (txtSearchErrorMessage == null) {
                break missingId;
            }

            id = R.id.txtSearchHistoryTittle;
            TextView txtSearchHistoryTittle = ViewBindings.findChildViewById(rootView, id);
            if (txtSearchHistoryTittle == null) {
                break missingId;
            }

            id = R.id.vSearchSeparator;
            View vSearchSeparator = ViewBindings.findChildViewById(rootView, id);
            if (vSearchSeparator == null) {
                break missingId;
            }

            id = R.id.vSeparator;
            View vSeparator = ViewBindings.findChildViewById(rootView, id);
            if (vSeparator == null) {
                break missingId;
            }

            // The constructor receives pageErrorViewBinding, not the raw view. rootView must be a
            // ConstraintLayout for this cast to pass.
            return new SearchSavedPickupDataFragmentBinding((ConstraintLayout) rootView, btnCreatePickupData, clContent, clSearchHistory, emptyView, ivIllustration, pageErrorViewBinding, pageLoadingView, rvContent, rvSearchHistory, txtDeleteAllSearchHistory, txtEmptyViewMessage, txtEmptyViewTittle, txtSearchErrorMessage, txtSearchHistoryTittle, vSearchSeparator, vSeparator);
        }
        // Example: if rvSearchHistory is missing, the eight lookups before it pass and id equals
        // R.id.rvSearchHistory. The message ends with the name ending in id/rvSearchHistory.
        String resourceName = rootView.getResources().getResourceName(id);
        // Signals the missing view as a NullPointerException, whose message carries the
        // package-qualified resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
