/*
 * Gives typed access to a card layout with a ConstraintLayout root. The card carries images, a
 * MaterialCardView, a divider and several label and value text views, and it nests a second
 * binding for an included status section. bind finds fifteen descendants in a fixed order. One of
 * them, the include with ID incStatus, is passed to StatusBinding.bind, and the result is stored
 * instead of the raw view. If any lookup returns null, bind stops and throws a
 * NullPointerException naming that ID. getRoot returns the ConstraintLayout that bind received.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.quavivik.services.consumer.R;

public final class ParcelPointCardBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout clParcelPoint;

  @NonNull
  public final ImageView imgChevron;

  @NonNull
  public final ImageView imgChevronRight;

  @NonNull
  public final ImageView imgParcelPoint;

  /**
   * Holds the nested binding built from the include, not a plain view, so callers reach the status
   * section's children through this object.
   */
  @NonNull
  public final StatusBinding statusSection;

  @NonNull
  public final MaterialCardView mcvContainer;

  @NonNull
  public final TextView txtCountdownLabel;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDateLabel;

  @NonNull
  public final TextView txtExpirationCountDown;

  @NonNull
  public final TextView txtExtraParcelPointLabel;

  @NonNull
  public final TextView txtExtraParcelPoints;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtVoucherId;

  @NonNull
  public final TextView txtVoucherIdLabel;

  @NonNull
  public final View vLine;

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Values are only stored; the sixteen children plus root are taken positionally in this order,
   * which bind mirrors exactly.
   */
  public ParcelPointCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParcelPoint, @NonNull ImageView imgChevron,
      @NonNull ImageView imgChevronRight, @NonNull ImageView imgParcelPoint,
      @NonNull StatusBinding statusSection, @NonNull MaterialCardView mcvContainer,
      @NonNull TextView txtCountdownLabel, @NonNull TextView txtDate,
      @NonNull TextView txtDateLabel, @NonNull TextView txtExpirationCountDown,
      @NonNull TextView txtExtraParcelPointLabel, @NonNull TextView txtExtraParcelPoints,
      @NonNull TextView txtTitle, @NonNull TextView txtVoucherId,
      @NonNull TextView txtVoucherIdLabel, @NonNull View vLine) {
    this.rootView = rootView;
    this.clParcelPoint = clParcelPoint;
    this.imgChevron = imgChevron;
    this.imgChevronRight = imgChevronRight;
    this.imgParcelPoint = imgParcelPoint;
    this.statusSection = statusSection;
    this.mcvContainer = mcvContainer;
    this.txtCountdownLabel = txtCountdownLabel;
    this.txtDate = txtDate;
    this.txtDateLabel = txtDateLabel;
    this.txtExpirationCountDown = txtExpirationCountDown;
    this.txtExtraParcelPointLabel = txtExtraParcelPointLabel;
    this.txtExtraParcelPoints = txtExtraParcelPoints;
    this.txtTitle = txtTitle;
    this.txtVoucherId = txtVoucherId;
    this.txtVoucherIdLabel = txtVoucherIdLabel;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParcelPointCardBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its search, so a break leaves id at the view that was not found.
    // For instance, a missing txtDate makes the message name id/txtDate and leaves the remaining
    // seven lookups unchecked.
    missingId: {
      id = R.id.clParcelPoint;
      ConstraintLayout clParcelPoint = ViewBindings.findChildViewById(rootView, id);
      if (clParcelPoint == null) {
        break missingId;
      }

      id = R.id.imgChevron;
      ImageView imgChevron = ViewBindings.findChildViewById(rootView, id);
      if (imgChevron == null) {
        break missingId;
      }

      id = R.id.imgChevronRight;
      ImageView imgChevronRight = ViewBindings.findChildViewById(rootView, id);
      if (imgChevronRight == null) {
        break missingId;
      }

      id = R.id.imgParcelPoint;
      ImageView imgParcelPoint = ViewBindings.findChildViewById(rootView, id);
      if (imgParcelPoint == null) {
        break missingId;
      }

      // The include is found by its include ID, not by its own root ID, and only a null result
      // here is reported under incStatus.
      id = R.id.incStatus;
      View incStatus = ViewBindings.findChildViewById(rootView, id);
      if (incStatus == null) {
        break missingId;
      }
      // Runs only after incStatus was found; whatever StatusBinding.bind throws for its own
      // children propagates out of this method unchanged, ahead of the remaining lookups here.
      StatusBinding statusSection = StatusBinding.bind(incStatus);

      id = R.id.mcvContainer;
      MaterialCardView mcvContainer = ViewBindings.findChildViewById(rootView, id);
      if (mcvContainer == null) {
        break missingId;
      }

      id = R.id.txtCountdownLabel;
      TextView txtCountdownLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtCountdownLabel == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDateLabel;
      TextView txtDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtDateLabel == null) {
        break missingId;
      }

      id = R.id.txtExpirationCountDown;
      TextView txtExpirationCountDown = ViewBindings.findChildViewById(rootView, id);
      if (txtExpirationCountDown == null) {
        break missingId;
      }

      id = R.id.txtExtraParcelPointLabel;
      TextView txtExtraParcelPointLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtExtraParcelPointLabel == null) {
        break missingId;
      }

      id = R.id.txtExtraParcelPoints;
      TextView txtExtraParcelPoints = ViewBindings.findChildViewById(rootView, id);
      if (txtExtraParcelPoints == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtVoucherId;
      TextView txtVoucherId = ViewBindings.findChildViewById(rootView, id);
      if (txtVoucherId == null) {
        break missingId;
      }

      id = R.id.txtVoucherIdLabel;
      TextView txtVoucherIdLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtVoucherIdLabel == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout raises
      // ClassCastException only after every child and the nested status binding were resolved.
      return new ParcelPointCardBinding((ConstraintLayout) rootView, clParcelPoint, imgChevron,
          imgChevronRight, imgParcelPoint, statusSection, mcvContainer, txtCountdownLabel, txtDate,
          txtDateLabel, txtExpirationCountDown, txtExtraParcelPointLabel, txtExtraParcelPoints,
          txtTitle, txtVoucherId, txtVoucherIdLabel, vLine);
    }
    // Reached only through a break. It turns the stored integer ID into its full resource name so
    // the exception text points at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
