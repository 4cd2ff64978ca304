/*
 * Binds the report screen: bind takes an inflated ConstraintLayout root and finds nineteen child
 * views by id, including two PieChart views from the MPAndroidChart library, their section
 * containers, labels and totals. It then stores them with the root in final fields. Lookups nest
 * in the order the constructor lists them, and the first null ends the chain with a
 * NullPointerException naming that id. The root fills both rootView and container. Only bind is
 * offered, so inflation happens elsewhere.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.mikephil.charting.charts.PieChart;
import com.quavivik.services.consumer.R;

public final class ReportFragmentBinding implements androidx.viewbinding.ViewBinding {
    /**
     * The payment and shipment sections are the first two lookups, so a layout missing
     * clPaymentReport is reported before any other absent view.
     */
    @NonNull
    public final ConstraintLayout clPaymentReport;

    @NonNull
    public final ConstraintLayout clShipmentReport;

    /**
     * Not a looked-up child: bind stores the root view here as well, so container and rootView are
     * the same object when built by bind. The public constructor takes them separately and does
     * not check this.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final CardView cvContent;

    /**
     * Every view here is required, since the binding has no optional fields; a layout variant
     * lacking any one of them, for example ivEmptyState, cannot be bound.
     */
    @NonNull
    public final ImageView ivEmptyState;

    @NonNull
    public final LinearLayout llReport;

    @NonNull
    public final LinearLayout llSelectedShipmentChart;

    @NonNull
    public final LinearLayout llSelectedTariffChart;

    /**
     * Chart views are only located here; chart data and styling are left to the code that holds
     * the binding.
     */
    @NonNull
    public final PieChart pcShipmentReport;

    @NonNull
    public final PieChart pcTariffReport;

    @NonNull
    public final TextView tvDashLine;

    @NonNull
    public final TextView tvPaymentReportLabel;

    @NonNull
    public final TextView tvShipmentReportLabel;

    @NonNull
    public final TextView tvStatusLabel;

    @NonNull
    public final TextView tvSttNumber;

    @NonNull
    public final TextView tvTariff;

    @NonNull
    public final TextView tvTariffLabel;

    @NonNull
    public final TextView tvTotalStt;

    @NonNull
    public final TextView tvTotalTariff;

    /**
     * Same object as container when created through bind; returned by getRoot.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Uses the txt prefix rather than tv like the other labels; search the layout by
     * R.id.txtSeeDashboard.
     */
    @NonNull
    public final TextView txtSeeDashboard;

    /**
     * The root comes first, then the fields in declaration order; bind passes its cast root for
     * both rootView2 and container2. Ten parameters share the TextView type, so two of them passed
     * in swapped order still compile and bind the wrong views; keep the order exact.
     */
    public ReportFragmentBinding(@NonNull ConstraintLayout rootView2, @NonNull ConstraintLayout clPaymentReport2, @NonNull ConstraintLayout clShipmentReport2, @NonNull ConstraintLayout container2, @NonNull CardView cvContent2, @NonNull ImageView ivEmptyState2, @NonNull LinearLayout llReport2, @NonNull LinearLayout llSelectedShipmentChart2, @NonNull LinearLayout llSelectedTariffChart2, @NonNull PieChart pcShipmentReport2, @NonNull PieChart pcTariffReport2, @NonNull TextView tvDashLine2, @NonNull TextView tvPaymentReportLabel2, @NonNull TextView tvShipmentReportLabel2, @NonNull TextView tvStatusLabel2, @NonNull TextView tvSttNumber2, @NonNull TextView tvTariff2, @NonNull TextView tvTariffLabel2, @NonNull TextView tvTotalStt2, @NonNull TextView tvTotalTariff2, @NonNull TextView txtSeeDashboard2) {
        this.rootView = rootView2;
        this.clPaymentReport = clPaymentReport2;
        this.clShipmentReport = clShipmentReport2;
        this.container = container2;
        this.cvContent = cvContent2;
        this.ivEmptyState = ivEmptyState2;
        this.llReport = llReport2;
        this.llSelectedShipmentChart = llSelectedShipmentChart2;
        this.llSelectedTariffChart = llSelectedTariffChart2;
        this.pcShipmentReport = pcShipmentReport2;
        this.pcTariffReport = pcTariffReport2;
        this.tvDashLine = tvDashLine2;
        this.tvPaymentReportLabel = tvPaymentReportLabel2;
        this.tvShipmentReportLabel = tvShipmentReportLabel2;
        this.tvStatusLabel = tvStatusLabel2;
        this.tvSttNumber = tvSttNumber2;
        this.tvTariff = tvTariff2;
        this.tvTariffLabel = tvTariffLabel2;
        this.tvTotalStt = tvTotalStt2;
        this.tvTotalTariff = tvTotalTariff2;
        this.txtSeeDashboard = txtSeeDashboard2;
    }

    @NonNull
    public static ReportFragmentBinding bind(@NonNull View rootView2) {
        // i is reassigned before each lookup, so when a check fails it holds that view's id for
        // the exception below; for example, if pcTariffReport is missing, the eight lookups before
        // it have succeeded and i equals R.id.pcTariffReport.
        int i = R.id.clPaymentReport;
        ConstraintLayout clPaymentReport2 = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView2, R.id.clPaymentReport);
        if (clPaymentReport2 != null) {
            i = R.id.clShipmentReport;
            ConstraintLayout clShipmentReport2 = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView2, R.id.clShipmentReport);
            if (clShipmentReport2 != null) {
                // The root is cast here, after only the first two lookups rather than at the end,
                // so a root that is not a ConstraintLayout throws ClassCastException before
                // cvContent is searched, even when every child exists. i is not changed because no
                // lookup happens at this step.
                ConstraintLayout container2 = (ConstraintLayout) rootView2;
                i = R.id.cvContent;
                // Each cast assumes the layout declares that id on a view of this type; a
                // mismatched type throws ClassCastException rather than the NullPointerException
                // below.
                CardView cvContent2 = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView2, R.id.cvContent);
                if (cvContent2 != null) {
                    i = R.id.ivEmptyState;
                    ImageView ivEmptyState2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView2, R.id.ivEmptyState);
                    if (ivEmptyState2 != null) {
                        i = R.id.llReport;
                        LinearLayout llReport2 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView2, R.id.llReport);
                        if (llReport2 != null) {
                            i = R.id.llSelectedShipmentChart;
                            LinearLayout llSelectedShipmentChart2 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView2, R.id.llSelectedShipmentChart);
                            if (llSelectedShipmentChart2 != null) {
                                i = R.id.llSelectedTariffChart;
                                LinearLayout llSelectedTariffChart2 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView2, R.id.llSelectedTariffChart);
                                if (llSelectedTariffChart2 != null) {
                                    i = R.id.pcShipmentReport;
                                    PieChart pcShipmentReport2 = (PieChart) androidx.viewbinding.ViewBindings.findChildViewById(rootView2, R.id.pcShipmentReport);
                                    if (pcShipmentReport2 != null) {
                                        i = R.id.pcTariffReport;
                                        PieChart pcTariffReport2 = (PieChart) androidx.viewbinding.ViewBindings.findChildViewById(rootView2, R.id.pcTariffReport);
                                        if (pcTariffReport2 != null) {
                                            i = R.id.tvDashLine;
                                            TextView tvDashLine2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView2, R.id.tvDashLine);
                                            if (tvDashLine2 != null) {
                                                i = R.id.tvPaymentReportLabel;
                                                TextView tvPaymentReportLabel2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView2, R.id.tvPaymentReportLabel);
                                                if (tvPaymentReportLabel2 != null) {
                                                    i = R.id.tvShipmentReportLabel;
                                                    TextView tvShipmentReportLabel2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView2, R.id.tvShipmentReportLabel);
                                                    if (tvShipmentReportLabel2 != null) {
                                                        i = R.id.tvStatusLabel;
                                                        TextView tvStatusLabel2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView2, R.id.tvStatusLabel);
                                                        if (tvStatusLabel2 != null) {
                                                            i = R.id.tvSttNumber;
                                                            TextView tvSttNumber2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView2, R.id.tvSttNumber);
                                                            if (tvSttNumber2 != null) {
                                                                i = R.id.tvTariff;
                                                                TextView tvTariff2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView2, R.id.tvTariff);
                                                                if (tvTariff2 != null) {
                                                                    i = R.id.tvTariffLabel;
                                                                    TextView tvTariffLabel2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView2, R.id.tvTariffLabel);
                                                                    if (tvTariffLabel2 != null) {
                                                                        i = R.id.tvTotalStt;
                                                                        TextView tvTotalStt2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView2, R.id.tvTotalStt);
                                                                        if (tvTotalStt2 != null) {
                                                                            i = R.id.tvTotalTariff;
                                                                            TextView tvTotalTariff2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView2, R.id.tvTotalTariff);
                                                                            if (tvTotalTariff2 != null) {
                                                                                i = R.id.txtSeeDashboard;
                                                                                TextView txtSeeDashboard2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView2, R.id.txtSeeDashboard);
                                                                                if (txtSeeDashboard2 != null) {
                                                                                    // All nineteen lookups succeeded; container2 goes in
                                                                                    // twice, as the root and as the container field.
                                                                                    return new ReportFragmentBinding(container2, clPaymentReport2, clShipmentReport2, container2, cvContent2, ivEmptyState2, llReport2, llSelectedShipmentChart2, llSelectedTariffChart2, pcShipmentReport2, pcTariffReport2, tvDashLine2, tvPaymentReportLabel2, tvShipmentReportLabel2, tvStatusLabel2, tvSttNumber2, tvTariff2, tvTariffLabel2, tvTotalStt2, tvTotalTariff2, txtSeeDashboard2);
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName yields the package:type/entry
        // form, for example "com.quavivik.services.consumer:id/tvTariff" when tvTariff is
        // absent.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(i)));
    }

    /**
     * Returns the stored root, which is the same object as container when the binding was built
     * through bind.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
