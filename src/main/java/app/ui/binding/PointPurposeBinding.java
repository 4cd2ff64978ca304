/*
 * Gives typed access to the required children of a layout whose root is a LinearLayout: a card, a
 * RecyclerView and three text views. Only bind creates it, from an already inflated view. It
 * checks each id in order and either returns the binding or throws, naming the first absent id.
 * Unlike the other bindings in this package, getRoot and rootView are typed as LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.quavivik.services.consumer.R;

public final class PointPurposeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialCardView mcvPointPurpose;

  /**
   * Only the reference is held; nothing here sets an adapter or layout manager, so the caller must
   * configure the list.
   */
  @NonNull
  public final RecyclerView rvPoinCanBeUsedFor;

  @NonNull
  public final TextView txtAlertNoServiceAvailable;

  @NonNull
  public final TextView txtPointPurposeLabel;

  @NonNull
  public final TextView txtUseNow;

  public PointPurposeBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView mcvPointPurpose, @NonNull RecyclerView rvPoinCanBeUsedFor,
      @NonNull TextView txtAlertNoServiceAvailable, @NonNull TextView txtPointPurposeLabel,
      @NonNull TextView txtUseNow) {
    this.rootView = rootView;
    this.mcvPointPurpose = mcvPointPurpose;
    this.rvPoinCanBeUsedFor = rvPoinCanBeUsedFor;
    this.txtAlertNoServiceAvailable = txtAlertNoServiceAvailable;
    this.txtPointPurposeLabel = txtPointPurposeLabel;
    this.txtUseNow = txtUseNow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * If rootView is not a ViewGroup, findChildViewById finds nothing, so the very first lookup
   * fails and the message names mcvPointPurpose.
   */
  @NonNull
  public static PointPurposeBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id for the error below.
    int id;
    missingId: {
      MaterialCardView mcvPointPurpose = ViewBindings.findChildViewById(rootView,
          R.id.mcvPointPurpose);
      if (mcvPointPurpose == null) {
        id = R.id.mcvPointPurpose;
        break missingId;
      }
      RecyclerView rvPoinCanBeUsedFor = ViewBindings.findChildViewById(rootView,
          R.id.rvPoinCanBeUsedFor);
      if (rvPoinCanBeUsedFor == null) {
        id = R.id.rvPoinCanBeUsedFor;
        break missingId;
      }
      TextView txtAlertNoServiceAvailable = ViewBindings.findChildViewById(rootView,
          R.id.txtAlertNoServiceAvailable);
      if (txtAlertNoServiceAvailable == null) {
        id = R.id.txtAlertNoServiceAvailable;
        break missingId;
      }
      TextView txtPointPurposeLabel = ViewBindings.findChildViewById(rootView,
          R.id.txtPointPurposeLabel);
      if (txtPointPurposeLabel == null) {
        id = R.id.txtPointPurposeLabel;
        break missingId;
      }
      TextView txtUseNow = ViewBindings.findChildViewById(rootView, R.id.txtUseNow);
      if (txtUseNow == null) {
        id = R.id.txtUseNow;
        break missingId;
      }
      // The LinearLayout cast runs last, after all five children are found; a root of another
      // layout type throws ClassCastException here.
      return new PointPurposeBinding((LinearLayout) rootView, mcvPointPurpose, rvPoinCanBeUsedFor,
          txtAlertNoServiceAvailable, txtPointPurposeLabel, txtUseNow);
    }
    // Ids are reported by resource name rather than by number, for example a name ending in
    // id/txtUseNow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
