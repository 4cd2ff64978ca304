/*
 * Binds the fragment_sub_outstanding_payment_pager_fragment layout, which holds two included
 * layouts alongside its own views. inflate creates the layout unattached, optionally adds it to
 * parent, and calls bind on its top view. bind resolves ids in a fixed order. For the two include
 * ids, it finds the included root and wraps it at once in ErrorPageBinding or
 * ShimmerFilterBinding, so the result exposes those nested bindings rather than raw views. Any id
 * that resolves to null ends the chain with a NullPointerException naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.common.WrapContentHeightViewPager;
import com.quavivik.services.consumer.view.payment.outstanding.overview.FilterPaymentView;

public final class OutstandingPaymentPagerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final FilterPaymentView filterPaymentView;

    @NonNull
    public final ImageView imgEmptyStateUnpaid;

    @NonNull
    public final LinearLayout llEmptyStateUnpaid;

    /**
     * bind casts whatever carries the pageContentView id to ScrollView, so a different view type
     * there throws ClassCastException.
     */
    @NonNull
    public final ScrollView pageContentView;

    /**
     * Nested binding built by ErrorPageBinding.bind from the view carrying the pageErrorView id,
     * not a View itself.
     */
    @NonNull
    public final ErrorPageBinding pageErrorView;

    /**
     * Nested binding built by ShimmerFilterBinding.bind from the view carrying the pageLoadingView
     * id.
     */
    @NonNull
    public final ShimmerFilterBinding pageLoadingView;

    @NonNull
    public final RecyclerView rvPayments;

    @NonNull
    public final TabLayout tlSubcategory;

    @NonNull
    public final TextView txtEmptyStateUnpaidSubtitle;

    @NonNull
    public final TextView txtEmptyStateUnpaidTitle;

    /**
     * Looked up last; tlSubcategory is a separate field, and nothing in this class connects the
     * tabs to this pager.
     */
    @NonNull
    public final WrapContentHeightViewPager vpSubCategory;

    /**
     * Stores all views and the two nested bindings as given; bind passes them in declaration
     * order.
     */
    public OutstandingPaymentPagerBinding(@NonNull ConstraintLayout root,
            @NonNull ConstraintLayout clContent, @NonNull FilterPaymentView filterPaymentView,
            @NonNull ImageView imgEmptyStateUnpaid, @NonNull LinearLayout llEmptyStateUnpaid,
            @NonNull ScrollView pageContentView, @NonNull ErrorPageBinding pageErrorView,
            @NonNull ShimmerFilterBinding pageLoadingView, @NonNull RecyclerView rvPayments,
            @NonNull TabLayout tlSubcategory, @NonNull TextView txtEmptyStateUnpaidSubtitle,
            @NonNull TextView txtEmptyStateUnpaidTitle,
            @NonNull WrapContentHeightViewPager vpSubCategory) {
        this.root = root;
        this.clContent = clContent;
        this.filterPaymentView = filterPaymentView;
        this.imgEmptyStateUnpaid = imgEmptyStateUnpaid;
        this.llEmptyStateUnpaid = llEmptyStateUnpaid;
        this.pageContentView = pageContentView;
        this.pageErrorView = pageErrorView;
        this.pageLoadingView = pageLoadingView;
        this.rvPayments = rvPayments;
        this.tlSubcategory = tlSubcategory;
        this.txtEmptyStateUnpaidSubtitle = txtEmptyStateUnpaidSubtitle;
        this.txtEmptyStateUnpaidTitle = txtEmptyStateUnpaidTitle;
        this.vpSubCategory = vpSubCategory;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static OutstandingPaymentPagerBinding bind(@NonNull View rootView) {
        // Lookups run clContent, filterPaymentView, imgEmptyStateUnpaid, llEmptyStateUnpaid and
        // pageContentView, then the two includes, then rvPayments, tlSubcategory, the two
        // empty-state texts and vpSubCategory. i holds the current id throughout.
        int i = R.id.clContent;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, i);
        if (constraintLayout != null) {
            i = R.id.filterPaymentView;
            FilterPaymentView filterPaymentView = (FilterPaymentView) ViewBindings.findChildViewById(rootView, i);
            if (filterPaymentView != null) {
                i = R.id.imgEmptyStateUnpaid;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, i);
                if (imageView != null) {
                    i = R.id.llEmptyStateUnpaid;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                    if (linearLayout != null) {
                        i = R.id.pageContentView;
                        ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, i);
                        if (scrollView != null) {
                            i = R.id.pageErrorView;
                            // The included layout is found by its include id and then bound as a
                            // nested binding before the next lookup. An exception from
                            // ErrorPageBinding.bind therefore comes ahead of any later missing id.
                            View errorView = ViewBindings.findChildViewById(rootView, i);
                            if (errorView != null) {
                                // Only the include's own root view is passed in, so the nested
                                // bind searches inside the included layout, not the whole page.
                                ErrorPageBinding pageErrorView = ErrorPageBinding.bind(errorView);
                                i = R.id.pageLoadingView;
                                View loadingView = ViewBindings.findChildViewById(rootView, i);
                                if (loadingView != null) {
                                    // Same pattern for the loading include. If pageLoadingView is
                                    // absent, i already holds R.id.pageLoadingView and the final
                                    // throw names it, after the error binding was built and then
                                    // dropped.
                                    ShimmerFilterBinding pageLoadingView = ShimmerFilterBinding.bind(loadingView);
                                    i = R.id.rvPayments;
                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
                                    if (recyclerView != null) {
                                        i = R.id.tlSubcategory;
                                        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, i);
                                        if (tabLayout != null) {
                                            i = R.id.txtEmptyStateUnpaidSubtitle;
                                            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, i);
                                            if (textView != null) {
                                                i = R.id.txtEmptyStateUnpaidTitle;
                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                if (textView2 != null) {
                                                    i = R.id.vpSubCategory;
                                                    WrapContentHeightViewPager viewPager = (WrapContentHeightViewPager) ViewBindings.findChildViewById(rootView, i);
                                                    if (viewPager != null) {
                                                        // The top view is cast to ConstraintLayout only
                                                        // here, once all twelve ids resolved and both nested
                                                        // bindings exist.
                                                        return new OutstandingPaymentPagerBinding((ConstraintLayout) rootView, constraintLayout, filterPaymentView, imageView, linearLayout, scrollView, pageErrorView, pageLoadingView, recyclerView, tabLayout, textView, textView2, viewPager);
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
            }
        }
        // Resource name of the first id that resolved to null; exceptions thrown inside a nested
        // bind never reach this line.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static OutstandingPaymentPagerBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed as false so inflate returns this layout's top view; attaching
        // is done separately below and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_sub_outstanding_payment_pager_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
