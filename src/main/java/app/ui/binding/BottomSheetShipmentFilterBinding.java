/*
 * Holds direct references to the views of the shipment filter bottom sheet layout, so callers can
 * reach each filter item, date option, list and button without searching the tree again. Either
 * inflate builds the layout and hands its root to bind, or bind is called on a root that is
 * already inflated. bind looks up thirty-six child views by ID, casts each one to its expected
 * type, and passes them all to the constructor, which stores them in public final fields. A
 * missing child stops binding with a NullPointerException that names that ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quavivik.commonandroid.button.LPButton;
import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.common.widget.FilterItemView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for a [R.layout.bottom_sheet_shipment_filter_dialog_layout] view hierarchy.
 * Instances of this class may be used to access views in that hierarchy without repeated calls to findViewById.
 *
 * @see #bind(View).
 * @see #inflate(LayoutInflater, ViewGroup, boolean)
 */
public final class BottomSheetShipmentFilterBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts rootView to LinearLayout, so a root of another type fails
   * with ClassCastException rather than with the missing-view message. getRoot returns this same
   * reference.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * Each FilterItemView field holds one filter option found under rootView by its own ID. The
   * twelve of them share a type, so only their IDs and argument positions tell them apart.
   */
  @NonNull
  public final FilterItemView appFilter;

  /**
   * allDateRadio and chooseDateRadio come from separate RadioButton lookups. Nothing in this
   * binding groups them, so which one is checked is left to the code that uses the binding.
   */
  @NonNull
  public final RadioButton allDateRadio;

  @NonNull
  public final ConstraintLayout allDateLayout;

  @NonNull
  public final TextView allDateText;

  @NonNull
  public final View allDateSeparator;

  @NonNull
  public final LPButton applyButton;

  @NonNull
  public final FilterItemView bigpackFilter;

  @NonNull
  public final FilterItemView bosspackFilter;

  @NonNull
  public final RadioButton chooseDateRadio;

  @NonNull
  public final ConstraintLayout chooseDateLayout;

  @NonNull
  public final TextView chooseDateText;

  @NonNull
  public final View chooseDateSeparator;

  @NonNull
  public final FilterItemView corporateFilter;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final FilterItemView interpackFilter;

  @NonNull
  public final FilterItemView jagopackFilter;

  @NonNull
  public final FilterItemView jumbopackFilter;

  @NonNull
  public final FilterItemView marketplaceFilter;

  /**
   * Bound from R.id.rvTransactionType. The binding only holds the list and sets no adapter or
   * layout manager on it.
   */
  @NonNull
  public final RecyclerView transactionTypeList;

  @NonNull
  public final LinearLayout orderTypeLayout;

  @NonNull
  public final TextView orderTypeText;

  @NonNull
  public final FilterItemView onepackFilter;

  @NonNull
  public final FilterItemView partnershipFilter;

  @NonNull
  public final TextView productTypeText;

  @NonNull
  public final FilterItemView regpackFilter;

  @NonNull
  public final TextView resetFilterText;

  @NonNull
  public final FilterItemView sameDayFilter;

  @NonNull
  public final TextView selectedTransactionDateText;

  @NonNull
  public final LinearLayout shipmentTypeLayout;

  @NonNull
  public final TextView shipmentTypeText;

  /**
   * swipeView and the three separators are looked up as plain View, so bind applies no cast to
   * them and accepts any view type that carries their IDs.
   */
  @NonNull
  public final View swipeView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout transactionDateLayout;

  @NonNull
  public final View transactionDateSeparator;

  @NonNull
  public final TextView transactionDateText;

  /**
   * Parameters come in a different order from the field declarations, grouped by view type. bind
   * must pass arguments in exactly this order, because a shift among same-typed parameters, such
   * as allDateText and chooseDateText, still compiles but stores the wrong view in each field.
   */
  public BottomSheetShipmentFilterBinding(@NonNull LinearLayout rootView,
      @NonNull LPButton applyButton, @NonNull ConstraintLayout allDateLayout,
      @NonNull ConstraintLayout chooseDateLayout, @NonNull ConstraintLayout footerLayout,
      @NonNull ConstraintLayout headerLayout, @NonNull ConstraintLayout transactionDateLayout,
      @NonNull FilterItemView appFilter, @NonNull FilterItemView bigpackFilter,
      @NonNull FilterItemView bosspackFilter, @NonNull FilterItemView corporateFilter,
      @NonNull FilterItemView interpackFilter, @NonNull FilterItemView jagopackFilter,
      @NonNull FilterItemView jumbopackFilter, @NonNull FilterItemView marketplaceFilter,
      @NonNull FilterItemView onepackFilter, @NonNull FilterItemView partnershipFilter,
      @NonNull FilterItemView regpackFilter, @NonNull FilterItemView sameDayFilter,
      @NonNull LinearLayout orderTypeLayout, @NonNull LinearLayout shipmentTypeLayout,
      @NonNull RadioButton allDateRadio, @NonNull RadioButton chooseDateRadio,
      @NonNull RecyclerView transactionTypeList, @NonNull TextView allDateText,
      @NonNull TextView chooseDateText, @NonNull TextView orderTypeText,
      @NonNull TextView productTypeText, @NonNull TextView resetFilterText,
      @NonNull TextView selectedTransactionDateText, @NonNull TextView shipmentTypeText,
      @NonNull TextView titleText, @NonNull TextView transactionDateText,
      @NonNull View allDateSeparator, @NonNull View chooseDateSeparator, @NonNull View swipeView,
      @NonNull View transactionDateSeparator) {
    // Each argument is stored once in a final field, so the binding keeps these view references
    // for its lifetime and never refreshes them. Re-inflating the layout needs a new binding.
    this.root = rootView;
    this.appFilter = appFilter;
    this.allDateRadio = allDateRadio;
    this.allDateLayout = allDateLayout;
    this.allDateText = allDateText;
    this.allDateSeparator = allDateSeparator;
    this.applyButton = applyButton;
    this.bigpackFilter = bigpackFilter;
    this.bosspackFilter = bosspackFilter;
    this.chooseDateRadio = chooseDateRadio;
    this.chooseDateLayout = chooseDateLayout;
    this.chooseDateText = chooseDateText;
    this.chooseDateSeparator = chooseDateSeparator;
    this.corporateFilter = corporateFilter;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.interpackFilter = interpackFilter;
    this.jagopackFilter = jagopackFilter;
    this.jumbopackFilter = jumbopackFilter;
    this.marketplaceFilter = marketplaceFilter;
    this.transactionTypeList = transactionTypeList;
    this.orderTypeLayout = orderTypeLayout;
    this.orderTypeText = orderTypeText;
    this.onepackFilter = onepackFilter;
    this.partnershipFilter = partnershipFilter;
    this.productTypeText = productTypeText;
    this.regpackFilter = regpackFilter;
    this.resetFilterText = resetFilterText;
    this.sameDayFilter = sameDayFilter;
    this.selectedTransactionDateText = selectedTransactionDateText;
    this.shipmentTypeLayout = shipmentTypeLayout;
    this.shipmentTypeText = shipmentTypeText;
    this.swipeView = swipeView;
    this.titleText = titleText;
    this.transactionDateLayout = transactionDateLayout;
    this.transactionDateSeparator = transactionDateSeparator;
    this.transactionDateText = transactionDateText;
  }

  /**
   * Satisfies ViewBinding with a covariant LinearLayout return type, so callers can add the root
   * to a container or dialog without casting.
   */
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView
   * directly.
   */
  @NonNull
  public static BottomSheetShipmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use parent to build the root's
    // layout parameters while still returning this layout's own root. With true it would return
    // parent instead, and bind would receive parent rather than this layout's root.
    View root = inflater.inflate(R.layout.bottom_sheet_shipment_filter_dialog_layout, parent, false);
    // Attaching by hand after inflation gives the same result as attaching inside the inflater,
    // but keeps the returned view as this layout's root.
    if (attachToParent) {
      parent.addView(root);
    }
    // Because the returned root is bound here, a layout that lacks any required ID fails before
    // the caller receives a binding.
    return bind(root);
  }

  /**
   * Binds a hierarchy that is already inflated. rootView must itself be a LinearLayout and must
   * contain every required ID below it.
   */
  @NonNull
  public static BottomSheetShipmentFilterBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its ID.
    int id;
    // The labeled block replaces per-view error handling. Every failed lookup jumps to the same
    // two lines after the block, and the return inside is reached only when all thirty-six lookups
    // succeed.
    missingId: {
      // Assigning id before each lookup keeps it equal to the ID being searched, so after a break
      // id still names the missing view. Example: if btnApply and clAllDate are found but
      // clChoseDate is not, id holds R.id.clChoseDate when control leaves the block.
      id = R.id.btnApply;
      // The cast runs after the lookup. A view that exists under this ID but is not an LPButton
      // throws ClassCastException here instead of reaching the missing-view report.
      LPButton applyButton = (LPButton) ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.clAllDate;
      ConstraintLayout allDateLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (allDateLayout == null) {
        break missingId;
      }

      id = R.id.clChoseDate;
      ConstraintLayout chooseDateLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (chooseDateLayout == null) {
        break missingId;
      }

      id = R.id.clFooter;
      ConstraintLayout footerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.clHeader;
      ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.clTransactionDate;
      ConstraintLayout transactionDateLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (transactionDateLayout == null) {
        break missingId;
      }

      id = R.id.fivApp;
      FilterItemView appFilter = (FilterItemView) ViewBindings.findChildViewById(rootView, id);
      if (appFilter == null) {
        break missingId;
      }

      id = R.id.fivBigpack;
      FilterItemView bigpackFilter = (FilterItemView) ViewBindings.findChildViewById(rootView, id);
      if (bigpackFilter == null) {
        break missingId;
      }

      id = R.id.fivBosspack;
      FilterItemView bosspackFilter = (FilterItemView) ViewBindings.findChildViewById(rootView, id);
      if (bosspackFilter == null) {
        break missingId;
      }

      id = R.id.fivCorporate;
      FilterItemView corporateFilter = (FilterItemView) ViewBindings.findChildViewById(rootView, id);
      if (corporateFilter == null) {
        break missingId;
      }

      id = R.id.fivInterpack;
      FilterItemView interpackFilter = (FilterItemView) ViewBindings.findChildViewById(rootView, id);
      if (interpackFilter == null) {
        break missingId;
      }

      id = R.id.fivJagopack;
      FilterItemView jagopackFilter = (FilterItemView) ViewBindings.findChildViewById(rootView, id);
      if (jagopackFilter == null) {
        break missingId;
      }

      id = R.id.fivJumbopack;
      FilterItemView jumbopackFilter = (FilterItemView) ViewBindings.findChildViewById(rootView, id);
      if (jumbopackFilter == null) {
        break missingId;
      }

      id = R.id.fivMarketplace;
      FilterItemView marketplaceFilter = (FilterItemView) ViewBindings.findChildViewById(rootView, id);
      if (marketplaceFilter == null) {
        break missingId;
      }

      id = R.id.fivOnepack;
      FilterItemView onepackFilter = (FilterItemView) ViewBindings.findChildViewById(rootView, id);
      if (onepackFilter == null) {
        break missingId;
      }

      id = R.id.fivPartnership;
      FilterItemView partnershipFilter = (FilterItemView) ViewBindings.findChildViewById(rootView, id);
      if (partnershipFilter == null) {
        break missingId;
      }

      id = R.id.fivRegpack;
      FilterItemView regpackFilter = (FilterItemView) ViewBindings.findChildViewById(rootView, id);
      if (regpackFilter == null) {
        break missingId;
      }

      id = R.id.fivSameDay;
      FilterItemView sameDayFilter = (FilterItemView) ViewBindings.findChildViewById(rootView, id);
      if (sameDayFilter == null) {
        break missingId;
      }

      id = R.id.llOrderType;
      LinearLayout orderTypeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (orderTypeLayout == null) {
        break missingId;
      }

      id = R.id.llShipmentType;
      LinearLayout shipmentTypeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (shipmentTypeLayout == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of ID name rather than screen order. When several views
      // are absent, only the first one in this sequence is reported.
      id = R.id.rbAllDate;
      RadioButton allDateRadio = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (allDateRadio == null) {
        break missingId;
      }

      id = R.id.rbChoseDate;
      RadioButton chooseDateRadio = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (chooseDateRadio == null) {
        break missingId;
      }

      id = R.id.rvTransactionType;
      RecyclerView transactionTypeList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (transactionTypeList == null) {
        break missingId;
      }

      id = R.id.txtAllDate;
      TextView allDateText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (allDateText == null) {
        break missingId;
      }

      id = R.id.txtChoseDate;
      TextView chooseDateText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chooseDateText == null) {
        break missingId;
      }

      id = R.id.txtOrderType;
      TextView orderTypeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderTypeText == null) {
        break missingId;
      }

      id = R.id.txtProductType;
      TextView productTypeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (productTypeText == null) {
        break missingId;
      }

      id = R.id.txtResetFilter;
      TextView resetFilterText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (resetFilterText == null) {
        break missingId;
      }

      id = R.id.txtSelectedTransactionDate;
      TextView selectedTransactionDateText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (selectedTransactionDateText == null) {
        break missingId;
      }

      id = R.id.txtShipmentType;
      TextView shipmentTypeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shipmentTypeText == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.txtTransactionDate;
      TextView transactionDateText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (transactionDateText == null) {
        break missingId;
      }

      id = R.id.vAllDateSeparator;
      View allDateSeparator = ViewBindings.findChildViewById(rootView, id);
      if (allDateSeparator == null) {
        break missingId;
      }

      id = R.id.vChoseDateSeparator;
      View chooseDateSeparator = ViewBindings.findChildViewById(rootView, id);
      if (chooseDateSeparator == null) {
        break missingId;
      }

      id = R.id.vSwipe;
      View swipeView = ViewBindings.findChildViewById(rootView, id);
      if (swipeView == null) {
        break missingId;
      }

      id = R.id.vTransactionDateSeparator;
      View transactionDateSeparator = ViewBindings.findChildViewById(rootView, id);
      if (transactionDateSeparator == null) {
        break missingId;
      }

      // The root's type is first checked here, after all children are found, so a root that is not
      // a LinearLayout throws ClassCastException even when every ID is present. The arguments
      // follow the lookup order, which matches the constructor's parameter order.
      return new BottomSheetShipmentFilterBinding((LinearLayout) rootView, applyButton,
          allDateLayout, chooseDateLayout, footerLayout, headerLayout, transactionDateLayout,
          appFilter, bigpackFilter, bosspackFilter, corporateFilter, interpackFilter,
          jagopackFilter, jumbopackFilter, marketplaceFilter, onepackFilter, partnershipFilter,
          regpackFilter, sameDayFilter, orderTypeLayout, shipmentTypeLayout, allDateRadio,
          chooseDateRadio, transactionTypeList, allDateText, chooseDateText, orderTypeText,
          productTypeText, resetFilterText, selectedTransactionDateText, shipmentTypeText,
          titleText, transactionDateText, allDateSeparator, chooseDateSeparator, swipeView,
          transactionDateSeparator);
    }
    // Reached only through a break. getResourceName turns the integer ID into its full resource
    // name, so the message shows a package, type and entry name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind and inflate, so
    // callers can never get a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
