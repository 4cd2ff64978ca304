/*
 * Binds one layout rooted at a ConstraintLayout to final fields for its eleven required child
 * views, so callers reach them without findViewById. bind looks each child up in a fixed order. It
 * either builds the binding or throws with the resource name of the first child that is absent.
 * The constructor only stores what it is given, and getRoot returns the root that bind received.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

public final class RankItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRankInfo;

  @NonNull
  public final ConstraintLayout clSpotSkip;

  @NonNull
  public final ImageView imgOval;

  @NonNull
  public final ImageView imgWinner;

  @NonNull
  public final TextView rankRectangleRounded;

  @NonNull
  public final TextView txtCustomerName;

  @NonNull
  public final TextView txtNumberOfSkip;

  @NonNull
  public final TextView txtTotalDelivery;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  /**
   * No null checks are made here; bind passes in only views it has actually found.
   */
  public RankItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clRankInfo,
      @NonNull ConstraintLayout clSpotSkip, @NonNull ImageView imgOval, @NonNull ImageView imgWinner,
      @NonNull TextView rankRectangleRounded, @NonNull TextView txtCustomerName,
      @NonNull TextView txtNumberOfSkip, @NonNull TextView txtTotalDelivery, @NonNull View vLine1,
      @NonNull View vLine2, @NonNull View vLine3) {
    this.rootView = rootView;
    this.clRankInfo = clRankInfo;
    this.clSpotSkip = clSpotSkip;
    this.imgOval = imgOval;
    this.imgWinner = imgWinner;
    this.rankRectangleRounded = rankRectangleRounded;
    this.txtCustomerName = txtCustomerName;
    this.txtNumberOfSkip = txtNumberOfSkip;
    this.txtTotalDelivery = txtTotalDelivery;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, which after a break is the one that failed.
    int id;
    missingId: {
      id = R.id.clRankInfo;
      // Order matters only for reporting. If both imgWinner and vLine3 are absent, imgWinner is
      // checked fourth and is the one named, because the search stops there.
      ConstraintLayout clRankInfo = ViewBindings.findChildViewById(rootView, id);
      if (clRankInfo == null) {
        break missingId;
      }

      id = R.id.clSpotSkip;
      ConstraintLayout clSpotSkip = ViewBindings.findChildViewById(rootView, id);
      if (clSpotSkip == null) {
        break missingId;
      }

      id = R.id.imgOval;
      ImageView imgOval = ViewBindings.findChildViewById(rootView, id);
      if (imgOval == null) {
        break missingId;
      }

      id = R.id.imgWinner;
      ImageView imgWinner = ViewBindings.findChildViewById(rootView, id);
      if (imgWinner == null) {
        break missingId;
      }

      id = R.id.rankRectangleRounded;
      TextView rankRectangleRounded = ViewBindings.findChildViewById(rootView, id);
      if (rankRectangleRounded == null) {
        break missingId;
      }

      id = R.id.txtCustomerName;
      TextView txtCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (txtCustomerName == null) {
        break missingId;
      }

      id = R.id.txtNumberOfSkip;
      TextView txtNumberOfSkip = ViewBindings.findChildViewById(rootView, id);
      if (txtNumberOfSkip == null) {
        break missingId;
      }

      id = R.id.txtTotalDelivery;
      TextView txtTotalDelivery = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalDelivery == null) {
        break missingId;
      }

      id = R.id.vLine1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.vLine2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.vLine3;
      View vLine3 = ViewBindings.findChildViewById(rootView, id);
      if (vLine3 == null) {
        break missingId;
      }

      // The root is cast only here, after all eleven lookups pass. A root that is not a
      // ConstraintLayout therefore fails with ClassCastException rather than the missing-view
      // message, and only once every child was found.
      return new RankItemBinding((ConstraintLayout) rootView, clRankInfo, clSpotSkip, imgOval,
          imgWinner, rankRectangleRounded, txtCustomerName, txtNumberOfSkip, txtTotalDelivery,
          vLine1, vLine2, vLine3);
    }
    // Reached only through a break. The resource name, not the raw integer, goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
