/*
 * Binds an already inflated notification item view, whose root is a ConstraintLayout, to typed
 * fields for its card, shimmer frame, images, texts and divider. The class offers bind but no
 * inflate, so the caller passes in a view that is already inflated. bind walks ten child ids in a
 * fixed order and stops at the first one that is absent, throwing with that id's resource name.
 * Otherwise it builds the binding in one constructor call.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quavivik.commonandroid.divider.LPDivider;
import com.quavivik.services.consumer.R;

public final class NotificationItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView: bind fills both from the root passed in, with no
   * lookup.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CardView cvImageInfo;

  @NonNull
  public final FrameLayout flShimmerImage;

  @NonNull
  public final ImageView ivImageInfo;

  @NonNull
  public final ImageView ivNotificationType;

  @NonNull
  public final TextView tvNotificationBody;

  @NonNull
  public final TextView tvNotificationTime;

  @NonNull
  public final TextView tvNotificationTitle;

  @NonNull
  public final TextView tvNotificationType;

  @NonNull
  public final TextView txtShipment;

  /**
   * The divider is the custom LPDivider type. bind casts the view with id vDivider to it, so a
   * view of another type with that id throws ClassCastException.
   */
  @NonNull
  public final LPDivider vDivider;

  public NotificationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull CardView cvImageInfo,
      @NonNull FrameLayout flShimmerImage, @NonNull ImageView ivImageInfo,
      @NonNull ImageView ivNotificationType, @NonNull TextView tvNotificationBody,
      @NonNull TextView tvNotificationTime, @NonNull TextView tvNotificationTitle,
      @NonNull TextView tvNotificationType, @NonNull TextView txtShipment,
      @NonNull LPDivider vDivider) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.cvImageInfo = cvImageInfo;
    this.flShimmerImage = flShimmerImage;
    this.ivImageInfo = ivImageInfo;
    this.ivNotificationType = ivNotificationType;
    this.tvNotificationBody = tvNotificationBody;
    this.tvNotificationTime = tvNotificationTime;
    this.tvNotificationTitle = tvNotificationTitle;
    this.tvNotificationType = tvNotificationType;
    this.txtShipment = txtShipment;
    this.vDivider = vDivider;
  }

  @NonNull
  public static NotificationItemBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported.
    int id;
    missingId: {
      // contentLayout is taken from the root itself rather than looked up, so it can never trigger
      // the missing-id path. The cast throws ClassCastException if the root is not a
      // ConstraintLayout, before any child is searched.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.cvImageInfo;
      // findChildViewById searches the root's descendants and yields null when none has the id.
      // Each null sends control to the throw, with id naming the view that was not found.
      CardView cvImageInfo = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvImageInfo == null) {
        break missingId;
      }

      id = R.id.flShimmerImage;
      FrameLayout flShimmerImage = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flShimmerImage == null) {
        break missingId;
      }

      id = R.id.ivImageInfo;
      ImageView ivImageInfo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImageInfo == null) {
        break missingId;
      }

      id = R.id.ivNotificationType;
      ImageView ivNotificationType = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNotificationType == null) {
        break missingId;
      }

      id = R.id.tvNotificationBody;
      TextView tvNotificationBody = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationBody == null) {
        break missingId;
      }

      id = R.id.tvNotificationTime;
      TextView tvNotificationTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationTime == null) {
        break missingId;
      }

      id = R.id.tvNotificationTitle;
      TextView tvNotificationTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationTitle == null) {
        break missingId;
      }

      id = R.id.tvNotificationType;
      TextView tvNotificationType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationType == null) {
        break missingId;
      }

      id = R.id.txtShipment;
      TextView txtShipment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtShipment == null) {
        break missingId;
      }

      // This is the last lookup: if vDivider is the only absent view, all nine earlier ids pass
      // and the message names vDivider.
      id = R.id.vDivider;
      LPDivider vDivider = (LPDivider) ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The constructor receives the root twice, once as rootView and once as contentLayout.
      return new NotificationItemBinding((ConstraintLayout) rootView, contentLayout, cvImageInfo,
          flShimmerImage, ivImageInfo, ivNotificationType, tvNotificationBody, tvNotificationTime,
          tvNotificationTitle, tvNotificationType, txtShipment, vDivider);
    }
    // If, say, ivImageInfo is absent, id still holds R.id.ivImageInfo here, and its resource name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
