/*
 * Wraps a view tree that the caller has already inflated and exposes its eight required
 * descendants as final typed fields. Only bind is offered, so the caller must inflate the row
 * layout and hand over its root. bind checks each child in a fixed order and throws a
 * NullPointerException naming the first one not found. The root must be a ConstraintLayout,
 * because bind casts it when building the object.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

public final class OrderStatusRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier is itself a View, which is why it can be found by ID like the other
   * children.
   */
  @NonNull
  public final Barrier bottomLimitBarrier;

  /**
   * Typed only as View, as is viewIndicatorLine, so bind accepts any view class carrying these
   * IDs.
   */
  @NonNull
  public final View bottomSpace;

  @NonNull
  public final ImageView imgIndicatorHead;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtSeeProofDelivery;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final View viewIndicatorLine;

  public OrderStatusRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier bottomLimitBarrier, @NonNull View bottomSpace,
      @NonNull ImageView imgIndicatorHead, @NonNull TextView txtDate,
      @NonNull TextView txtDescription, @NonNull TextView txtSeeProofDelivery,
      @NonNull TextView txtTime, @NonNull View viewIndicatorLine) {
    this.rootView = rootView;
    this.bottomLimitBarrier = bottomLimitBarrier;
    this.bottomSpace = bottomSpace;
    this.imgIndicatorHead = imgIndicatorHead;
    this.txtDate = txtDate;
    this.txtDescription = txtDescription;
    this.txtSeeProofDelivery = txtSeeProofDelivery;
    this.txtTime = txtTime;
    this.viewIndicatorLine = viewIndicatorLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderStatusRowBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; breaks out at the first one missing.
    int id;
    missingId: {
      id = R.id.bottomLimitBarrier;
      Barrier bottomLimitBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomLimitBarrier == null) {
        break missingId;
      }

      id = R.id.bottomSpace;
      View bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.imgIndicatorHead;
      ImageView imgIndicatorHead = ViewBindings.findChildViewById(rootView, id);
      if (imgIndicatorHead == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtSeeProofDelivery;
      TextView txtSeeProofDelivery = ViewBindings.findChildViewById(rootView, id);
      if (txtSeeProofDelivery == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.viewIndicatorLine;
      View viewIndicatorLine = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicatorLine == null) {
        break missingId;
      }

      // The root cast happens only after all eight lookups succeed, so a missing child is reported
      // even if the root has the wrong type; a non-ConstraintLayout root with every child present
      // throws ClassCastException here.
      return new OrderStatusRowBinding((ConstraintLayout) rootView, bottomLimitBarrier, bottomSpace,
          imgIndicatorHead, txtDate, txtDescription, txtSeeProofDelivery, txtTime,
          viewIndicatorLine);
    }
    // getResourceName turns the failed integer ID into its full resource name, of the form
    // package:id/txtTime when txtTime is the first absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
