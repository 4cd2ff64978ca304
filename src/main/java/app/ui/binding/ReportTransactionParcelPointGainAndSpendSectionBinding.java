/*
 * Holds typed references to the views of the parcel point gain and spend section. inflate builds
 * the tree from R.layout.report_transaction_parcel_point_gain_and_spend_section_view and hands it
 * to bind, which looks up thirteen children by id and passes them with the root to the
 * constructor. One child, the included empty-state view, is not stored as a raw view but wrapped
 * by EmptyStateBinding2.bind, so its inner views are reached through that nested binding. A
 * missing id stops bind at the first failure with a NullPointerException naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.quavivik.services.consumer.R;

/**
 * Binding for the parcel point gain and spend section of the transaction report.
 */
public final class ReportTransactionParcelPointGainAndSpendSectionBinding implements ViewBinding {
    /**
     * Root of the section; bind casts the given view itself to LinearLayout when the constructor
     * is called.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView parcelPointGainIcon;

    @NonNull
    public final ImageView parcelPointSpendIcon;

    @NonNull
    public final ImageView tooltipParcelPointGainIcon;

    @NonNull
    public final ImageView tooltipParcelPointSpendIcon;

    /**
     * Nested binding for the included empty-state layout rather than a raw view; its own children
     * are resolved by EmptyStateBinding2, not by this class.
     */
    @NonNull
    public final EmptyStateBinding2 emptyStateBinding;

    /**
     * mainContent, shimmerContainer and headerShimmer are held side by side; this class only
     * stores them and sets no visibility on any of them.
     */
    @NonNull
    public final LinearLayout mainContent;

    @NonNull
    public final LinearLayout shimmerContainer;

    @NonNull
    public final ShimmerFrameLayout headerShimmer;

    @NonNull
    public final TextView parcelPointGainLabel;

    @NonNull
    public final TextView parcelPointSpendLabel;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView totalGainText;

    @NonNull
    public final TextView totalSpendText;

    /**
     * Assigns each argument unchanged; the non-null guarantee comes from bind, which calls this
     * only when every lookup succeeded.
     */
    public ReportTransactionParcelPointGainAndSpendSectionBinding(
        @NonNull LinearLayout rootView,
        @NonNull ImageView parcelPointGainIcon,
        @NonNull ImageView parcelPointSpendIcon,
        @NonNull ImageView tooltipParcelPointGainIcon,
        @NonNull ImageView tooltipParcelPointSpendIcon,
        @NonNull EmptyStateBinding2 emptyStateBinding,
        @NonNull LinearLayout mainContent,
        @NonNull LinearLayout shimmerContainer,
        @NonNull ShimmerFrameLayout headerShimmer,
        @NonNull TextView parcelPointGainLabel,
        @NonNull TextView parcelPointSpendLabel,
        @NonNull TextView titleText,
        @NonNull TextView totalGainText,
        @NonNull TextView totalSpendText
    ) {
        this.rootView = rootView;
        this.parcelPointGainIcon = parcelPointGainIcon;
        this.parcelPointSpendIcon = parcelPointSpendIcon;
        this.tooltipParcelPointGainIcon = tooltipParcelPointGainIcon;
        this.tooltipParcelPointSpendIcon = tooltipParcelPointSpendIcon;
        this.emptyStateBinding = emptyStateBinding;
        this.mainContent = mainContent;
        this.shimmerContainer = shimmerContainer;
        this.headerShimmer = headerShimmer;
        this.parcelPointGainLabel = parcelPointGainLabel;
        this.parcelPointSpendLabel = parcelPointSpendLabel;
        this.titleText = titleText;
        this.totalGainText = totalGainText;
        this.totalSpendText = totalSpendText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With attachToParent true, parent must be non-null or addView throws after inflation has
     * already happened.
     */
    @NonNull
    public static ReportTransactionParcelPointGainAndSpendSectionBinding inflate(
        @NonNull LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent
    ) {
        // The inflater is told not to attach, so it returns the section's own LinearLayout with
        // layout params built from parent; the addView below attaches only when asked.
        View view = inflater.inflate(R.layout.report_transaction_parcel_point_gain_and_spend_section_view, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Requires view to be a LinearLayout; the cast happens only at construction, after all lookups
     * pass.
     */
    @NonNull
    public static ReportTransactionParcelPointGainAndSpendSectionBinding bind(@NonNull View view) {
        // Tracks the lookup in progress so the throw at the end can name whichever one failed.
        int id;

        missingId: {
            id = R.id.imgParcelPointGain;
            ImageView parcelPointGainIcon = (ImageView) ViewBindings.findChildViewById(view, id);
            if (parcelPointGainIcon == null) {
                break missingId;
            }

            id = R.id.imgParcelPointSpend;
            ImageView parcelPointSpendIcon = (ImageView) ViewBindings.findChildViewById(view, id);
            if (parcelPointSpendIcon == null) {
                break missingId;
            }

            id = R.id.imgTooltipParcelPointGain;
            ImageView tooltipParcelPointGainIcon = (ImageView) ViewBindings.findChildViewById(view, id);
            if (tooltipParcelPointGainIcon == null) {
                break missingId;
            }

            id = R.id.imgTooltipParcelPointSpend;
            ImageView tooltipParcelPointSpendIcon = (ImageView) ViewBindings.findChildViewById(view, id);
            if (tooltipParcelPointSpendIcon == null) {
                break missingId;
            }

            // The include is found as a plain View and null-checked before the nested bind is
            // called, so a missing include is reported here with R.id.incEmptyState.
            id = R.id.incEmptyState;
            View emptyState = ViewBindings.findChildViewById(view, id);
            if (emptyState == null) {
                break missingId;
            }
            // If the nested bind throws, the exception leaves this method directly; the later
            // lookups do not run and this method's own message is not built.
            EmptyStateBinding2 emptyStateBinding = EmptyStateBinding2.bind(emptyState);

            id = R.id.llMainContent;
            LinearLayout mainContent = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (mainContent == null) {
                break missingId;
            }

            id = R.id.llShimmer;
            LinearLayout shimmerContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (shimmerContainer == null) {
                break missingId;
            }

            id = R.id.sflHeader;
            ShimmerFrameLayout headerShimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, id);
            if (headerShimmer == null) {
                break missingId;
            }

            id = R.id.txtParcelPointGainlabel;
            TextView parcelPointGainLabel = (TextView) ViewBindings.findChildViewById(view, id);
            if (parcelPointGainLabel == null) {
                break missingId;
            }

            id = R.id.txtParcelPointSpendlabel;
            TextView parcelPointSpendLabel = (TextView) ViewBindings.findChildViewById(view, id);
            if (parcelPointSpendLabel == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.txtTotalGain;
            TextView totalGainText = (TextView) ViewBindings.findChildViewById(view, id);
            if (totalGainText == null) {
                break missingId;
            }

            id = R.id.txtTotalSpend;
            TextView totalSpendText = (TextView) ViewBindings.findChildViewById(view, id);
            if (totalSpendText == null) {
                break missingId;
            }

            // Reached only after all thirteen lookups, the include among them, have succeeded.
            return new ReportTransactionParcelPointGainAndSpendSectionBinding(
                (LinearLayout) view,
                parcelPointGainIcon,
                parcelPointSpendIcon,
                tooltipParcelPointGainIcon,
                tooltipParcelPointSpendIcon,
                emptyStateBinding,
                mainContent,
                shimmerContainer,
                headerShimmer,
                parcelPointGainLabel,
                parcelPointSpendLabel,
                titleText,
                totalGainText,
                totalSpendText
            );
        }

        // Example: if llShimmer is missing, id is R.id.llShimmer when the block breaks, and the
        // message ends in the form package:id/llShimmer.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
