/*
 * Holds direct references to every view in the balance pager layout: the app bar, the balance and
 * pending texts, the parcel point switcher, the history list, and the loading, error, empty and
 * maintenance sections. Callers reach these views without repeating lookups. inflate builds the
 * tree from R.layout.balance_pager_fragment and hands it to bind. bind finds each view by id
 * beneath the root, wraps the error page in its own ErrorPageBinding, and passes everything to the
 * constructor. bind either returns a binding with every field filled or throws, naming the first
 * id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.common.widget.AppLoadingPage;

/**
 * Every field is final and set once in the constructor, so an instance stays tied to the single
 * view tree it was built from.
 */
public final class BalancePagerBinding implements ViewBinding {
    /**
     * Top of the tree, returned by getRoot; bind gets it by casting the passed view, so a root of
     * any other class fails with ClassCastException.
     */
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ConstraintLayout clBalanceHeader;

    @NonNull
    public final CollapsingToolbarLayout ctlToolbar;

    @NonNull
    public final ImageView imgBalanceTooltip;

    @NonNull
    public final ImageView imgChevronRight;

    @NonNull
    public final ImageView imgParcelPoint;

    @NonNull
    public final ImageView imgProductSectionDetailBanner;

    @NonNull
    public final LinearLayout llBalanceCollapse;

    @NonNull
    public final LinearLayout llBalancePending;

    @NonNull
    public final LinearLayout llBalancePendingLabel;

    @NonNull
    public final LinearLayout llEmptyState;

    @NonNull
    public final LinearLayout llMaintenance;

    @NonNull
    public final LinearLayout llParcelPoint;

    @NonNull
    public final MaterialCardView pageContentView;

    /**
     * This holds the nested binding for the view with id pageErrorView, not the view itself, so
     * the error page's own views are reached through this object.
     */
    @NonNull
    public final ErrorPageBinding pageErrorView;

    @NonNull
    public final AppLoadingPage pageLoadingView;

    /**
     * Same object as rootView, held a second time; bind fills it by casting the root instead of by
     * id lookup, so the two fields are always equal.
     */
    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final RecyclerView rvBalanceHistory;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextSwitcher tsTotalParcelPoint;

    @NonNull
    public final TextView txtBalance;

    @NonNull
    public final TextView txtBalanceCollapse;

    @NonNull
    public final TextView txtBalancePending;

    @NonNull
    public final TextView txtBalancePendingInfo;

    @NonNull
    public final TextView txtBalancePendingLabel;

    @NonNull
    public final TextView txtMaintenanceLabel;

    @NonNull
    public final TextView txtTotalBalanceLabel;

    @NonNull
    public final TextView txtWithdrawBalance;

    @NonNull
    public final View vLine;

    public BalancePagerBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
            @NonNull ConstraintLayout clBalanceHeader, @NonNull CollapsingToolbarLayout ctlToolbar,
            @NonNull ImageView imgBalanceTooltip, @NonNull ImageView imgChevronRight,
            @NonNull ImageView imgParcelPoint, @NonNull ImageView imgProductSectionDetailBanner,
            @NonNull LinearLayout llBalanceCollapse, @NonNull LinearLayout llBalancePending,
            @NonNull LinearLayout llBalancePendingLabel, @NonNull LinearLayout llEmptyState,
            @NonNull LinearLayout llMaintenance, @NonNull LinearLayout llParcelPoint,
            @NonNull MaterialCardView pageContentView, @NonNull ErrorPageBinding pageErrorView,
            @NonNull AppLoadingPage pageLoadingView, @NonNull CoordinatorLayout root,
            @NonNull RecyclerView rvBalanceHistory, @NonNull Toolbar toolbar,
            @NonNull TextSwitcher tsTotalParcelPoint, @NonNull TextView txtBalance,
            @NonNull TextView txtBalanceCollapse, @NonNull TextView txtBalancePending,
            @NonNull TextView txtBalancePendingInfo, @NonNull TextView txtBalancePendingLabel,
            @NonNull TextView txtMaintenanceLabel, @NonNull TextView txtTotalBalanceLabel,
            @NonNull TextView txtWithdrawBalance, @NonNull View vLine) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.clBalanceHeader = clBalanceHeader;
        this.ctlToolbar = ctlToolbar;
        this.imgBalanceTooltip = imgBalanceTooltip;
        this.imgChevronRight = imgChevronRight;
        this.imgParcelPoint = imgParcelPoint;
        this.imgProductSectionDetailBanner = imgProductSectionDetailBanner;
        this.llBalanceCollapse = llBalanceCollapse;
        this.llBalancePending = llBalancePending;
        this.llBalancePendingLabel = llBalancePendingLabel;
        this.llEmptyState = llEmptyState;
        this.llMaintenance = llMaintenance;
        this.llParcelPoint = llParcelPoint;
        this.pageContentView = pageContentView;
        this.pageErrorView = pageErrorView;
        this.pageLoadingView = pageLoadingView;
        this.root = root;
        this.rvBalanceHistory = rvBalanceHistory;
        this.toolbar = toolbar;
        this.tsTotalParcelPoint = tsTotalParcelPoint;
        this.txtBalance = txtBalance;
        this.txtBalanceCollapse = txtBalanceCollapse;
        this.txtBalancePending = txtBalancePending;
        this.txtBalancePendingInfo = txtBalancePendingInfo;
        this.txtBalancePendingLabel = txtBalancePendingLabel;
        this.txtMaintenanceLabel = txtMaintenanceLabel;
        this.txtTotalBalanceLabel = txtTotalBalanceLabel;
        this.txtWithdrawBalance = txtWithdrawBalance;
        this.vLine = vLine;
    }

    /**
     * Narrows ViewBinding's View return type to CoordinatorLayout, so callers get the concrete
     * class without a cast.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with attachToParent false, so the inflater still uses parent to build layout params
     * but does not add the view, then adds it by hand only when asked. parent may be null only
     * when attachToParent is false, because otherwise addView is called on it. Either way the tree
     * goes through bind, so a layout missing any expected id fails here.
     */
    @NonNull
    public static BalancePagerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.balance_pager_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each expected view beneath rootView in field order and builds the binding once all
     * are found. id is set before each lookup, so on a break it still holds the id that failed,
     * and only that first missing id is reported. For example, if llEmptyState is absent, every
     * view after it is never looked up and the message ends in id/llEmptyState.
     */
    @NonNull
    public static BalancePagerBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the exception below.
        int id;
        // break missingId jumps past the return to the exception code below the block, keeping the
        // failing id in the variable.
        missingId: {
            id = R.id.appBar;
            // findChildViewById searches the children of rootView, not rootView itself. Its result
            // is assigned to the declared type unchecked, so a view with this id but another class
            // fails with ClassCastException at the assignment.
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.clBalanceHeader;
            ConstraintLayout clBalanceHeader = ViewBindings.findChildViewById(rootView, id);
            if (clBalanceHeader == null) {
                break missingId;
            }

            id = R.id.ctlToolbar;
            CollapsingToolbarLayout ctlToolbar = ViewBindings.findChildViewById(rootView, id);
            if (ctlToolbar == null) {
                break missingId;
            }

            id = R.id.imgBalanceTooltip;
            ImageView imgBalanceTooltip = ViewBindings.findChildViewById(rootView, id);
            if (imgBalanceTooltip == null) {
                break missingId;
            }

            id = R.id.imgChevronRight;
            ImageView imgChevronRight = ViewBindings.findChildViewById(rootView, id);
            if (imgChevronRight == null) {
                break missingId;
            }

            id = R.id.imgParcelPoint;
            ImageView imgParcelPoint = ViewBindings.findChildViewById(rootView, id);
            if (imgParcelPoint == null) {
                break missingId;
            }

            id = R.id.imgProductSectionDetailBanner;
            ImageView imgProductSectionDetailBanner = ViewBindings.findChildViewById(rootView, id);
            if (imgProductSectionDetailBanner == null) {
                break missingId;
            }

            id = R.id.llBalanceCollapse;
            LinearLayout llBalanceCollapse = ViewBindings.findChildViewById(rootView, id);
            if (llBalanceCollapse == null) {
                break missingId;
            }

            id = R.id.llBalancePending;
            LinearLayout llBalancePending = ViewBindings.findChildViewById(rootView, id);
            if (llBalancePending == null) {
                break missingId;
            }

            id = R.id.llBalancePendingLabel;
            LinearLayout llBalancePendingLabel = ViewBindings.findChildViewById(rootView, id);
            if (llBalancePendingLabel == null) {
                break missingId;
            }

            id = R.id.llEmptyState;
            LinearLayout llEmptyState = ViewBindings.findChildViewById(rootView, id);
            if (llEmptyState == null) {
                break missingId;
            }

            id = R.id.llMaintenance;
            LinearLayout llMaintenance = ViewBindings.findChildViewById(rootView, id);
            if (llMaintenance == null) {
                break missingId;
            }

            id = R.id.llParcelPoint;
            LinearLayout llParcelPoint = ViewBindings.findChildViewById(rootView, id);
            if (llParcelPoint == null) {
                break missingId;
            }

            id = R.id.pageContentView;
            MaterialCardView pageContentView = ViewBindings.findChildViewById(rootView, id);
            if (pageContentView == null) {
                break missingId;
            }

            id = R.id.pageErrorView;
            // Fetched as a plain View and then wrapped; the constructor receives the
            // ErrorPageBinding, not this view.
            View pageErrorView = ViewBindings.findChildViewById(rootView, id);
            if (pageErrorView == null) {
                break missingId;
            }
            // Runs only after the null check above, so ErrorPageBinding.bind never receives null
            // from here.
            ErrorPageBinding binding_pageErrorView = ErrorPageBinding.bind(pageErrorView);

            id = R.id.pageLoadingView;
            AppLoadingPage pageLoadingView = ViewBindings.findChildViewById(rootView, id);
            if (pageLoadingView == null) {
                break missingId;
            }

            // The root is taken by cast because findChildViewById skips rootView itself; a root
            // that is not a CoordinatorLayout throws ClassCastException here, before the remaining
            // ids are checked.
            CoordinatorLayout root = (CoordinatorLayout) rootView;

            id = R.id.rvBalanceHistory;
            RecyclerView rvBalanceHistory = ViewBindings.findChildViewById(rootView, id);
            if (rvBalanceHistory == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tsTotalParcelPoint;
            TextSwitcher tsTotalParcelPoint = ViewBindings.findChildViewById(rootView, id);
            if (tsTotalParcelPoint == null) {
                break missingId;
            }

            id = R.id.txtBalance;
            TextView txtBalance = ViewBindings.findChildViewById(rootView, id);
            if (txtBalance == null) {
                break missingId;
            }

            id = R.id.txtBalanceCollapse;
            TextView txtBalanceCollapse = ViewBindings.findChildViewById(rootView, id);
            if (txtBalanceCollapse == null) {
                break missingId;
            }

            id = R.id.txtBalancePending;
            TextView txtBalancePending = ViewBindings.findChildViewById(rootView, id);
            if (txtBalancePending == null) {
                break missingId;
            }

            id = R.id.txtBalancePendingInfo;
            TextView txtBalancePendingInfo = ViewBindings.findChildViewById(rootView, id);
            if (txtBalancePendingInfo == null) {
                break missingId;
            }

            id = R.id.txtBalancePendingLabel;
            TextView txtBalancePendingLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtBalancePendingLabel == null) {
                break missingId;
            }

            id = R.id.txtMaintenanceLabel;
            TextView txtMaintenanceLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtMaintenanceLabel == null) {
                break missingId;
            }

            id = R.id.txtTotalBalanceLabel;
            TextView txtTotalBalanceLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtTotalBalanceLabel == null) {
                break missingId;
            }

            id = R.id.txtWithdrawBalance;
            TextView txtWithdrawBalance = ViewBindings.findChildViewById(rootView, id);
            if (txtWithdrawBalance == null) {
                break missingId;
            }

            id = R.id.vLine;
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the first argument and root are the same
            // object.
            return new BalancePagerBinding((CoordinatorLayout) rootView, appBar, clBalanceHeader,
                    ctlToolbar, imgBalanceTooltip, imgChevronRight, imgParcelPoint,
                    imgProductSectionDetailBanner, llBalanceCollapse, llBalancePending,
                    llBalancePendingLabel, llEmptyState, llMaintenance, llParcelPoint,
                    pageContentView, binding_pageErrorView, pageLoadingView, root, rvBalanceHistory,
                    toolbar, tsTotalParcelPoint, txtBalance, txtBalanceCollapse, txtBalancePending,
                    txtBalancePendingInfo, txtBalancePendingLabel, txtMaintenanceLabel,
                    txtTotalBalanceLabel, txtWithdrawBalance, vLine);
        }
        // getResourceName turns the failing id into its full name of the form package:type/entry,
        // for example ending in id/vLine when vLine was missing, so the message names the layout
        // element rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown although nothing was dereferenced, so code handling a
        // missing view must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
