/*
 * Binds the dashboard_transaction_fragment layout into one object with a typed field for every
 * view it requires, including custom report section views, shimmer containers, lists and two
 * included sub-layouts. inflate creates the tree and passes its root to bind. bind looks up
 * twenty-nine children by id in alphabetical order of their ids and wraps the two included views
 * in their own bindings. It returns a binding only when every lookup succeeds; any absent view
 * stops the search and throws a NullPointerException naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.common.widget.ReportTransactionCodRevenueSectionView;
import com.quavivik.services.consumer.view.common.widget.ReportTransactionParcelPointGainAndSpendSectionView;
import com.quavivik.services.consumer.view.common.widget.ReportTransactionSectionView;

/**
 * ViewBinding for R.layout.dashboard_transaction_fragment
 */
public final class DashboardTransactionFragmentBinding implements ViewBinding {
  /**
   * The same object that bind received, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ReportTransactionCodRevenueSectionView cdCodRevenue;

  /**
   * This field and cdTransactionPayment share the ReportTransactionSectionView type and differ
   * only by the id each is found under. Their places in the constructor call must not be swapped,
   * because the compiler would accept it.
   */
  @NonNull
  public final ReportTransactionSectionView cdTransactionBalance;

  @NonNull
  public final ReportTransactionSectionView cdTransactionPayment;

  @NonNull
  public final ConstraintLayout clChartContent;

  @NonNull
  public final ConstraintLayout clTotalProfit;

  @NonNull
  public final ConstraintLayout clTotalShippingCostAndPeriodSection;

  /**
   * The view with id cvDailyReport must be an androidx CardView or a subclass for bind to succeed.
   */
  @NonNull
  public final CardView cvDailyReport;

  @NonNull
  public final LinearLayout flDailyReport;

  /**
   * Holds the FilterHeaderBinding that bind builds from the view with id headerSection, not that
   * view itself.
   */
  @NonNull
  public final FilterHeaderBinding headerSection;

  @NonNull
  public final ImageView ivTotalProfitBanner;

  @NonNull
  public final ImageView ivTotalProfitInfo;

  @NonNull
  public final LinearLayout llEmptyState;

  @NonNull
  public final LinearLayout llPeriod;

  @NonNull
  public final LinearLayout llShimmerOngkir;

  @NonNull
  public final LinearLayout llShimmerTotalProfit;

  @NonNull
  public final LinearLayout llTopOngkirReceiver;

  /**
   * Like headerSection, a nested ErrorPageBinding built from the view with id pageErrorView
   * instead of the raw view.
   */
  @NonNull
  public final ErrorPageBinding pageErrorView;

  /**
   * Custom section view found by id and stored as is; nothing in bind configures it.
   */
  @NonNull
  public final ReportTransactionParcelPointGainAndSpendSectionView rtParcelPointGainAndSpend;

  @NonNull
  public final RecyclerView rvDailyReceipt;

  @NonNull
  public final RecyclerView rvTopOngkir;

  /**
   * Found by id like the layouts above. The binding only stores it and does not start or stop any
   * shimmer.
   */
  @NonNull
  public final ShimmerFrameLayout sflHeaderOngkir;

  @NonNull
  public final ShimmerFrameLayout sflHeaderTotalProfit;

  @NonNull
  public final NestedScrollView svContent;

  /**
   * The six TextView fields from here on come from distinct ids, but share one type. Only the
   * argument order at the constructor call ties each field to its id.
   */
  @NonNull
  public final TextView txtPeriod;

  @NonNull
  public final TextView txtTopOngkirTitle;

  @NonNull
  public final TextView txtTotalProfitPoin;

  @NonNull
  public final TextView txtTotalProfitTitle;

  @NonNull
  public final TextView txtTotalShippingCost;

  @NonNull
  public final TextView txtTotalShippingCostLabel;

  /**
   * Takes already-resolved views in field order and only stores them. It does no lookup or null
   * check, so callers that skip bind must pass the right views themselves.
   */
  public DashboardTransactionFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ReportTransactionCodRevenueSectionView cdCodRevenue,
      @NonNull ReportTransactionSectionView cdTransactionBalance,
      @NonNull ReportTransactionSectionView cdTransactionPayment,
      @NonNull ConstraintLayout clChartContent, @NonNull ConstraintLayout clTotalProfit,
      @NonNull ConstraintLayout clTotalShippingCostAndPeriodSection, @NonNull CardView cvDailyReport,
      @NonNull LinearLayout flDailyReport, @NonNull FilterHeaderBinding headerSection,
      @NonNull ImageView ivTotalProfitBanner, @NonNull ImageView ivTotalProfitInfo,
      @NonNull LinearLayout llEmptyState, @NonNull LinearLayout llPeriod,
      @NonNull LinearLayout llShimmerOngkir, @NonNull LinearLayout llShimmerTotalProfit,
      @NonNull LinearLayout llTopOngkirReceiver, @NonNull ErrorPageBinding pageErrorView,
      @NonNull ReportTransactionParcelPointGainAndSpendSectionView rtParcelPointGainAndSpend,
      @NonNull RecyclerView rvDailyReceipt, @NonNull RecyclerView rvTopOngkir,
      @NonNull ShimmerFrameLayout sflHeaderOngkir,
      @NonNull ShimmerFrameLayout sflHeaderTotalProfit, @NonNull NestedScrollView svContent,
      @NonNull TextView txtPeriod, @NonNull TextView txtTopOngkirTitle,
      @NonNull TextView txtTotalProfitPoin, @NonNull TextView txtTotalProfitTitle,
      @NonNull TextView txtTotalShippingCost, @NonNull TextView txtTotalShippingCostLabel) {
    this.rootView = rootView;
    this.cdCodRevenue = cdCodRevenue;
    this.cdTransactionBalance = cdTransactionBalance;
    this.cdTransactionPayment = cdTransactionPayment;
    this.clChartContent = clChartContent;
    this.clTotalProfit = clTotalProfit;
    this.clTotalShippingCostAndPeriodSection = clTotalShippingCostAndPeriodSection;
    this.cvDailyReport = cvDailyReport;
    this.flDailyReport = flDailyReport;
    this.headerSection = headerSection;
    this.ivTotalProfitBanner = ivTotalProfitBanner;
    this.ivTotalProfitInfo = ivTotalProfitInfo;
    this.llEmptyState = llEmptyState;
    this.llPeriod = llPeriod;
    this.llShimmerOngkir = llShimmerOngkir;
    this.llShimmerTotalProfit = llShimmerTotalProfit;
    this.llTopOngkirReceiver = llTopOngkirReceiver;
    this.pageErrorView = pageErrorView;
    this.rtParcelPointGainAndSpend = rtParcelPointGainAndSpend;
    this.rvDailyReceipt = rvDailyReceipt;
    this.rvTopOngkir = rvTopOngkir;
    this.sflHeaderOngkir = sflHeaderOngkir;
    this.sflHeaderTotalProfit = sflHeaderTotalProfit;
    this.svContent = svContent;
    this.txtPeriod = txtPeriod;
    this.txtTopOngkirTitle = txtTopOngkirTitle;
    this.txtTotalProfitPoin = txtTotalProfitPoin;
    this.txtTotalProfitTitle = txtTotalProfitTitle;
    this.txtTotalShippingCost = txtTotalShippingCost;
    this.txtTotalShippingCostLabel = txtTotalShippingCostLabel;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardTransactionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for layout params but not attached. attachToParent true then adds it
    // and requires a non-null parent, since addView on null throws NullPointerException.
    View root = inflater.inflate(R.layout.dashboard_transaction_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflated tree still goes through the full set of checks in bind.
    return bind(root);
  }

  @NonNull
  public static DashboardTransactionFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Example: if the layout lacks llPeriod but has every earlier view, the lookups succeed
    // through llEmptyState and then llPeriod returns null. The break skips everything after it,
    // and the message names llPeriod's resource. Views later in the list are never checked, so a
    // second missing view appears only after the first is restored.
    missingId: {
      id = R.id.cdCodRevenue;
      // findChildViewById returns its generic type unchecked, so the assignment is where the class
      // is enforced. If the view with this id is not a ReportTransactionCodRevenueSectionView,
      // bind throws ClassCastException instead of the missing-view error. The same holds for every
      // typed lookup below.
      ReportTransactionCodRevenueSectionView cdCodRevenue = ViewBindings.findChildViewById(rootView, id);
      if (cdCodRevenue == null) {
        break missingId;
      }

      id = R.id.cdTransactionBalance;
      ReportTransactionSectionView cdTransactionBalance = ViewBindings.findChildViewById(rootView, id);
      if (cdTransactionBalance == null) {
        break missingId;
      }

      id = R.id.cdTransactionPayment;
      ReportTransactionSectionView cdTransactionPayment = ViewBindings.findChildViewById(rootView, id);
      if (cdTransactionPayment == null) {
        break missingId;
      }

      id = R.id.clChartContent;
      ConstraintLayout clChartContent = ViewBindings.findChildViewById(rootView, id);
      if (clChartContent == null) {
        break missingId;
      }

      id = R.id.clTotalProfit;
      ConstraintLayout clTotalProfit = ViewBindings.findChildViewById(rootView, id);
      if (clTotalProfit == null) {
        break missingId;
      }

      id = R.id.clTotalShippingCostAndPeriodSection;
      ConstraintLayout clTotalShippingCostAndPeriodSection = ViewBindings.findChildViewById(rootView, id);
      if (clTotalShippingCostAndPeriodSection == null) {
        break missingId;
      }

      id = R.id.cvDailyReport;
      CardView cvDailyReport = ViewBindings.findChildViewById(rootView, id);
      if (cvDailyReport == null) {
        break missingId;
      }

      id = R.id.flDailyReport;
      LinearLayout flDailyReport = ViewBindings.findChildViewById(rootView, id);
      if (flDailyReport == null) {
        break missingId;
      }

      // The include is first found as a plain View, so only its presence is checked here and not
      // its class.
      id = R.id.headerSection;
      View headerSection = ViewBindings.findChildViewById(rootView, id);
      if (headerSection == null) {
        break missingId;
      }
      // Runs before the remaining lookups while id still holds headerSection. An exception thrown
      // inside FilterHeaderBinding.bind is not caught, so it leaves this method directly and hides
      // any later missing view.
      FilterHeaderBinding binding_headerSection = FilterHeaderBinding.bind(headerSection);

      id = R.id.ivTotalProfitBanner;
      ImageView ivTotalProfitBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivTotalProfitBanner == null) {
        break missingId;
      }

      id = R.id.ivTotalProfitInfo;
      ImageView ivTotalProfitInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivTotalProfitInfo == null) {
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

      id = R.id.llShimmerOngkir;
      LinearLayout llShimmerOngkir = ViewBindings.findChildViewById(rootView, id);
      if (llShimmerOngkir == null) {
        break missingId;
      }

      id = R.id.llShimmerTotalProfit;
      LinearLayout llShimmerTotalProfit = ViewBindings.findChildViewById(rootView, id);
      if (llShimmerTotalProfit == null) {
        break missingId;
      }

      id = R.id.llTopOngkirReceiver;
      LinearLayout llTopOngkirReceiver = ViewBindings.findChildViewById(rootView, id);
      if (llTopOngkirReceiver == null) {
        break missingId;
      }

      // Found as a plain View, the same way as headerSection.
      id = R.id.pageErrorView;
      View pageErrorView = ViewBindings.findChildViewById(rootView, id);
      if (pageErrorView == null) {
        break missingId;
      }
      // Like the header binding, this runs before the lookups below, and nothing here catches its
      // exceptions.
      ErrorPageBinding binding_pageErrorView = ErrorPageBinding.bind(pageErrorView);

      id = R.id.rtParcelPointGainAndSpend;
      ReportTransactionParcelPointGainAndSpendSectionView rtParcelPointGainAndSpend = ViewBindings.findChildViewById(rootView, id);
      if (rtParcelPointGainAndSpend == null) {
        break missingId;
      }

      // rvDailyReceipt and rvTopOngkir are returned without adapters or layout managers; bind only
      // finds them.
      id = R.id.rvDailyReceipt;
      RecyclerView rvDailyReceipt = ViewBindings.findChildViewById(rootView, id);
      if (rvDailyReceipt == null) {
        break missingId;
      }

      id = R.id.rvTopOngkir;
      RecyclerView rvTopOngkir = ViewBindings.findChildViewById(rootView, id);
      if (rvTopOngkir == null) {
        break missingId;
      }

      id = R.id.sflHeaderOngkir;
      ShimmerFrameLayout sflHeaderOngkir = ViewBindings.findChildViewById(rootView, id);
      if (sflHeaderOngkir == null) {
        break missingId;
      }

      id = R.id.sflHeaderTotalProfit;
      ShimmerFrameLayout sflHeaderTotalProfit = ViewBindings.findChildViewById(rootView, id);
      if (sflHeaderTotalProfit == null) {
        break missingId;
      }

      id = R.id.svContent;
      NestedScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.txtPeriod;
      TextView txtPeriod = ViewBindings.findChildViewById(rootView, id);
      if (txtPeriod == null) {
        break missingId;
      }

      id = R.id.txtTopOngkirTitle;
      TextView txtTopOngkirTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTopOngkirTitle == null) {
        break missingId;
      }

      id = R.id.txtTotalProfitPoin;
      TextView txtTotalProfitPoin = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalProfitPoin == null) {
        break missingId;
      }

      id = R.id.txtTotalProfitTitle;
      TextView txtTotalProfitTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalProfitTitle == null) {
        break missingId;
      }

      id = R.id.txtTotalShippingCost;
      TextView txtTotalShippingCost = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalShippingCost == null) {
        break missingId;
      }

      id = R.id.txtTotalShippingCostLabel;
      TextView txtTotalShippingCostLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalShippingCostLabel == null) {
        break missingId;
      }

      // Passes the two nested bindings, not the raw included views, in the headerSection and
      // pageErrorView slots. The argument order must match the constructor's parameter order.
      return new DashboardTransactionFragmentBinding((ConstraintLayout) rootView, cdCodRevenue,
          cdTransactionBalance, cdTransactionPayment, clChartContent, clTotalProfit,
          clTotalShippingCostAndPeriodSection, cvDailyReport, flDailyReport, binding_headerSection,
          ivTotalProfitBanner, ivTotalProfitInfo, llEmptyState, llPeriod, llShimmerOngkir,
          llShimmerTotalProfit, llTopOngkirReceiver, binding_pageErrorView,
          rtParcelPointGainAndSpend, rvDailyReceipt, rvTopOngkir, sflHeaderOngkir,
          sflHeaderTotalProfit, svContent, txtPeriod, txtTopOngkirTitle, txtTotalProfitPoin,
          txtTotalProfitTitle, txtTotalShippingCost, txtTotalShippingCostLabel);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into the resource's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
