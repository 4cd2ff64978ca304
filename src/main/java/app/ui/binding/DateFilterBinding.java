/*
 * Binds a date-filter view tree with a ConstraintLayout root to twenty typed child fields. These
 * are five ConstraintLayout containers, four RadioButtons, six TextViews and five plain separator
 * Views. Only bind is provided, so the caller supplies an already inflated root. bind finds each
 * child by ID in declaration order and returns a fully populated binding only if every lookup
 * succeeds. Otherwise it throws an exception that names the first ID it could not resolve.
 * Selecting among the radio buttons and reacting to taps is left to the code that holds this
 * binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

public final class DateFilterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The five cl fields are found as ConstraintLayout. A view that has the right ID but is of
   * another class fails with ClassCastException at assignment, not with the missing-view error.
   */
  @NonNull
  public final ConstraintLayout clChoseDate;

  @NonNull
  public final ConstraintLayout clLastSixtyDays;

  @NonNull
  public final ConstraintLayout clLastThirtyDays;

  @NonNull
  public final ConstraintLayout clSevenDays;

  @NonNull
  public final ConstraintLayout clTransactionDate;

  /**
   * The four rb fields are typed RadioButton. Which one is checked, and keeping the others
   * unchecked, is not handled here.
   */
  @NonNull
  public final RadioButton rbChoseDate;

  @NonNull
  public final RadioButton rbLastSevenDays;

  @NonNull
  public final RadioButton rbLastSixtyDays;

  @NonNull
  public final RadioButton rbLastThirtyDays;

  /**
   * The six txt fields are typed TextView, so callers can set their text directly without casting.
   */
  @NonNull
  public final TextView txtChoseDate;

  @NonNull
  public final TextView txtLastSixtyDays;

  @NonNull
  public final TextView txtLastThirtyDays;

  @NonNull
  public final TextView txtSeeAll;

  @NonNull
  public final TextView txtSelectedTransactionDate;

  @NonNull
  public final TextView txtTransactionDate;

  /**
   * The five separator fields are typed only as View, so any view class with these IDs satisfies
   * the lookup.
   */
  @NonNull
  public final View vChoseDateSeparator;

  @NonNull
  public final View vLastSevenDaysSeparator;

  @NonNull
  public final View vLastSixtyDaysSeparator;

  @NonNull
  public final View vLastThirtyDaysSeparator;

  @NonNull
  public final View vTransactionDateSeparator;

  /**
   * Stores the twenty views exactly as passed and performs no lookup or check. Building through
   * bind is what guarantees that each field comes from the layout.
   */
  public DateFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clChoseDate, @NonNull ConstraintLayout clLastSixtyDays,
      @NonNull ConstraintLayout clLastThirtyDays, @NonNull ConstraintLayout clSevenDays,
      @NonNull ConstraintLayout clTransactionDate, @NonNull RadioButton rbChoseDate,
      @NonNull RadioButton rbLastSevenDays, @NonNull RadioButton rbLastSixtyDays,
      @NonNull RadioButton rbLastThirtyDays, @NonNull TextView txtChoseDate,
      @NonNull TextView txtLastSixtyDays, @NonNull TextView txtLastThirtyDays,
      @NonNull TextView txtSeeAll, @NonNull TextView txtSelectedTransactionDate,
      @NonNull TextView txtTransactionDate, @NonNull View vChoseDateSeparator,
      @NonNull View vLastSevenDaysSeparator, @NonNull View vLastSixtyDaysSeparator,
      @NonNull View vLastThirtyDaysSeparator, @NonNull View vTransactionDateSeparator) {
    this.rootView = rootView;
    this.clChoseDate = clChoseDate;
    this.clLastSixtyDays = clLastSixtyDays;
    this.clLastThirtyDays = clLastThirtyDays;
    this.clSevenDays = clSevenDays;
    this.clTransactionDate = clTransactionDate;
    this.rbChoseDate = rbChoseDate;
    this.rbLastSevenDays = rbLastSevenDays;
    this.rbLastSixtyDays = rbLastSixtyDays;
    this.rbLastThirtyDays = rbLastThirtyDays;
    this.txtChoseDate = txtChoseDate;
    this.txtLastSixtyDays = txtLastSixtyDays;
    this.txtLastThirtyDays = txtLastThirtyDays;
    this.txtSeeAll = txtSeeAll;
    this.txtSelectedTransactionDate = txtSelectedTransactionDate;
    this.txtTransactionDate = txtTransactionDate;
    this.vChoseDateSeparator = vChoseDateSeparator;
    this.vLastSevenDaysSeparator = vLastSevenDaysSeparator;
    this.vLastSixtyDaysSeparator = vLastSixtyDaysSeparator;
    this.vLastThirtyDaysSeparator = vLastThirtyDaysSeparator;
    this.vTransactionDateSeparator = vTransactionDateSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateFilterBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup a single exit. id is set before each search, so
    // after a break it names the child that was not found.
    missingId: {
      // Containers are resolved first, then radio buttons, then texts, then separators, matching
      // the field order. If both clSevenDays and txtSeeAll are absent, the error reports
      // clSevenDays.
      id = R.id.clChoseDate;
      ConstraintLayout clChoseDate = ViewBindings.findChildViewById(rootView, id);
      if (clChoseDate == null) {
        break missingId;
      }

      id = R.id.clLastSixtyDays;
      ConstraintLayout clLastSixtyDays = ViewBindings.findChildViewById(rootView, id);
      if (clLastSixtyDays == null) {
        break missingId;
      }

      id = R.id.clLastThirtyDays;
      ConstraintLayout clLastThirtyDays = ViewBindings.findChildViewById(rootView, id);
      if (clLastThirtyDays == null) {
        break missingId;
      }

      id = R.id.clSevenDays;
      ConstraintLayout clSevenDays = ViewBindings.findChildViewById(rootView, id);
      if (clSevenDays == null) {
        break missingId;
      }

      id = R.id.clTransactionDate;
      ConstraintLayout clTransactionDate = ViewBindings.findChildViewById(rootView, id);
      if (clTransactionDate == null) {
        break missingId;
      }

      // Reached only after all five containers were found.
      id = R.id.rbChoseDate;
      RadioButton rbChoseDate = ViewBindings.findChildViewById(rootView, id);
      if (rbChoseDate == null) {
        break missingId;
      }

      id = R.id.rbLastSevenDays;
      RadioButton rbLastSevenDays = ViewBindings.findChildViewById(rootView, id);
      if (rbLastSevenDays == null) {
        break missingId;
      }

      id = R.id.rbLastSixtyDays;
      RadioButton rbLastSixtyDays = ViewBindings.findChildViewById(rootView, id);
      if (rbLastSixtyDays == null) {
        break missingId;
      }

      id = R.id.rbLastThirtyDays;
      RadioButton rbLastThirtyDays = ViewBindings.findChildViewById(rootView, id);
      if (rbLastThirtyDays == null) {
        break missingId;
      }

      id = R.id.txtChoseDate;
      TextView txtChoseDate = ViewBindings.findChildViewById(rootView, id);
      if (txtChoseDate == null) {
        break missingId;
      }

      id = R.id.txtLastSixtyDays;
      TextView txtLastSixtyDays = ViewBindings.findChildViewById(rootView, id);
      if (txtLastSixtyDays == null) {
        break missingId;
      }

      id = R.id.txtLastThirtyDays;
      TextView txtLastThirtyDays = ViewBindings.findChildViewById(rootView, id);
      if (txtLastThirtyDays == null) {
        break missingId;
      }

      id = R.id.txtSeeAll;
      TextView txtSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (txtSeeAll == null) {
        break missingId;
      }

      id = R.id.txtSelectedTransactionDate;
      TextView txtSelectedTransactionDate = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedTransactionDate == null) {
        break missingId;
      }

      id = R.id.txtTransactionDate;
      TextView txtTransactionDate = ViewBindings.findChildViewById(rootView, id);
      if (txtTransactionDate == null) {
        break missingId;
      }

      // The separator lookups come last. If vTransactionDateSeparator were the only absent view,
      // all nineteen earlier lookups would succeed and the error would still name it.
      id = R.id.vChoseDateSeparator;
      View vChoseDateSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vChoseDateSeparator == null) {
        break missingId;
      }

      id = R.id.vLastSevenDaysSeparator;
      View vLastSevenDaysSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vLastSevenDaysSeparator == null) {
        break missingId;
      }

      id = R.id.vLastSixtyDaysSeparator;
      View vLastSixtyDaysSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vLastSixtyDaysSeparator == null) {
        break missingId;
      }

      id = R.id.vLastThirtyDaysSeparator;
      View vLastThirtyDaysSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vLastThirtyDaysSeparator == null) {
        break missingId;
      }

      id = R.id.vTransactionDateSeparator;
      View vTransactionDateSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vTransactionDateSeparator == null) {
        break missingId;
      }

      // Every local is non-null here because each lookup above either succeeded or jumped out. The
      // cast throws ClassCastException if the root is not a ConstraintLayout.
      return new DateFilterBinding((ConstraintLayout) rootView, clChoseDate, clLastSixtyDays,
          clLastThirtyDays, clSevenDays, clTransactionDate, rbChoseDate, rbLastSevenDays,
          rbLastSixtyDays, rbLastThirtyDays, txtChoseDate, txtLastSixtyDays, txtLastThirtyDays,
          txtSeeAll, txtSelectedTransactionDate, txtTransactionDate, vChoseDateSeparator,
          vLastSevenDaysSeparator, vLastSixtyDaysSeparator, vLastThirtyDaysSeparator,
          vTransactionDateSeparator);
    }
    // getResourceName maps the failing numeric id to its package:type/entry name, so the message
    // points at the exact layout ID instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
