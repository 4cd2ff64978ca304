/*
 * Binds a ConstraintLayout screen: a button, content and empty-state containers, an image, a
 * loading-page widget, a RecyclerView, three text views and a nested ErrorPageBinding. inflate
 * builds R.layout.saved_address_fragment, optionally adds it to a parent, and passes the root to
 * bind. bind searches the ids in the alphabetical order of their names and builds the error-page
 * binding once its container is found. It returns the holder only when nothing is missing, and
 * otherwise throws with the first missing resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.commonandroid.button.LPButton;
import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.common.widget.AppLoadingPage;

public final class SavedAddressFragmentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Typed as the LPButton widget, so the view under R.id.btnAddData must be that class or a
     * subclass. It is the first id checked.
     */
    @NonNull
    public final LPButton btnAddData;

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final ConstraintLayout clEmptyView;

    @NonNull
    public final ImageView ivIllustration;

    /**
     * A nested binding built from the view under R.id.pageErrorView rather than the view itself.
     * Callers reach that subtree's views through it.
     */
    @NonNull
    public final ErrorPageBinding pageErrorView;

    /**
     * Typed as the AppLoadingPage widget. If the view under R.id.pageLoadingView is another class,
     * assigning the generic lookup result throws ClassCastException instead of the missing-view
     * error.
     */
    @NonNull
    public final AppLoadingPage pageLoadingView;

    @NonNull
    public final RecyclerView rvContent;

    @NonNull
    public final TextView tvDataCounter;

    @NonNull
    public final TextView txtEmptyViewMessage;

    @NonNull
    public final TextView txtEmptyViewTitle;

    /**
     * Parameter order matches field order, and bind passes its arguments in that order.
     */
    public SavedAddressFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull LPButton btnAddData,
            @NonNull ConstraintLayout clContent,
            @NonNull ConstraintLayout clEmptyView,
            @NonNull ImageView ivIllustration,
            @NonNull ErrorPageBinding pageErrorView,
            @NonNull AppLoadingPage pageLoadingView,
            @NonNull RecyclerView rvContent,
            @NonNull TextView tvDataCounter,
            @NonNull TextView txtEmptyViewMessage,
            @NonNull TextView txtEmptyViewTitle) {
        this.rootView = rootView;
        this.btnAddData = btnAddData;
        this.clContent = clContent;
        this.clEmptyView = clEmptyView;
        this.ivIllustration = ivIllustration;
        this.pageErrorView = pageErrorView;
        this.pageLoadingView = pageLoadingView;
        this.rvContent = rvContent;
        this.tvDataCounter = tvDataCounter;
        this.txtEmptyViewMessage = txtEmptyViewMessage;
        this.txtEmptyViewTitle = txtEmptyViewTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SavedAddressFragmentBinding bind(@NonNull View rootView) {
        // Holds the raw error container only until it is passed to ErrorPageBinding.bind; the
        // field keeps the binding, not this view.
        View errorView;
        int id;
        id = R.id.btnAddData;
        LPButton btnAddData = ViewBindings.findChildViewById(rootView, id);
        if (btnAddData != null) {
            id = R.id.clContent;
            ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
            if (clContent != null) {
                id = R.id.clEmptyView;
                ConstraintLayout clEmptyView = ViewBindings.findChildViewById(rootView, id);
                if (clEmptyView != null) {
                    id = R.id.ivIllustration;
                    ImageView ivIllustration = ViewBindings.findChildViewById(rootView, id);
                    if (ivIllustration != null) {
                        id = R.id.pageErrorView;
                        errorView = ViewBindings.findChildViewById(rootView, id);
                        if (errorView != null) {
                            // Created before the loading page, list and text views are looked up.
                            // A failure inside ErrorPageBinding.bind is therefore raised before
                            // any of those later ids is checked.
                            ErrorPageBinding pageErrorView = ErrorPageBinding.bind(errorView);
                            id = R.id.pageLoadingView;
                            AppLoadingPage pageLoadingView = ViewBindings.findChildViewById(rootView, id);
                            if (pageLoadingView != null) {
                                id = R.id.rvContent;
                                RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
                                if (rvContent != null) {
                                    id = R.id.tvDataCounter;
                                    TextView tvDataCounter = ViewBindings.findChildViewById(rootView, id);
                                    if (tvDataCounter != null) {
                                        id = R.id.txtEmptyViewMessage;
                                        TextView txtEmptyViewMessage = ViewBindings.findChildViewById(rootView, id);
                                        if (txtEmptyViewMessage != null) {
                                            id = R.id.txtEmptyViewTitle;
                                            TextView txtEmptyViewTitle = ViewBindings.findChildViewById(rootView, id);
                                            if (txtEmptyViewTitle != null) {
                                                // The argument order must match the constructor's
                                                // parameter list. The three text views share one
                                                // type, so swapping two of them would compile and
                                                // silently bind the wrong views. The cast requires a
                                                // ConstraintLayout root.
                                                return new SavedAddressFragmentBinding((ConstraintLayout) rootView, btnAddData, clContent,
                                                        clEmptyView, ivIllustration, pageErrorView, pageLoadingView, rvContent,
                                                        tvDataCounter, txtEmptyViewMessage, txtEmptyViewTitle);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id is whatever was assigned last, because each assignment happens right before its
        // lookup. For example, it is R.id.rvContent when the list is the first view missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SavedAddressFragmentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false for attach, so a given parent only supplies the root's
        // layout params. Attaching is done by parent.addView, which means a null parent with
        // attachToParent true throws NullPointerException there.
        View root = inflater.inflate(R.layout.saved_address_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView. A missing view still throws, even though the root has
        // already been added to parent.
        return bind(root);
    }
}
