/*
 * Binds a report section, rooted in a LinearLayout, with a card, a pie chart, a shimmer header and
 * three rows, each with a container, a circle view and title, amount and percentage texts. inflate
 * builds the layout from its resource, optionally adds it to a parent, and passes the root to
 * bind. bind makes twenty child lookups in a fixed order and throws at the first one that returns
 * null, naming that id; only when all succeed is the holder built. Callers then read the public
 * fields and getRoot, which is the inflated or given root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.card.MaterialCardView;
import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once in the constructor, so a holder stays tied to the one view
 * tree it was bound to.
 */
public final class ReportCodRevenueSectionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout clFirstRow;

    @NonNull
    public final ConstraintLayout clSecondRow;

    @NonNull
    public final ConstraintLayout clThirdRow;

    @NonNull
    public final LinearLayout llShimmer;

    @NonNull
    public final MaterialCardView mcvMainSection;

    @NonNull
    public final PieChart pcCodRevenue;

    @NonNull
    public final ShimmerFrameLayout sflHeader;

    @NonNull
    public final TextView txtFirstRowAmount;

    @NonNull
    public final TextView txtFirstRowPercentage;

    @NonNull
    public final TextView txtFirstRowTitle;

    @NonNull
    public final TextView txtSecondRowAmount;

    @NonNull
    public final TextView txtSecondRowPercentage;

    @NonNull
    public final TextView txtSecondRowTitle;

    @NonNull
    public final TextView txtThirdRowAmount;

    @NonNull
    public final TextView txtThirdRowPercentage;

    @NonNull
    public final TextView txtThirdRowTitle;

    @NonNull
    public final TextView txtTitle;

    /**
     * Typed only as View, so the circle markers can be any view type in the layout without a cast
     * failing.
     */
    @NonNull
    public final View vwCircleFirstRow;

    @NonNull
    public final View vwCircleSecondRow;

    @NonNull
    public final View vwCircleThirdRow;

    /**
     * The root of the section; it is the view passed to bind, not one of the twenty children.
     */
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Takes the root first and then the twenty children in the same order bind finds them; it runs
     * no lookups of its own and trusts its arguments.
     */
    public ReportCodRevenueSectionBinding(@NonNull LinearLayout rootLayout,
            @NonNull ConstraintLayout clFirstRow, @NonNull ConstraintLayout clSecondRow,
            @NonNull ConstraintLayout clThirdRow, @NonNull LinearLayout llShimmer,
            @NonNull MaterialCardView mcvMainSection, @NonNull PieChart pcCodRevenue,
            @NonNull ShimmerFrameLayout sflHeader, @NonNull TextView txtFirstRowAmount,
            @NonNull TextView txtFirstRowPercentage, @NonNull TextView txtFirstRowTitle,
            @NonNull TextView txtSecondRowAmount, @NonNull TextView txtSecondRowPercentage,
            @NonNull TextView txtSecondRowTitle, @NonNull TextView txtThirdRowAmount,
            @NonNull TextView txtThirdRowPercentage, @NonNull TextView txtThirdRowTitle,
            @NonNull TextView txtTitle, @NonNull View vwCircleFirstRow,
            @NonNull View vwCircleSecondRow, @NonNull View vwCircleThirdRow) {
        this.rootLayout = rootLayout;
        this.clFirstRow = clFirstRow;
        this.clSecondRow = clSecondRow;
        this.clThirdRow = clThirdRow;
        this.llShimmer = llShimmer;
        this.mcvMainSection = mcvMainSection;
        this.pcCodRevenue = pcCodRevenue;
        this.sflHeader = sflHeader;
        this.txtFirstRowAmount = txtFirstRowAmount;
        this.txtFirstRowPercentage = txtFirstRowPercentage;
        this.txtFirstRowTitle = txtFirstRowTitle;
        this.txtSecondRowAmount = txtSecondRowAmount;
        this.txtSecondRowPercentage = txtSecondRowPercentage;
        this.txtSecondRowTitle = txtSecondRowTitle;
        this.txtThirdRowAmount = txtThirdRowAmount;
        this.txtThirdRowPercentage = txtThirdRowPercentage;
        this.txtThirdRowTitle = txtThirdRowTitle;
        this.txtTitle = txtTitle;
        this.vwCircleFirstRow = vwCircleFirstRow;
        this.vwCircleSecondRow = vwCircleSecondRow;
        this.vwCircleThirdRow = vwCircleThirdRow;
    }

    /**
     * parent may be null when attachToParent is false; the result is bound either way.
     */
    @NonNull
    public static ReportCodRevenueSectionBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false lets the inflater use parent for the root's layout
        // parameters without adding it, so the add below happens only when asked.
        View root = inflater.inflate(R.layout.report_transaction_cod_revenue_section_view, parent, false);
        // The root is added after inflation and before bind, so the returned holder wraps the view
        // already in the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // The freshly inflated root goes through the same lookups as any other root, so a layout
        // resource lacking a required id fails here.
        return bind(root);
    }

    @NonNull
    public static ReportCodRevenueSectionBinding bind(@NonNull View rootView) {
        // Tracks the id being searched so the error path can report it after the labelled block
        // ends.
        int id;
        // Any null lookup breaks out of this block; the code after it is reached only on failure,
        // since success returns inside.
        missingId: {
            id = R.id.clFirstRow;
            // Lookups run strictly in this order, and a failure stops the rest: if the ninth,
            // txtFirstRowPercentage, is missing, the eleven after it are never searched.
            ConstraintLayout clFirstRow = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clFirstRow == null) {
                break missingId;
            }

            id = R.id.clSecondRow;
            ConstraintLayout clSecondRow = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clSecondRow == null) {
                break missingId;
            }

            id = R.id.clThirdRow;
            ConstraintLayout clThirdRow = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clThirdRow == null) {
                break missingId;
            }

            id = R.id.llShimmer;
            LinearLayout llShimmer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llShimmer == null) {
                break missingId;
            }

            id = R.id.mcvMainSection;
            MaterialCardView mcvMainSection = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (mcvMainSection == null) {
                break missingId;
            }

            id = R.id.pcCodRevenue;
            // The cast to PieChart means a view with this id of another type throws
            // ClassCastException rather than the missing-view error.
            PieChart pcCodRevenue = (PieChart) ViewBindings.findChildViewById(rootView, id);
            if (pcCodRevenue == null) {
                break missingId;
            }

            id = R.id.sflHeader;
            // The shimmer header is required like every other child; a layout without it cannot be
            // bound.
            ShimmerFrameLayout sflHeader = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (sflHeader == null) {
                break missingId;
            }

            id = R.id.txtFirstRowAmount;
            TextView txtFirstRowAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtFirstRowAmount == null) {
                break missingId;
            }

            id = R.id.txtFirstRowPercentage;
            TextView txtFirstRowPercentage = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtFirstRowPercentage == null) {
                break missingId;
            }

            id = R.id.txtFirstRowTitle;
            TextView txtFirstRowTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtFirstRowTitle == null) {
                break missingId;
            }

            id = R.id.txtSecondRowAmount;
            TextView txtSecondRowAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtSecondRowAmount == null) {
                break missingId;
            }

            id = R.id.txtSecondRowPercentage;
            TextView txtSecondRowPercentage = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtSecondRowPercentage == null) {
                break missingId;
            }

            id = R.id.txtSecondRowTitle;
            TextView txtSecondRowTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtSecondRowTitle == null) {
                break missingId;
            }

            id = R.id.txtThirdRowAmount;
            TextView txtThirdRowAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtThirdRowAmount == null) {
                break missingId;
            }

            id = R.id.txtThirdRowPercentage;
            TextView txtThirdRowPercentage = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtThirdRowPercentage == null) {
                break missingId;
            }

            id = R.id.txtThirdRowTitle;
            TextView txtThirdRowTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtThirdRowTitle == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // The field vwCircleFirstRow is filled from the resource id named vwCircleFirsRow; the
            // two names differ, so the layout must use vwCircleFirsRow for this lookup to succeed.
            id = R.id.vwCircleFirsRow;
            // No cast here, so any view with this id is accepted.
            View vwCircleFirstRow = ViewBindings.findChildViewById(rootView, id);
            if (vwCircleFirstRow == null) {
                break missingId;
            }

            id = R.id.vwCircleSecondRow;
            View vwCircleSecondRow = ViewBindings.findChildViewById(rootView, id);
            if (vwCircleSecondRow == null) {
                break missingId;
            }

            id = R.id.vwCircleThirdRow;
            View vwCircleThirdRow = ViewBindings.findChildViewById(rootView, id);
            if (vwCircleThirdRow == null) {
                break missingId;
            }

            // All twenty children are non-null here; the only remaining failure is a root that is
            // not a LinearLayout.
            return new ReportCodRevenueSectionBinding((LinearLayout) rootView, clFirstRow,
                    clSecondRow, clThirdRow, llShimmer, mcvMainSection, pcCodRevenue, sflHeader,
                    txtFirstRowAmount, txtFirstRowPercentage, txtFirstRowTitle, txtSecondRowAmount,
                    txtSecondRowPercentage, txtSecondRowTitle, txtThirdRowAmount,
                    txtThirdRowPercentage, txtThirdRowTitle, txtTitle, vwCircleFirstRow,
                    vwCircleSecondRow, vwCircleThirdRow);
        }
        // Reached only by a break, with id naming the first failed lookup, for example
        // R.id.pcCodRevenue if the chart is the first one absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
