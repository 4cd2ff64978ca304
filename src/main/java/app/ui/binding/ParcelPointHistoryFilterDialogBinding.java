/*
 * Holds typed references to every view of the parcel point history filter dialog layout, so
 * callers reach its buttons, radio rows, lists and labels through fields instead of repeated
 * lookups. inflate builds the layout from its resource and hands the root to bind. bind finds each
 * required child by its resource id and passes them to the constructor, which simply stores them,
 * only when all thirty-one are present. A binding never changes once built, and getRoot exposes
 * the LinearLayout at the top of the layout. Any absent child makes bind throw before an instance
 * exists, so a half-filled binding is never returned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.commonandroid.button.LPButton;
import com.quavivik.services.consumer.R;

/**
 * Implements ViewBinding so code written against that interface can obtain the root through
 * getRoot without knowing the concrete layout.
 */
public final class ParcelPointHistoryFilterDialogBinding implements ViewBinding {
  /**
   * The outermost view of the layout; bind casts the view it receives to LinearLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LPButton applyButton;

  /**
   * Field names do not always follow the resource ids they come from: chooseDateLayout is looked
   * up as clChoseDate and lastSevenDaysLayout as clSevenDays, so search by id when tracing a view
   * back to the layout file.
   */
  @NonNull
  public final ConstraintLayout chooseDateLayout;

  @NonNull
  public final ConstraintLayout dateFilterLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout lastSixtyDaysLayout;

  @NonNull
  public final ConstraintLayout lastThirtyDaysLayout;

  @NonNull
  public final ConstraintLayout lastSevenDaysLayout;

  @NonNull
  public final ConstraintLayout transactionDateLayout;

  /**
   * Four separate radio buttons with no grouping object here; nothing in this class keeps at most
   * one of them checked, so that rule, if wanted, belongs to the caller or the layout.
   */
  @NonNull
  public final RadioButton chooseDateRadio;

  @NonNull
  public final RadioButton lastSevenDaysRadio;

  @NonNull
  public final RadioButton lastSixtyDaysRadio;

  @NonNull
  public final RadioButton lastThirtyDaysRadio;

  /**
   * Both lists are handed over without adapters or layout managers; the caller must attach those
   * before either list shows rows.
   */
  @NonNull
  public final RecyclerView shipmentTypeList;

  @NonNull
  public final RecyclerView transactionTypeList;

  @NonNull
  public final TextView chooseDateText;

  @NonNull
  public final TextView lastSixtyDaysText;

  @NonNull
  public final TextView lastThirtyDaysText;

  @NonNull
  public final TextView resetFilterText;

  @NonNull
  public final TextView seeAllText;

  @NonNull
  public final TextView selectedTransactionDateText;

  @NonNull
  public final TextView shipmentTypeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView transactionDateText;

  @NonNull
  public final TextView transactionTypeText;

  /**
   * Separator and swipe views are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View chooseDateSeparator;

  @NonNull
  public final View lastSevenDaysSeparator;

  @NonNull
  public final View lastSixtyDaysSeparator;

  @NonNull
  public final View lastThirtyDaysSeparator;

  @NonNull
  public final View swipeView;

  @NonNull
  public final View transactionDateSeparator;

  /**
   * Stores each reference as given with no checks; the NonNull annotations guide tools and are not
   * enforced at run time, so callers other than bind must pass real views themselves.
   */
  public ParcelPointHistoryFilterDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LPButton applyButton, @NonNull ConstraintLayout chooseDateLayout,
      @NonNull ConstraintLayout dateFilterLayout, @NonNull ConstraintLayout footerLayout,
      @NonNull ConstraintLayout headerLayout, @NonNull ConstraintLayout lastSixtyDaysLayout,
      @NonNull ConstraintLayout lastThirtyDaysLayout, @NonNull ConstraintLayout lastSevenDaysLayout,
      @NonNull ConstraintLayout transactionDateLayout, @NonNull RadioButton chooseDateRadio,
      @NonNull RadioButton lastSevenDaysRadio, @NonNull RadioButton lastSixtyDaysRadio,
      @NonNull RadioButton lastThirtyDaysRadio, @NonNull RecyclerView shipmentTypeList,
      @NonNull RecyclerView transactionTypeList, @NonNull TextView chooseDateText,
      @NonNull TextView lastSixtyDaysText, @NonNull TextView lastThirtyDaysText,
      @NonNull TextView resetFilterText, @NonNull TextView seeAllText,
      @NonNull TextView selectedTransactionDateText, @NonNull TextView shipmentTypeText,
      @NonNull TextView titleText, @NonNull TextView transactionDateText,
      @NonNull TextView transactionTypeText, @NonNull View chooseDateSeparator,
      @NonNull View lastSevenDaysSeparator, @NonNull View lastSixtyDaysSeparator,
      @NonNull View lastThirtyDaysSeparator, @NonNull View swipeView,
      @NonNull View transactionDateSeparator) {
    this.root = rootView;
    this.applyButton = applyButton;
    this.chooseDateLayout = chooseDateLayout;
    this.dateFilterLayout = dateFilterLayout;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.lastSixtyDaysLayout = lastSixtyDaysLayout;
    this.lastThirtyDaysLayout = lastThirtyDaysLayout;
    this.lastSevenDaysLayout = lastSevenDaysLayout;
    this.transactionDateLayout = transactionDateLayout;
    this.chooseDateRadio = chooseDateRadio;
    this.lastSevenDaysRadio = lastSevenDaysRadio;
    this.lastSixtyDaysRadio = lastSixtyDaysRadio;
    this.lastThirtyDaysRadio = lastThirtyDaysRadio;
    this.shipmentTypeList = shipmentTypeList;
    this.transactionTypeList = transactionTypeList;
    this.chooseDateText = chooseDateText;
    this.lastSixtyDaysText = lastSixtyDaysText;
    this.lastThirtyDaysText = lastThirtyDaysText;
    this.resetFilterText = resetFilterText;
    this.seeAllText = seeAllText;
    this.selectedTransactionDateText = selectedTransactionDateText;
    this.shipmentTypeText = shipmentTypeText;
    this.titleText = titleText;
    this.transactionDateText = transactionDateText;
    this.transactionTypeText = transactionTypeText;
    this.chooseDateSeparator = chooseDateSeparator;
    this.lastSevenDaysSeparator = lastSevenDaysSeparator;
    this.lastSixtyDaysSeparator = lastSixtyDaysSeparator;
    this.lastThirtyDaysSeparator = lastThirtyDaysSeparator;
    this.swipeView = swipeView;
    this.transactionDateSeparator = transactionDateSeparator;
  }

  /**
   * Returns the same LinearLayout stored at construction; no view is created or looked up here.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ParcelPointHistoryFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the inflater return the layout's own root rather
    // than the parent, which bind needs; passing parent still lets the root receive layout
    // parameters suited to that parent. When attachToParent is true the root is added by hand
    // below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.parcel_point_history_filter_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParcelPointHistoryFilterDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // The labeled block lets any failed lookup leave with break, skipping the return and landing
    // on the throw with id still holding the last id tried. For example, if the footer layout is
    // absent, the apply button, chosen-date layout and date filter layout are found first, id is
    // then set to R.id.clFooter, the lookup returns null, and the exception message ends with that
    // id's resource name; later ids are never checked.
    missingId: {
      id = R.id.btnApply;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when none matches; the result is assigned straight to the field's type, so a view with the
      // right id but a different class fails with a ClassCastException rather than a null.
      LPButton applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.clChoseDate;
      ConstraintLayout chooseDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (chooseDateLayout == null) {
        break missingId;
      }

      id = R.id.clDateFilter;
      ConstraintLayout dateFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateFilterLayout == null) {
        break missingId;
      }

      id = R.id.clFooter;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.clHeader;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.clLastSixtyDays;
      ConstraintLayout lastSixtyDaysLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastSixtyDaysLayout == null) {
        break missingId;
      }

      id = R.id.clLastThirtyDays;
      ConstraintLayout lastThirtyDaysLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastThirtyDaysLayout == null) {
        break missingId;
      }

      id = R.id.clSevenDays;
      ConstraintLayout lastSevenDaysLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastSevenDaysLayout == null) {
        break missingId;
      }

      id = R.id.clTransactionDate;
      ConstraintLayout transactionDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (transactionDateLayout == null) {
        break missingId;
      }

      id = R.id.rbChoseDate;
      RadioButton chooseDateRadio = ViewBindings.findChildViewById(rootView, id);
      if (chooseDateRadio == null) {
        break missingId;
      }

      id = R.id.rbLastSevenDays;
      RadioButton lastSevenDaysRadio = ViewBindings.findChildViewById(rootView, id);
      if (lastSevenDaysRadio == null) {
        break missingId;
      }

      id = R.id.rbLastSixtyDays;
      RadioButton lastSixtyDaysRadio = ViewBindings.findChildViewById(rootView, id);
      if (lastSixtyDaysRadio == null) {
        break missingId;
      }

      id = R.id.rbLastThirtyDays;
      RadioButton lastThirtyDaysRadio = ViewBindings.findChildViewById(rootView, id);
      if (lastThirtyDaysRadio == null) {
        break missingId;
      }

      id = R.id.rvShipmentType;
      RecyclerView shipmentTypeList = ViewBindings.findChildViewById(rootView, id);
      if (shipmentTypeList == null) {
        break missingId;
      }

      id = R.id.rvTransactionType;
      RecyclerView transactionTypeList = ViewBindings.findChildViewById(rootView, id);
      if (transactionTypeList == null) {
        break missingId;
      }

      id = R.id.txtChoseDate;
      TextView chooseDateText = ViewBindings.findChildViewById(rootView, id);
      if (chooseDateText == null) {
        break missingId;
      }

      id = R.id.txtLastSixtyDays;
      TextView lastSixtyDaysText = ViewBindings.findChildViewById(rootView, id);
      if (lastSixtyDaysText == null) {
        break missingId;
      }

      id = R.id.txtLastThirtyDays;
      TextView lastThirtyDaysText = ViewBindings.findChildViewById(rootView, id);
      if (lastThirtyDaysText == null) {
        break missingId;
      }

      id = R.id.txtResetFilter;
      TextView resetFilterText = ViewBindings.findChildViewById(rootView, id);
      if (resetFilterText == null) {
        break missingId;
      }

      id = R.id.txtSeeAll;
      TextView seeAllText = ViewBindings.findChildViewById(rootView, id);
      if (seeAllText == null) {
        break missingId;
      }

      id = R.id.txtSelectedTransactionDate;
      TextView selectedTransactionDateText = ViewBindings.findChildViewById(rootView, id);
      if (selectedTransactionDateText == null) {
        break missingId;
      }

      id = R.id.txtShipmentType;
      TextView shipmentTypeText = ViewBindings.findChildViewById(rootView, id);
      if (shipmentTypeText == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.txtTransactionDate;
      TextView transactionDateText = ViewBindings.findChildViewById(rootView, id);
      if (transactionDateText == null) {
        break missingId;
      }

      id = R.id.txtTransactionType;
      TextView transactionTypeText = ViewBindings.findChildViewById(rootView, id);
      if (transactionTypeText == null) {
        break missingId;
      }

      id = R.id.vChoseDateSeparator;
      View chooseDateSeparator = ViewBindings.findChildViewById(rootView, id);
      if (chooseDateSeparator == null) {
        break missingId;
      }

      id = R.id.vLastSevenDaysSeparator;
      View lastSevenDaysSeparator = ViewBindings.findChildViewById(rootView, id);
      if (lastSevenDaysSeparator == null) {
        break missingId;
      }

      id = R.id.vLastSixtyDaysSeparator;
      View lastSixtyDaysSeparator = ViewBindings.findChildViewById(rootView, id);
      if (lastSixtyDaysSeparator == null) {
        break missingId;
      }

      id = R.id.vLastThirtyDaysSeparator;
      View lastThirtyDaysSeparator = ViewBindings.findChildViewById(rootView, id);
      if (lastThirtyDaysSeparator == null) {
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

      // Reached only when all thirty-one lookups succeeded; the cast throws ClassCastException if
      // the root passed in is not a LinearLayout.
      return new ParcelPointHistoryFilterDialogBinding((LinearLayout) rootView, applyButton,
          chooseDateLayout, dateFilterLayout, footerLayout, headerLayout, lastSixtyDaysLayout,
          lastThirtyDaysLayout, lastSevenDaysLayout, transactionDateLayout, chooseDateRadio,
          lastSevenDaysRadio, lastSixtyDaysRadio, lastThirtyDaysRadio, shipmentTypeList,
          transactionTypeList, chooseDateText, lastSixtyDaysText, lastThirtyDaysText,
          resetFilterText, seeAllText, selectedTransactionDateText, shipmentTypeText, titleText,
          transactionDateText, transactionTypeText, chooseDateSeparator, lastSevenDaysSeparator,
          lastSixtyDaysSeparator, lastThirtyDaysSeparator, swipeView, transactionDateSeparator);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message names
    // the view; it throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
