/*
 * Holds typed references to the views of the dashboard_daily_transaction_item layout: an inner
 * ConstraintLayout, an info LinearLayout, date and item-count texts, and two plain Views, vBar and
 * vSpace. inflate creates the tree and calls bind. bind resolves the six children in order and
 * throws, naming the first one not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DashboardDailyTransactionItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A child container found by id, distinct from rootView although both are ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clDailyTransactionItem;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtItemCount;

  /**
   * vBar and vSpace are typed as plain View, so bind needs no cast for them and accepts any view
   * class under those ids.
   */
  @NonNull
  public final View vBar;

  @NonNull
  public final View vSpace;

  public DashboardDailyTransactionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDailyTransactionItem, @NonNull LinearLayout llInfo,
      @NonNull TextView txtDate, @NonNull TextView txtItemCount, @NonNull View vBar,
      @NonNull View vSpace) {
    this.rootView = rootView;
    this.clDailyTransactionItem = clDailyTransactionItem;
    this.llInfo = llInfo;
    this.txtDate = txtDate;
    this.txtItemCount = txtItemCount;
    this.vBar = vBar;
    this.vSpace = vSpace;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardDailyTransactionItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that root is the layout's own view; a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dashboard_daily_transaction_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardDailyTransactionItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Order decides the message. For example, if txtDate and vBar are both absent, the break
    // happens at txtDate, because it is checked first, and the message names txtDate.
    missingId: {
      id = R.id.clDailyTransactionItem;
      ConstraintLayout clDailyTransactionItem = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clDailyTransactionItem == null) {
        break missingId;
      }

      id = R.id.llInfo;
      LinearLayout llInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtItemCount;
      TextView txtItemCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtItemCount == null) {
        break missingId;
      }

      id = R.id.vBar;
      View vBar = ViewBindings.findChildViewById(rootView, id);
      if (vBar == null) {
        break missingId;
      }

      id = R.id.vSpace;
      View vSpace = ViewBindings.findChildViewById(rootView, id);
      if (vSpace == null) {
        break missingId;
      }

      // The root cast runs last, so a root that is not a ConstraintLayout throws
      // ClassCastException only after all six lookups have passed.
      return new DashboardDailyTransactionItemBinding((ConstraintLayout) rootView,
          clDailyTransactionItem, llInfo, txtDate, txtItemCount, vBar, vSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
