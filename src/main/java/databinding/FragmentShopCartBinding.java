/*
 * Wraps the shop cart screen's view tree in one object whose public fields point at seventeen
 * required child views. Both inflate overloads create the tree from R.layout.fragment_shop_cart
 * and end in bind. bind is also the entry point for a view tree that was inflated elsewhere. It
 * resolves the child ids in a fixed order inside a labeled block and builds the object only when
 * all of them are present. Otherwise it throws a NullPointerException naming the first missing id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.card.MaterialCardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quavivik.services.consumer.R;

/**
 * Binding for R.layout.fragment_shop_cart, rooted at a LinearLayout. Every listed child view is required.
 */
public final class FragmentShopCartBinding implements ViewBinding {
    /**
     * Private, and exposed only through getRoot. bind guarantees it is a LinearLayout before the
     * constructor runs.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialCardView cvListCart;

    @NonNull
    public final LinearLayout pageErrorView;

    /**
     * The error-page texts, image and buttons are plain fields of this binding rather than a
     * nested binding, so each one is looked up from the root like any other view. Each must
     * therefore carry its own id in the layout.
     */
    @NonNull
    public final TextView txtErrorPageSubtitle;

    @NonNull
    public final Button btnErrorPageRetry;

    @NonNull
    public final TextView txtErrorPageMessageTitle;

    @NonNull
    public final TextView txtErrorPageMessage;

    @NonNull
    public final ImageView imgErrorPage;

    @NonNull
    public final Button btnReload;

    @NonNull
    public final ConstraintLayout clTotal;

    @NonNull
    public final LinearLayout toolbarLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final Button btnCheckout;

    @NonNull
    public final TextView txtImportantNote;

    @NonNull
    public final TextView txtTotalItem;

    @NonNull
    public final TextView txtTotalPrice;

    @NonNull
    public final RecyclerView rvCart;

    @NonNull
    public final ProgressBar pageLoading;

    /**
     * Private so that instances come only from bind, after every argument has passed its null
     * check; the argument order matches the lookup order in bind.
     */
    private FragmentShopCartBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView cvListCart, @NonNull LinearLayout pageErrorView, @NonNull TextView txtErrorPageSubtitle, @NonNull Button btnErrorPageRetry, @NonNull TextView txtErrorPageMessageTitle, @NonNull TextView txtErrorPageMessage, @NonNull ImageView imgErrorPage, @NonNull Button btnReload, @NonNull ConstraintLayout clTotal, @NonNull LinearLayout toolbarLayout, @NonNull Toolbar toolbar, @NonNull Button btnCheckout, @NonNull TextView txtImportantNote, @NonNull TextView txtTotalItem, @NonNull TextView txtTotalPrice, @NonNull RecyclerView rvCart, @NonNull ProgressBar pageLoading) {
        this.rootView = rootView;
        this.cvListCart = cvListCart;
        this.pageErrorView = pageErrorView;
        this.txtErrorPageSubtitle = txtErrorPageSubtitle;
        this.btnErrorPageRetry = btnErrorPageRetry;
        this.txtErrorPageMessageTitle = txtErrorPageMessageTitle;
        this.txtErrorPageMessage = txtErrorPageMessage;
        this.imgErrorPage = imgErrorPage;
        this.btnReload = btnReload;
        this.clTotal = clTotal;
        this.toolbarLayout = toolbarLayout;
        this.toolbar = toolbar;
        this.btnCheckout = btnCheckout;
        this.txtImportantNote = txtImportantNote;
        this.txtTotalItem = txtTotalItem;
        this.txtTotalPrice = txtTotalPrice;
        this.rvCart = rvCart;
        this.pageLoading = pageLoading;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentShopCartBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so nothing is attached and the root's layout attributes are not resolved
        // against a container; the caller is responsible for placing the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentShopCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false even when a parent is given: the parent only supplies layout
        // params, and attaching happens through addView below. That keeps root pointing at the
        // inflated layout itself instead of at the parent, which an attached inflate would return.
        View root = inflater.inflate(R.layout.fragment_shop_cart, parent, false);
        // parent must be non-null when attachToParent is true, since addView is invoked on it with
        // no null check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentShopCartBinding bind(@NonNull View rootView) {
        // id always holds the lookup in progress, so the exception names the first missing view.
        int id;
        // The labeled block lets each failed lookup jump past the return straight to the error
        // code below. There is no loop, so the order of these statements is exactly the order of
        // the checks.
        missingId: {
            id = R.id.cvListCart;
            // findChildViewById is generic, so the declared variable type decides the cast. A view
            // that has this id but a different class fails with ClassCastException at this
            // assignment, not with the missing-view error. The search covers rootView's children
            // only, and with duplicate ids the first child subtree that contains a match wins.
            MaterialCardView cvListCart = ViewBindings.findChildViewById(rootView, id);
            if (cvListCart == null) {
                break missingId;
            }

            id = R.id.pageErrorView;
            LinearLayout pageErrorView = ViewBindings.findChildViewById(rootView, id);
            if (pageErrorView == null) {
                break missingId;
            }

            id = R.id.txtErrorPageSubtitle;
            TextView txtErrorPageSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (txtErrorPageSubtitle == null) {
                break missingId;
            }

            id = R.id.btnErrorPageRetry;
            Button btnErrorPageRetry = ViewBindings.findChildViewById(rootView, id);
            if (btnErrorPageRetry == null) {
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

            id = R.id.imgErrorPage;
            ImageView imgErrorPage = ViewBindings.findChildViewById(rootView, id);
            if (imgErrorPage == null) {
                break missingId;
            }

            id = R.id.btnReload;
            Button btnReload = ViewBindings.findChildViewById(rootView, id);
            if (btnReload == null) {
                break missingId;
            }

            id = R.id.clTotal;
            ConstraintLayout clTotal = ViewBindings.findChildViewById(rootView, id);
            if (clTotal == null) {
                break missingId;
            }

            id = R.id.toolbarLayout;
            LinearLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // The Toolbar type here is the AppCompat widget from the imports, so a platform
            // Toolbar carrying this id would fail the cast.
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.btnCheckout;
            Button btnCheckout = ViewBindings.findChildViewById(rootView, id);
            if (btnCheckout == null) {
                break missingId;
            }

            id = R.id.txtImportantNote;
            TextView txtImportantNote = ViewBindings.findChildViewById(rootView, id);
            if (txtImportantNote == null) {
                break missingId;
            }

            id = R.id.txtTotalItem;
            TextView txtTotalItem = ViewBindings.findChildViewById(rootView, id);
            if (txtTotalItem == null) {
                break missingId;
            }

            id = R.id.txtTotalPrice;
            TextView txtTotalPrice = ViewBindings.findChildViewById(rootView, id);
            if (txtTotalPrice == null) {
                break missingId;
            }

            id = R.id.rvCart;
            RecyclerView rvCart = ViewBindings.findChildViewById(rootView, id);
            if (rvCart == null) {
                break missingId;
            }

            id = R.id.pageLoading;
            ProgressBar pageLoading = ViewBindings.findChildViewById(rootView, id);
            if (pageLoading == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups have returned a view. The cast makes a
            // LinearLayout root a precondition; any other root type throws ClassCastException.
            return new FragmentShopCartBinding((LinearLayout) rootView, cvListCart, pageErrorView, txtErrorPageSubtitle, btnErrorPageRetry, txtErrorPageMessageTitle, txtErrorPageMessage, imgErrorPage, btnReload, clTotal, toolbarLayout, toolbar, btnCheckout, txtImportantNote, txtTotalItem, txtTotalPrice, rvCart, pageLoading);
        }
        // id still holds the failed lookup. For example, if btnCheckout is absent, the eleven
        // lookups before it have passed and the message names btnCheckout. Lookups after a failure
        // never run, so a second missing view such as rvCart is reported only once the first is
        // present.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
