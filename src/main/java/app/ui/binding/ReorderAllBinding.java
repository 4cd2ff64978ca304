/*
 * Binds the reorder_all layout: a LinearLayout root holding a RecyclerView and two LinearLayouts,
 * pageErrorView and llEmptyState. inflate creates the views and calls bind, which looks the three
 * children up in that order and returns a binding only if all are found. bind sets no visibility
 * or adapter; the caller works the returned fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

/**
 * Holds references to the views of reorder_all.xml. bind requires every one of them.
 */
public final class ReorderAllBinding implements ViewBinding {
    /**
     * Public, so the root is reachable both through this field and through getRoot.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvContent;

    /**
     * pageErrorView and llEmptyState are both required, so removing either id from the layout
     * makes bind throw, even though the RecyclerView alone would be found.
     */
    @NonNull
    public final LinearLayout pageErrorView;

    @NonNull
    public final LinearLayout llEmptyState;

    public ReorderAllBinding(
        @NonNull LinearLayout rootView,
        @NonNull RecyclerView rvContent,
        @NonNull LinearLayout pageErrorView,
        @NonNull LinearLayout llEmptyState
    ) {
        this.rootView = rootView;
        this.rvContent = rvContent;
        this.pageErrorView = pageErrorView;
        this.llEmptyState = llEmptyState;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReorderAllBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, leaving the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReorderAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Attaching is done by addView below rather than by the inflater, so attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.reorder_all, parent, false);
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
    public static ReorderAllBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups search the subtree under rootView, so each child may sit at any depth, not
            // only directly under the root.
            id = R.id.rvContent;
            RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
            if (rvContent == null) {
                break missingId;
            }

            id = R.id.pageErrorView;
            LinearLayout pageErrorView = ViewBindings.findChildViewById(rootView, id);
            if (pageErrorView == null) {
                break missingId;
            }

            id = R.id.llEmptyState;
            LinearLayout llEmptyState = ViewBindings.findChildViewById(rootView, id);
            if (llEmptyState == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all three lookups succeed.
            return new ReorderAllBinding((LinearLayout) rootView, rvContent, pageErrorView, llEmptyState);
        }
        // Example: if rvContent is found but pageErrorView is not, llEmptyState is never looked up
        // and the message ends in id/pageErrorView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
