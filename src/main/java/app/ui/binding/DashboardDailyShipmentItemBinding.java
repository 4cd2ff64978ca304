/*
 * Binds the dashboard_daily_shipment_item layout, whose root is a ConstraintLayout. inflate builds
 * it and calls bind, which looks up six child views by id in order. bind throws on the first
 * absent one with its resource name, and otherwise passes them to the constructor. The binding
 * only stores the views, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

public final class DashboardDailyShipmentItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A separate ConstraintLayout looked up by id inside rootView and held apart from it.
   */
  @NonNull
  public final ConstraintLayout clDailyShipmentItem;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtItemCount;

  /**
   * vBar and vSpace are held as plain Views, so bind checks only that their ids exist, not their
   * classes.
   */
  @NonNull
  public final View vBar;

  @NonNull
  public final View vSpace;

  public DashboardDailyShipmentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDailyShipmentItem, @NonNull LinearLayout llInfo,
      @NonNull TextView txtDate, @NonNull TextView txtItemCount, @NonNull View vBar,
      @NonNull View vSpace) {
    this.rootView = rootView;
    this.clDailyShipmentItem = clDailyShipmentItem;
    this.llInfo = llInfo;
    this.txtDate = txtDate;
    this.txtItemCount = txtItemCount;
    this.vBar = vBar;
    this.vSpace = vSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The parent only supplies layout params during inflation; attachToParent true then adds the
   * root to it, so true needs a non-null parent.
   */
  @NonNull
  public static DashboardDailyShipmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dashboard_daily_shipment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardDailyShipmentItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    // Each id is set before its lookup, so after a break id still names the missing view, and
    // lookups after it never run.
    missingId: {
      id = R.id.clDailyShipmentItem;
      ConstraintLayout clDailyShipmentItem = ViewBindings.findChildViewById(rootView, id);
      if (clDailyShipmentItem == null) {
        break missingId;
      }

      id = R.id.llInfo;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtItemCount;
      TextView txtItemCount = ViewBindings.findChildViewById(rootView, id);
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

      return new DashboardDailyShipmentItemBinding((ConstraintLayout) rootView, clDailyShipmentItem,
          llInfo, txtDate, txtItemCount, vBar, vSpace);
    }
    // Converts the id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
