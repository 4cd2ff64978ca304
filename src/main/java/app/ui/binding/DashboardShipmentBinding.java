/*
 * Wraps the dashboard_shipment_fragment layout. It exposes a filter header, a period row, two
 * cards, a pie chart with its label, three lists, a receipt total, an empty state and an included
 * error page. It also exposes four category blocks named pickup, pickupCod, dropOff and
 * dropOffCod, each with a container, dot, rank image, label and total. inflate builds the tree and
 * passes its root to bind. bind runs 38 id lookups in a fixed order and wraps the two included
 * layouts in nested bindings. It then builds the object, or throws naming the first missing id.
 * Every field is final and set once by the constructor.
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

import com.github.mikephil.charting.charts.PieChart;
import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DashboardShipmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the view with id clContent, which bind casts to LinearLayout, so the layout must declare
   * that id on a LinearLayout.
   */
  @NonNull
  public final LinearLayout content;

  /**
   * dropOff, dropOffCod, pickup and pickupCod hold the clDropOff, clDropOffCod, clPickup and
   * clPickupCod containers. Each name prefix recurs in a dot, rank image, label and total field
   * below.
   */
  @NonNull
  public final ConstraintLayout dropOff;

  @NonNull
  public final ConstraintLayout dropOffCod;

  @NonNull
  public final ConstraintLayout pickup;

  @NonNull
  public final ConstraintLayout pickupCod;

  /**
   * Cards with ids cvDailyShipment and cvShipmentType.
   */
  @NonNull
  public final CardView dailyShipmentCard;

  @NonNull
  public final CardView shipmentTypeCard;

  /**
   * The dot fields are typed as plain View because bind stores them without a cast, so any view
   * type under those ids is accepted.
   */
  @NonNull
  public final View dropOffCodDot;

  @NonNull
  public final View dropOffDot;

  /**
   * Nested binding for the layout included under id headerSection. The include root itself is not
   * kept as a field.
   */
  @NonNull
  public final FilterHeaderBinding header;

  /**
   * Rank images with ids ivDropOffCodRank, ivDropOffRank, ivPickupCodRank and ivPickupRank.
   */
  @NonNull
  public final ImageView dropOffCodRank;

  @NonNull
  public final ImageView dropOffRank;

  @NonNull
  public final ImageView pickupCodRank;

  @NonNull
  public final ImageView pickupRank;

  /**
   * chartContent and emptyState come from llChartContent and llEmptyState. period and shipmentType
   * come from llPeriod and llShipmentType.
   */
  @NonNull
  public final LinearLayout chartContent;

  @NonNull
  public final LinearLayout emptyState;

  @NonNull
  public final LinearLayout period;

  @NonNull
  public final LinearLayout shipmentType;

  /**
   * Nested binding for the included pageErrorView layout, built by ErrorPageBinding.bind.
   */
  @NonNull
  public final ErrorPageBinding pageError;

  @NonNull
  public final View pickupCodDot;

  @NonNull
  public final View pickupDot;

  /**
   * The three lists come from rvDailyReceipt, rvProductType and rvTopRoute. bind only looks them
   * up and sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView dailyReceipt;

  @NonNull
  public final RecyclerView productType;

  @NonNull
  public final RecyclerView topRoute;

  /**
   * PieChart from the imported charting library, found under id shipmentTypeChart.
   */
  @NonNull
  public final PieChart shipmentTypeChart;

  /**
   * Scroll container with id svContent.
   */
  @NonNull
  public final NestedScrollView scrollContent;

  /**
   * Each label field maps to a txt...Label id, and each total field to a txt...TotalShipment id.
   * For example, dropOffCodTotal comes from txtDropOffCodTotalShipment.
   */
  @NonNull
  public final TextView dropOffCodLabel;

  @NonNull
  public final TextView dropOffCodTotal;

  @NonNull
  public final TextView dropOffLabel;

  @NonNull
  public final TextView dropOffTotal;

  /**
   * Text with id txtPeriod, kept apart from the period layout field.
   */
  @NonNull
  public final TextView periodText;

  @NonNull
  public final TextView pickupCodLabel;

  @NonNull
  public final TextView pickupCodTotal;

  @NonNull
  public final TextView pickupLabel;

  @NonNull
  public final TextView pickupTotal;

  @NonNull
  public final TextView shipmentTypeChartLabel;

  /**
   * totalReceipt and totalReceiptLabel come from txtTotalReceipt and txtTotalReceiptLabel.
   */
  @NonNull
  public final TextView totalReceipt;

  @NonNull
  public final TextView totalReceiptLabel;

  /**
   * Takes 39 arguments, rootView first, then the others in field order. Twelve are TextViews and
   * several are ConstraintLayouts, Views or RecyclerViews, so swapping two of one type still
   * compiles but wires the wrong view to a field. The constructor does no checks of its own;
   * bind's null checks are what satisfy the NonNull annotations.
   */
  public DashboardShipmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout content, @NonNull ConstraintLayout dropOff,
      @NonNull ConstraintLayout dropOffCod, @NonNull ConstraintLayout pickup,
      @NonNull ConstraintLayout pickupCod, @NonNull CardView dailyShipmentCard,
      @NonNull CardView shipmentTypeCard, @NonNull View dropOffCodDot, @NonNull View dropOffDot,
      @NonNull FilterHeaderBinding header, @NonNull ImageView dropOffCodRank,
      @NonNull ImageView dropOffRank, @NonNull ImageView pickupCodRank,
      @NonNull ImageView pickupRank, @NonNull LinearLayout chartContent,
      @NonNull LinearLayout emptyState, @NonNull LinearLayout period,
      @NonNull LinearLayout shipmentType, @NonNull ErrorPageBinding pageError,
      @NonNull View pickupCodDot, @NonNull View pickupDot, @NonNull RecyclerView dailyReceipt,
      @NonNull RecyclerView productType, @NonNull RecyclerView topRoute,
      @NonNull PieChart shipmentTypeChart, @NonNull NestedScrollView scrollContent,
      @NonNull TextView dropOffCodLabel, @NonNull TextView dropOffCodTotal,
      @NonNull TextView dropOffLabel, @NonNull TextView dropOffTotal, @NonNull TextView periodText,
      @NonNull TextView pickupCodLabel, @NonNull TextView pickupCodTotal,
      @NonNull TextView pickupLabel, @NonNull TextView pickupTotal,
      @NonNull TextView shipmentTypeChartLabel, @NonNull TextView totalReceipt,
      @NonNull TextView totalReceiptLabel) {
    this.rootView = rootView;
    this.content = content;
    this.dropOff = dropOff;
    this.dropOffCod = dropOffCod;
    this.pickup = pickup;
    this.pickupCod = pickupCod;
    this.dailyShipmentCard = dailyShipmentCard;
    this.shipmentTypeCard = shipmentTypeCard;
    this.dropOffCodDot = dropOffCodDot;
    this.dropOffDot = dropOffDot;
    this.header = header;
    this.dropOffCodRank = dropOffCodRank;
    this.dropOffRank = dropOffRank;
    this.pickupCodRank = pickupCodRank;
    this.pickupRank = pickupRank;
    this.chartContent = chartContent;
    this.emptyState = emptyState;
    this.period = period;
    this.shipmentType = shipmentType;
    this.pageError = pageError;
    this.pickupCodDot = pickupCodDot;
    this.pickupDot = pickupDot;
    this.dailyReceipt = dailyReceipt;
    this.productType = productType;
    this.topRoute = topRoute;
    this.shipmentTypeChart = shipmentTypeChart;
    this.scrollContent = scrollContent;
    this.dropOffCodLabel = dropOffCodLabel;
    this.dropOffCodTotal = dropOffCodTotal;
    this.dropOffLabel = dropOffLabel;
    this.dropOffTotal = dropOffTotal;
    this.periodText = periodText;
    this.pickupCodLabel = pickupCodLabel;
    this.pickupCodTotal = pickupCodTotal;
    this.pickupLabel = pickupLabel;
    this.pickupTotal = pickupTotal;
    this.shipmentTypeChartLabel = shipmentTypeChartLabel;
    this.totalReceipt = totalReceipt;
    this.totalReceiptLabel = totalReceiptLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardShipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, which bind needs, rather than
    // the parent. A true attachToParent therefore requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.dashboard_shipment_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardShipmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so a jump out of the block leaves it on the failing id
    // for the shared throw. For example, if clContent through clPickup are found but clPickupCod
    // is not, the message names clPickupCod and the later lookups never run.
    missingId: {
      id = R.id.clContent;
      LinearLayout content = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.clDropOff;
      ConstraintLayout dropOff = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (dropOff == null) {
        break missingId;
      }

      id = R.id.clDropOffCod;
      ConstraintLayout dropOffCod = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (dropOffCod == null) {
        break missingId;
      }

      id = R.id.clPickup;
      ConstraintLayout pickup = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (pickup == null) {
        break missingId;
      }

      id = R.id.clPickupCod;
      ConstraintLayout pickupCod = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (pickupCod == null) {
        break missingId;
      }

      id = R.id.cvDailyShipment;
      CardView dailyShipmentCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (dailyShipmentCard == null) {
        break missingId;
      }

      id = R.id.cvShipmentType;
      CardView shipmentTypeCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (shipmentTypeCard == null) {
        break missingId;
      }

      // No cast is applied to the dot views, so only their presence is checked.
      id = R.id.dropOffCodDot;
      View dropOffCodDot = ViewBindings.findChildViewById(rootView, id);
      if (dropOffCodDot == null) {
        break missingId;
      }

      id = R.id.dropOffDot;
      View dropOffDot = ViewBindings.findChildViewById(rootView, id);
      if (dropOffDot == null) {
        break missingId;
      }

      // The header is an included layout. bind first checks that its root exists, then passes that
      // root to FilterHeaderBinding.bind.
      id = R.id.headerSection;
      View headerSection = ViewBindings.findChildViewById(rootView, id);
      if (headerSection == null) {
        break missingId;
      }
      // The nested binding is built as soon as the include is found. If a later id turns out
      // missing, the throw discards it along with the rest.
      FilterHeaderBinding header = FilterHeaderBinding.bind(headerSection);

      id = R.id.ivDropOffCodRank;
      ImageView dropOffCodRank = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dropOffCodRank == null) {
        break missingId;
      }

      id = R.id.ivDropOffRank;
      ImageView dropOffRank = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dropOffRank == null) {
        break missingId;
      }

      id = R.id.ivPickupCodRank;
      ImageView pickupCodRank = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pickupCodRank == null) {
        break missingId;
      }

      id = R.id.ivPickupRank;
      ImageView pickupRank = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pickupRank == null) {
        break missingId;
      }

      id = R.id.llChartContent;
      LinearLayout chartContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (chartContent == null) {
        break missingId;
      }

      id = R.id.llEmptyState;
      LinearLayout emptyState = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.llPeriod;
      LinearLayout period = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (period == null) {
        break missingId;
      }

      id = R.id.llShipmentType;
      LinearLayout shipmentType = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (shipmentType == null) {
        break missingId;
      }

      // Same include pattern as the header: the error page root is found, then wrapped by
      // ErrorPageBinding.bind.
      id = R.id.pageErrorView;
      View pageErrorView = ViewBindings.findChildViewById(rootView, id);
      if (pageErrorView == null) {
        break missingId;
      }
      ErrorPageBinding pageError = ErrorPageBinding.bind(pageErrorView);

      id = R.id.pickupCodDot;
      View pickupCodDot = ViewBindings.findChildViewById(rootView, id);
      if (pickupCodDot == null) {
        break missingId;
      }

      id = R.id.pickupDot;
      View pickupDot = ViewBindings.findChildViewById(rootView, id);
      if (pickupDot == null) {
        break missingId;
      }

      id = R.id.rvDailyReceipt;
      RecyclerView dailyReceipt = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (dailyReceipt == null) {
        break missingId;
      }

      id = R.id.rvProductType;
      RecyclerView productType = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (productType == null) {
        break missingId;
      }

      id = R.id.rvTopRoute;
      RecyclerView topRoute = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (topRoute == null) {
        break missingId;
      }

      id = R.id.shipmentTypeChart;
      // A view under this id that is not a PieChart makes the cast throw ClassCastException
      // instead of reaching the missing-view message.
      PieChart shipmentTypeChart = (PieChart) ViewBindings.findChildViewById(rootView, id);
      if (shipmentTypeChart == null) {
        break missingId;
      }

      id = R.id.svContent;
      NestedScrollView scrollContent = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.txtDropOffCodLabel;
      TextView dropOffCodLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dropOffCodLabel == null) {
        break missingId;
      }

      id = R.id.txtDropOffCodTotalShipment;
      TextView dropOffCodTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dropOffCodTotal == null) {
        break missingId;
      }

      id = R.id.txtDropOffLabel;
      TextView dropOffLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dropOffLabel == null) {
        break missingId;
      }

      id = R.id.txtDropOffTotalShipment;
      TextView dropOffTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dropOffTotal == null) {
        break missingId;
      }

      id = R.id.txtPeriod;
      TextView periodText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (periodText == null) {
        break missingId;
      }

      id = R.id.txtPickupCodLabel;
      TextView pickupCodLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pickupCodLabel == null) {
        break missingId;
      }

      id = R.id.txtPickupCodTotalShipment;
      TextView pickupCodTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pickupCodTotal == null) {
        break missingId;
      }

      id = R.id.txtPickupLabel;
      TextView pickupLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pickupLabel == null) {
        break missingId;
      }

      id = R.id.txtPickupTotalShipment;
      TextView pickupTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pickupTotal == null) {
        break missingId;
      }

      id = R.id.txtShipmentTypeChartLabel;
      TextView shipmentTypeChartLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shipmentTypeChartLabel == null) {
        break missingId;
      }

      id = R.id.txtTotalReceipt;
      TextView totalReceipt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalReceipt == null) {
        break missingId;
      }

      id = R.id.txtTotalReceiptLabel;
      TextView totalReceiptLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalReceiptLabel == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list exactly. rootView is cast to
      // ConstraintLayout, so a different root type in the layout throws ClassCastException.
      return new DashboardShipmentBinding((ConstraintLayout) rootView, content, dropOff, dropOffCod,
          pickup, pickupCod, dailyShipmentCard, shipmentTypeCard, dropOffCodDot, dropOffDot, header,
          dropOffCodRank, dropOffRank, pickupCodRank, pickupRank, chartContent, emptyState, period,
          shipmentType, pageError, pickupCodDot, pickupDot, dailyReceipt, productType, topRoute,
          shipmentTypeChart, scrollContent, dropOffCodLabel, dropOffCodTotal, dropOffLabel,
          dropOffTotal, periodText, pickupCodLabel, pickupCodTotal, pickupLabel, pickupTotal,
          shipmentTypeChartLabel, totalReceipt, totalReceiptLabel);
    }
    // getResourceName turns the numeric id into its full name, giving a message such as
    // package:id/txtPeriod rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
