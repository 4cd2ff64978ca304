/*
 * Binds the status_dashboard_item layout: a ConstraintLayout root holding an LPProgressBar and
 * seven TextViews, each exposed as a public final field. inflate creates the tree and passes it to
 * bind. bind looks up each child by id in a fixed order and either builds the binding or throws an
 * exception naming the first id it could not find. A binding keeps its references to the tree it
 * was built from, so a different tree needs its own bind call.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.commonandroid.progressbar.LPProgressBar;
import com.quavivik.services.consumer.R;

public final class StatusDashboardItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as LPProgressBar, so the layout must put that class, or a subclass, under pbStatus.
   * Otherwise the generic lookup's cast on assignment fails with ClassCastException.
   */
  @NonNull
  public final LPProgressBar pbStatus;

  @NonNull
  public final TextView tvHorizontalSeparator;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSttNumber;

  @NonNull
  public final TextView tvSttPercentage;

  @NonNull
  public final TextView tvTotalStt;

  @NonNull
  public final TextView tvVerticalSeparator;

  @NonNull
  public final TextView tvZero;

  public StatusDashboardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LPProgressBar pbStatus, @NonNull TextView tvHorizontalSeparator,
      @NonNull TextView tvStatus, @NonNull TextView tvSttNumber, @NonNull TextView tvSttPercentage,
      @NonNull TextView tvTotalStt, @NonNull TextView tvVerticalSeparator,
      @NonNull TextView tvZero) {
    this.rootView = rootView;
    this.pbStatus = pbStatus;
    this.tvHorizontalSeparator = tvHorizontalSeparator;
    this.tvStatus = tvStatus;
    this.tvSttNumber = tvSttNumber;
    this.tvSttPercentage = tvSttPercentage;
    this.tvTotalStt = tvTotalStt;
    this.tvVerticalSeparator = tvVerticalSeparator;
    this.tvZero = tvZero;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusDashboardItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so the root gets the parent's layout params without
    // being added. The add happens below only when the caller asks for it, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.status_dashboard_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusDashboardItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so it always names the view being searched for. If
    // tvStatus is missing, for example, the break leaves id at R.id.tvStatus and tvSttNumber
    // onward is never searched.
    missingId: {
      id = R.id.pbStatus;
      LPProgressBar pbStatus = ViewBindings.findChildViewById(rootView, id);
      if (pbStatus == null) {
        break missingId;
      }

      id = R.id.tvHorizontalSeparator;
      TextView tvHorizontalSeparator = ViewBindings.findChildViewById(rootView, id);
      if (tvHorizontalSeparator == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvSttNumber;
      TextView tvSttNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSttNumber == null) {
        break missingId;
      }

      id = R.id.tvSttPercentage;
      TextView tvSttPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvSttPercentage == null) {
        break missingId;
      }

      id = R.id.tvTotalStt;
      TextView tvTotalStt = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalStt == null) {
        break missingId;
      }

      id = R.id.tvVerticalSeparator;
      TextView tvVerticalSeparator = ViewBindings.findChildViewById(rootView, id);
      if (tvVerticalSeparator == null) {
        break missingId;
      }

      id = R.id.tvZero;
      TextView tvZero = ViewBindings.findChildViewById(rootView, id);
      if (tvZero == null) {
        break missingId;
      }

      // rootView is cast rather than found, so a root of any other class fails here after all
      // eight child lookups have passed.
      return new StatusDashboardItemBinding((ConstraintLayout) rootView, pbStatus,
          tvHorizontalSeparator, tvStatus, tvSttNumber, tvSttPercentage, tvTotalStt,
          tvVerticalSeparator, tvZero);
    }
    // The numeric id is resolved to its resource name so the exception message reads as a layout
    // identifier rather than an int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
