/*
 * Binds the referral bonus filter dialog. It holds an apply button, a selected-date row, an
 * included time filter item, a status list, reset, date and title text, and two plain views.
 * inflate builds the tree and calls bind, which resolves each required child in a fixed order and
 * returns the holder only when all are found. The included time filter is wrapped in its own
 * ReferralFilterItemBinding, and containerLayout is the root itself rather than a child.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quavivik.commonandroid.button.LPButton;
import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ReferralBonusFilterDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LPButton btnApply;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ConstraintLayout clSelectedDate;

  /**
   * Nested binding for an included layout. Its inner views are reached through this object, not as
   * direct fields of this class.
   */
  @NonNull
  public final ReferralFilterItemBinding incSelectTime;

  @NonNull
  public final LinearLayout llFilter;

  /**
   * Only the RecyclerView reference is stored. bind sets no adapter or layout manager, so the
   * caller must supply them.
   */
  @NonNull
  public final RecyclerView rvBonusStatus;

  @NonNull
  public final TextView txtResetFilter;

  @NonNull
  public final TextView txtSelectedDate;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View vSelectedDateSeparator;

  @NonNull
  public final View vSwipe;

  public ReferralBonusFilterDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LPButton btnApply, @NonNull ConstraintLayout containerLayout,
      @NonNull ConstraintLayout clSelectedDate, @NonNull ReferralFilterItemBinding incSelectTime,
      @NonNull LinearLayout llFilter, @NonNull RecyclerView rvBonusStatus,
      @NonNull TextView txtResetFilter, @NonNull TextView txtSelectedDate,
      @NonNull TextView txtTitle, @NonNull View vSelectedDateSeparator,
      @NonNull View vSwipe) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.containerLayout = containerLayout;
    this.clSelectedDate = clSelectedDate;
    this.incSelectTime = incSelectTime;
    this.llFilter = llFilter;
    this.rvBonusStatus = rvBonusStatus;
    this.txtResetFilter = txtResetFilter;
    this.txtSelectedDate = txtSelectedDate;
    this.txtTitle = txtTitle;
    this.vSelectedDateSeparator = vSelectedDateSeparator;
    this.vSwipe = vSwipe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralBonusFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the dialog root. If attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.referral_bonus_detail_filter_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferralBonusFilterDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnApply;
      LPButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      // The root cast takes the place of a lookup and has no id check. A root of another type
      // throws ClassCastException.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.clSelectedDate;
      ConstraintLayout clSelectedDate = ViewBindings.findChildViewById(rootView, id);
      if (clSelectedDate == null) {
        break missingId;
      }

      id = R.id.incSelectTime;
      // Only the presence of the include root is checked. The views inside it are resolved by
      // ReferralFilterItemBinding.bind on the next line.
      View incSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (incSelectTime == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so it is reached even if a later view such as
      // llFilter turns out to be missing.
      ReferralFilterItemBinding binding_incSelectTime = ReferralFilterItemBinding.bind(incSelectTime);

      id = R.id.llFilter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.rvBonusStatus;
      RecyclerView rvBonusStatus = ViewBindings.findChildViewById(rootView, id);
      if (rvBonusStatus == null) {
        break missingId;
      }

      id = R.id.txtResetFilter;
      TextView txtResetFilter = ViewBindings.findChildViewById(rootView, id);
      if (txtResetFilter == null) {
        break missingId;
      }

      id = R.id.txtSelectedDate;
      TextView txtSelectedDate = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedDate == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.vSelectedDateSeparator;
      View vSelectedDateSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSelectedDateSeparator == null) {
        break missingId;
      }

      id = R.id.vSwipe;
      View vSwipe = ViewBindings.findChildViewById(rootView, id);
      if (vSwipe == null) {
        break missingId;
      }

      // Argument order must match the constructor. The three TextView, three ConstraintLayout and
      // two View parameters share types, so a swap would compile without complaint.
      return new ReferralBonusFilterDialogBinding((ConstraintLayout) rootView, btnApply,
          containerLayout, clSelectedDate, binding_incSelectTime, llFilter, rvBonusStatus,
          txtResetFilter, txtSelectedDate, txtTitle, vSelectedDateSeparator, vSwipe);
    }
    // Example: if btnApply, clSelectedDate and incSelectTime resolve but llFilter does not, id is
    // R.id.llFilter and getResourceName turns it into its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
