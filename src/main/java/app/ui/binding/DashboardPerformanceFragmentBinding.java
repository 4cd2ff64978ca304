/*
 * Holds typed references to the views of the dashboard_performance_fragment layout, rooted at a
 * ConstraintLayout. inflate creates the tree and hands it to bind. bind checks 31 required ids in
 * a fixed order, stops at the first absent one and throws a NullPointerException that names it.
 * Two children, headerSection and pageErrorView, are not stored as raw views; they are wrapped by
 * FilterHeaderBinding.bind and ErrorPageBinding.bind, so callers reach their inner views through
 * those holders. Once built, the holder's final fields stay tied to the one tree it was bound to.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DashboardPerformanceFragmentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clClaimEmptyState;

    @NonNull
    public final ConstraintLayout clOnTime;

    @NonNull
    public final ConstraintLayout clOverdue;

    @NonNull
    public final CircularProgressIndicator cpiDeliveryTimePerformance;

    @NonNull
    public final CardView cvRejectedReason;

    /**
     * A nested holder, not a View: bind passes the view found under id headerSection to
     * FilterHeaderBinding.bind and stores the result here, so the header view itself is not kept
     * as a field of this class.
     */
    @NonNull
    public final FilterHeaderBinding headerSection;

    @NonNull
    public final ImageView ivClaimEmptyState;

    @NonNull
    public final LinearLayout llChartContent;

    @NonNull
    public final LinearLayout llDeliveryTimePerformanceSection;

    @NonNull
    public final LinearLayout llEmptyState;

    @NonNull
    public final LinearLayout llPeriod;

    @NonNull
    public final LinearLayout llRejectedReasonLabel;

    @NonNull
    public final NestedScrollView nsvContent;

    /**
     * Like headerSection, this is a nested holder built by ErrorPageBinding.bind from the child
     * with id pageErrorView, rather than the raw child view.
     */
    @NonNull
    public final ErrorPageBinding pageErrorView;

    @NonNull
    public final RecyclerView rvClaim;

    @NonNull
    public final RecyclerView rvRejectedReason;

    @NonNull
    public final RecyclerView rvStatus;

    @NonNull
    public final TextView tvClaimReportLabel;

    @NonNull
    public final TextView tvDeliveryTimePerformanceLabel;

    @NonNull
    public final TextView tvDeliveryTimePerformanceValue;

    @NonNull
    public final TextView tvOnTimeLabel;

    @NonNull
    public final TextView tvOnTimeNumber;

    @NonNull
    public final TextView tvOnTimePercentage;

    @NonNull
    public final TextView tvOverdueLabel;

    @NonNull
    public final TextView tvOverdueNumber;

    @NonNull
    public final TextView tvOverduePercentage;

    @NonNull
    public final TextView txtPeriod;

    @NonNull
    public final TextView txtTotalReceipt;

    @NonNull
    public final TextView txtTotalReceiptLabel;

    @NonNull
    public final View vOnTimeDot;

    @NonNull
    public final View vOverdueDot;

    /**
     * Only stores its 32 arguments. Thirteen parameters are TextViews and several other types
     * repeat, so passing two same-typed views in swapped order still compiles but routes each view
     * to the wrong field. Keep the call in bind in step with this parameter order.
     */
    public DashboardPerformanceFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clClaimEmptyState, @NonNull ConstraintLayout clOnTime,
            @NonNull ConstraintLayout clOverdue,
            @NonNull CircularProgressIndicator cpiDeliveryTimePerformance,
            @NonNull CardView cvRejectedReason, @NonNull FilterHeaderBinding headerSection,
            @NonNull ImageView ivClaimEmptyState, @NonNull LinearLayout llChartContent,
            @NonNull LinearLayout llDeliveryTimePerformanceSection,
            @NonNull LinearLayout llEmptyState, @NonNull LinearLayout llPeriod,
            @NonNull LinearLayout llRejectedReasonLabel, @NonNull NestedScrollView nsvContent,
            @NonNull ErrorPageBinding pageErrorView, @NonNull RecyclerView rvClaim,
            @NonNull RecyclerView rvRejectedReason, @NonNull RecyclerView rvStatus,
            @NonNull TextView tvClaimReportLabel, @NonNull TextView tvDeliveryTimePerformanceLabel,
            @NonNull TextView tvDeliveryTimePerformanceValue, @NonNull TextView tvOnTimeLabel,
            @NonNull TextView tvOnTimeNumber, @NonNull TextView tvOnTimePercentage,
            @NonNull TextView tvOverdueLabel, @NonNull TextView tvOverdueNumber,
            @NonNull TextView tvOverduePercentage, @NonNull TextView txtPeriod,
            @NonNull TextView txtTotalReceipt, @NonNull TextView txtTotalReceiptLabel,
            @NonNull View vOnTimeDot, @NonNull View vOverdueDot) {
        this.rootView = rootView;
        this.clClaimEmptyState = clClaimEmptyState;
        this.clOnTime = clOnTime;
        this.clOverdue = clOverdue;
        this.cpiDeliveryTimePerformance = cpiDeliveryTimePerformance;
        this.cvRejectedReason = cvRejectedReason;
        this.headerSection = headerSection;
        this.ivClaimEmptyState = ivClaimEmptyState;
        this.llChartContent = llChartContent;
        this.llDeliveryTimePerformanceSection = llDeliveryTimePerformanceSection;
        this.llEmptyState = llEmptyState;
        this.llPeriod = llPeriod;
        this.llRejectedReasonLabel = llRejectedReasonLabel;
        this.nsvContent = nsvContent;
        this.pageErrorView = pageErrorView;
        this.rvClaim = rvClaim;
        this.rvRejectedReason = rvRejectedReason;
        this.rvStatus = rvStatus;
        this.tvClaimReportLabel = tvClaimReportLabel;
        this.tvDeliveryTimePerformanceLabel = tvDeliveryTimePerformanceLabel;
        this.tvDeliveryTimePerformanceValue = tvDeliveryTimePerformanceValue;
        this.tvOnTimeLabel = tvOnTimeLabel;
        this.tvOnTimeNumber = tvOnTimeNumber;
        this.tvOnTimePercentage = tvOnTimePercentage;
        this.tvOverdueLabel = tvOverdueLabel;
        this.tvOverdueNumber = tvOverdueNumber;
        this.tvOverduePercentage = tvOverduePercentage;
        this.txtPeriod = txtPeriod;
        this.txtTotalReceipt = txtTotalReceipt;
        this.txtTotalReceiptLabel = txtTotalReceiptLabel;
        this.vOnTimeDot = vOnTimeDot;
        this.vOverdueDot = vOverdueDot;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout, so callers can use layout-specific
     * methods on the root without casting.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DashboardPerformanceFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                     ViewGroup parent,
                                                     boolean attachToParent) {
        // Inflates against parent without attaching, so the root still gets layout params from
        // parent; the attach follows by hand. parent must be non-null when attachToParent is true,
        // since addView is called on it.
        View root = inflater.inflate(R.layout.dashboard_performance_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DashboardPerformanceFragmentBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its id.
        int id;
        // Every failed lookup breaks out of this labeled block, which skips the return, so control
        // reaches the throw below with id still set to the last id assigned.
        missingId: {
            // Lookups run in the alphabetical order of the ids, from clClaimEmptyState to
            // vOverdueDot, so when several children are absent, the alphabetically first of them
            // is the one reported.
            id = R.id.clClaimEmptyState;
            // findChildViewById returns a generic type that is cast on assignment, so a view of
            // another class under this id throws ClassCastException here instead of being reported
            // as missing.
            ConstraintLayout clClaimEmptyState = ViewBindings.findChildViewById(rootView, id);
            if (clClaimEmptyState == null) {
                break missingId;
            }

            id = R.id.clOnTime;
            ConstraintLayout clOnTime = ViewBindings.findChildViewById(rootView, id);
            if (clOnTime == null) {
                break missingId;
            }

            id = R.id.clOverdue;
            ConstraintLayout clOverdue = ViewBindings.findChildViewById(rootView, id);
            if (clOverdue == null) {
                break missingId;
            }

            id = R.id.cpiDeliveryTimePerformance;
            CircularProgressIndicator cpiDeliveryTimePerformance = ViewBindings.findChildViewById(rootView, id);
            if (cpiDeliveryTimePerformance == null) {
                break missingId;
            }

            id = R.id.cvRejectedReason;
            CardView cvRejectedReason = ViewBindings.findChildViewById(rootView, id);
            if (cvRejectedReason == null) {
                break missingId;
            }

            id = R.id.headerSection;
            // Kept as a plain View because it is only handed to the nested binding below, not
            // stored.
            View headerSection = ViewBindings.findChildViewById(rootView, id);
            if (headerSection == null) {
                break missingId;
            }
            // An exception thrown by FilterHeaderBinding.bind propagates out of this method
            // unchanged and is not turned into the missing-id message, and the lookups from
            // ivClaimEmptyState onward then never run.
            FilterHeaderBinding binding_headerSection = FilterHeaderBinding.bind(headerSection);

            id = R.id.ivClaimEmptyState;
            ImageView ivClaimEmptyState = ViewBindings.findChildViewById(rootView, id);
            if (ivClaimEmptyState == null) {
                break missingId;
            }

            id = R.id.llChartContent;
            LinearLayout llChartContent = ViewBindings.findChildViewById(rootView, id);
            if (llChartContent == null) {
                break missingId;
            }

            id = R.id.llDeliveryTimePerformanceSection;
            LinearLayout llDeliveryTimePerformanceSection = ViewBindings.findChildViewById(rootView, id);
            if (llDeliveryTimePerformanceSection == null) {
                break missingId;
            }

            id = R.id.llEmptyState;
            LinearLayout llEmptyState = ViewBindings.findChildViewById(rootView, id);
            if (llEmptyState == null) {
                break missingId;
            }

            id = R.id.llPeriod;
            LinearLayout llPeriod = ViewBindings.findChildViewById(rootView, id);
            if (llPeriod == null) {
                break missingId;
            }

            id = R.id.llRejectedReasonLabel;
            LinearLayout llRejectedReasonLabel = ViewBindings.findChildViewById(rootView, id);
            if (llRejectedReasonLabel == null) {
                break missingId;
            }

            id = R.id.nsvContent;
            NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
            if (nsvContent == null) {
                break missingId;
            }

            id = R.id.pageErrorView;
            View pageErrorView = ViewBindings.findChildViewById(rootView, id);
            if (pageErrorView == null) {
                break missingId;
            }
            // As with the header, a failure inside ErrorPageBinding.bind leaves the lookups from
            // rvClaim onward unrun and is not reported through id.
            ErrorPageBinding binding_pageErrorView = ErrorPageBinding.bind(pageErrorView);

            id = R.id.rvClaim;
            // The three RecyclerViews are only located here; no adapter or layout manager is
            // attached by this class, so they are set up after bind returns.
            RecyclerView rvClaim = ViewBindings.findChildViewById(rootView, id);
            if (rvClaim == null) {
                break missingId;
            }

            id = R.id.rvRejectedReason;
            RecyclerView rvRejectedReason = ViewBindings.findChildViewById(rootView, id);
            if (rvRejectedReason == null) {
                break missingId;
            }

            id = R.id.rvStatus;
            RecyclerView rvStatus = ViewBindings.findChildViewById(rootView, id);
            if (rvStatus == null) {
                break missingId;
            }

            id = R.id.tvClaimReportLabel;
            TextView tvClaimReportLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvClaimReportLabel == null) {
                break missingId;
            }

            id = R.id.tvDeliveryTimePerformanceLabel;
            TextView tvDeliveryTimePerformanceLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvDeliveryTimePerformanceLabel == null) {
                break missingId;
            }

            id = R.id.tvDeliveryTimePerformanceValue;
            TextView tvDeliveryTimePerformanceValue = ViewBindings.findChildViewById(rootView, id);
            if (tvDeliveryTimePerformanceValue == null) {
                break missingId;
            }

            id = R.id.tvOnTimeLabel;
            TextView tvOnTimeLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvOnTimeLabel == null) {
                break missingId;
            }

            id = R.id.tvOnTimeNumber;
            TextView tvOnTimeNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvOnTimeNumber == null) {
                break missingId;
            }

            id = R.id.tvOnTimePercentage;
            TextView tvOnTimePercentage = ViewBindings.findChildViewById(rootView, id);
            if (tvOnTimePercentage == null) {
                break missingId;
            }

            id = R.id.tvOverdueLabel;
            TextView tvOverdueLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvOverdueLabel == null) {
                break missingId;
            }

            id = R.id.tvOverdueNumber;
            TextView tvOverdueNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvOverdueNumber == null) {
                break missingId;
            }

            id = R.id.tvOverduePercentage;
            TextView tvOverduePercentage = ViewBindings.findChildViewById(rootView, id);
            if (tvOverduePercentage == null) {
                break missingId;
            }

            // The three txt ids sort after all the tv ids, which is why they are checked last
            // among the TextViews.
            id = R.id.txtPeriod;
            TextView txtPeriod = ViewBindings.findChildViewById(rootView, id);
            if (txtPeriod == null) {
                break missingId;
            }

            id = R.id.txtTotalReceipt;
            TextView txtTotalReceipt = ViewBindings.findChildViewById(rootView, id);
            if (txtTotalReceipt == null) {
                break missingId;
            }

            id = R.id.txtTotalReceiptLabel;
            TextView txtTotalReceiptLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtTotalReceiptLabel == null) {
                break missingId;
            }

            id = R.id.vOnTimeDot;
            View vOnTimeDot = ViewBindings.findChildViewById(rootView, id);
            if (vOnTimeDot == null) {
                break missingId;
            }

            id = R.id.vOverdueDot;
            View vOverdueDot = ViewBindings.findChildViewById(rootView, id);
            if (vOverdueDot == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only here, after all 31 lookups, so a root of
            // another type fails with ClassCastException only when every child was found. The
            // nested holders, not the raw header and error views, go into the constructor.
            return new DashboardPerformanceFragmentBinding((ConstraintLayout) rootView,
                    clClaimEmptyState, clOnTime, clOverdue, cpiDeliveryTimePerformance,
                    cvRejectedReason, binding_headerSection, ivClaimEmptyState, llChartContent,
                    llDeliveryTimePerformanceSection, llEmptyState, llPeriod,
                    llRejectedReasonLabel, nsvContent, binding_pageErrorView, rvClaim,
                    rvRejectedReason, rvStatus, tvClaimReportLabel, tvDeliveryTimePerformanceLabel,
                    tvDeliveryTimePerformanceValue, tvOnTimeLabel, tvOnTimeNumber,
                    tvOnTimePercentage, tvOverdueLabel, tvOverdueNumber, tvOverduePercentage,
                    txtPeriod, txtTotalReceipt, txtTotalReceiptLabel, vOnTimeDot, vOverdueDot);
        }
        // id holds whichever lookup broke out. E.g. if clClaimEmptyState is found but clOnTime is
        // not, id is R.id.clOnTime and the message ends with id/clOnTime. Later children are never
        // checked, so a second absent view shows up only once the first is restored.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
