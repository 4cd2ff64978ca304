/*
 * Holds typed references to the views of an error and empty-state page rooted in a
 * ConstraintLayout: buttons, icons, titles and messages for several empty states, plus a barrier
 * and a divider line. There is no inflate method here; bind wraps a page that already exists, such
 * as the included view that ForgotPasswordInitiateFragmentBinding passes in. bind checks
 * twenty-two child IDs in the order the fields are declared and throws for the first one missing.
 * The root is stored twice, as rootView and as pageRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.R;

public final class ErrorPageBinding implements ViewBinding {
  /**
   * Same object as pageRoot; both come from casting the view given to bind.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This ID is resolved through the Material library's R class, which is the R imported at the
   * top, while every other ID in bind comes from the app's R.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * The three buttons are looked up in the order CTA, retry, reload, and that order decides which
   * one is named when several are absent.
   */
  @NonNull
  public final Button btnCTAErrorBottom;

  @NonNull
  public final Button btnErrorPageRetry;

  @NonNull
  public final Button btnReload;

  /**
   * clEmptyShipment is a ConstraintLayout nested inside the page; if its ID matches a view of
   * another class, the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout clEmptyShipment;

  /**
   * Not a child: bind fills this with the root itself, so changes made through pageRoot and
   * through rootView affect one view.
   */
  @NonNull
  public final ConstraintLayout pageRoot;

  @NonNull
  public final ImageView imgEmptyPageFavoritePost;

  @NonNull
  public final ImageView imgEmptyPagePickupFavorite;

  @NonNull
  public final ImageView imgEmptyPageShipment;

  @NonNull
  public final ImageView imgEmptyStatePayment;

  @NonNull
  public final ImageView imgErrorPageIcon;

  /**
   * llEmptyStatePayment is a LinearLayout, while the payment image and texts are each found by
   * searching from the page root, not from this layout.
   */
  @NonNull
  public final LinearLayout llEmptyStatePayment;

  @NonNull
  public final TextView txtEmptyPageMessageFavoritePost;

  @NonNull
  public final TextView txtEmptyPageMessagePickupFavorite;

  @NonNull
  public final TextView txtEmptyPageShipmentMessage;

  @NonNull
  public final TextView txtEmptyPageShipmentTitle;

  @NonNull
  public final TextView txtEmptyStatePaymentSubtitle;

  @NonNull
  public final TextView txtEmptyStatePaymentTitle;

  @NonNull
  public final TextView txtErrorPageDataEmptyMessage;

  @NonNull
  public final TextView txtErrorPageMessage;

  @NonNull
  public final TextView txtErrorPageMessageTitle;

  @NonNull
  public final TextView txtErrorPageTitle;

  @NonNull
  public final View vLine;

  /**
   * bind calls this with the root in both the first and the seventh position.
   */
  public ErrorPageBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull Button btnCTAErrorBottom, @NonNull Button btnErrorPageRetry,
      @NonNull Button btnReload, @NonNull ConstraintLayout clEmptyShipment,
      @NonNull ConstraintLayout pageRoot, @NonNull ImageView imgEmptyPageFavoritePost,
      @NonNull ImageView imgEmptyPagePickupFavorite, @NonNull ImageView imgEmptyPageShipment,
      @NonNull ImageView imgEmptyStatePayment, @NonNull ImageView imgErrorPageIcon,
      @NonNull LinearLayout llEmptyStatePayment,
      @NonNull TextView txtEmptyPageMessageFavoritePost,
      @NonNull TextView txtEmptyPageMessagePickupFavorite,
      @NonNull TextView txtEmptyPageShipmentMessage, @NonNull TextView txtEmptyPageShipmentTitle,
      @NonNull TextView txtEmptyStatePaymentSubtitle, @NonNull TextView txtEmptyStatePaymentTitle,
      @NonNull TextView txtErrorPageDataEmptyMessage, @NonNull TextView txtErrorPageMessage,
      @NonNull TextView txtErrorPageMessageTitle, @NonNull TextView txtErrorPageTitle,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnCTAErrorBottom = btnCTAErrorBottom;
    this.btnErrorPageRetry = btnErrorPageRetry;
    this.btnReload = btnReload;
    this.clEmptyShipment = clEmptyShipment;
    this.pageRoot = pageRoot;
    this.imgEmptyPageFavoritePost = imgEmptyPageFavoritePost;
    this.imgEmptyPagePickupFavorite = imgEmptyPagePickupFavorite;
    this.imgEmptyPageShipment = imgEmptyPageShipment;
    this.imgEmptyStatePayment = imgEmptyStatePayment;
    this.imgErrorPageIcon = imgErrorPageIcon;
    this.llEmptyStatePayment = llEmptyStatePayment;
    this.txtEmptyPageMessageFavoritePost = txtEmptyPageMessageFavoritePost;
    this.txtEmptyPageMessagePickupFavorite = txtEmptyPageMessagePickupFavorite;
    this.txtEmptyPageShipmentMessage = txtEmptyPageShipmentMessage;
    this.txtEmptyPageShipmentTitle = txtEmptyPageShipmentTitle;
    this.txtEmptyStatePaymentSubtitle = txtEmptyStatePaymentSubtitle;
    this.txtEmptyStatePaymentTitle = txtEmptyStatePaymentTitle;
    this.txtErrorPageDataEmptyMessage = txtErrorPageDataEmptyMessage;
    this.txtErrorPageMessage = txtErrorPageMessage;
    this.txtErrorPageMessageTitle = txtErrorPageMessageTitle;
    this.txtErrorPageTitle = txtErrorPageTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView is a ConstraintLayout holding all twenty-two child IDs below. A missing
   * child is reported by name through the NullPointerException at the end. Each lookup's return
   * type follows the variable it is assigned to, so a child of an unexpected class fails with a
   * ClassCastException instead.
   */
  @NonNull
  public static ErrorPageBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by resource name.
    int id;
    missingId: {
      // Looked up first, so a page missing both the barrier and any later view is reported as
      // missing the barrier.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // From here on, IDs are fully qualified because the imported R is the Material one.
      id = com.quavivik.services.consumer.R.id.btnCTAErrorBottom;
      Button btnCTAErrorBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnCTAErrorBottom == null) {
        break missingId;
      }

      id = com.quavivik.services.consumer.R.id.btnErrorPageRetry;
      Button btnErrorPageRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnErrorPageRetry == null) {
        break missingId;
      }

      id = com.quavivik.services.consumer.R.id.btnReload;
      Button btnReload = ViewBindings.findChildViewById(rootView, id);
      if (btnReload == null) {
        break missingId;
      }

      id = com.quavivik.services.consumer.R.id.clEmptyShipment;
      ConstraintLayout clEmptyShipment = ViewBindings.findChildViewById(rootView, id);
      if (clEmptyShipment == null) {
        break missingId;
      }

      // This cast runs only after the first five children are found; if rootView is not a
      // ConstraintLayout, the exception comes from here, not from the return statement.
      ConstraintLayout pageRoot = (ConstraintLayout) rootView;

      id = com.quavivik.services.consumer.R.id.imgEmptyPageFavoritePost;
      ImageView imgEmptyPageFavoritePost = ViewBindings.findChildViewById(rootView, id);
      if (imgEmptyPageFavoritePost == null) {
        break missingId;
      }

      id = com.quavivik.services.consumer.R.id.imgEmptyPagePickupFavorite;
      ImageView imgEmptyPagePickupFavorite = ViewBindings.findChildViewById(rootView, id);
      if (imgEmptyPagePickupFavorite == null) {
        break missingId;
      }

      id = com.quavivik.services.consumer.R.id.imgEmptyPageShipment;
      ImageView imgEmptyPageShipment = ViewBindings.findChildViewById(rootView, id);
      if (imgEmptyPageShipment == null) {
        break missingId;
      }

      id = com.quavivik.services.consumer.R.id.imgEmptyStatePayment;
      ImageView imgEmptyStatePayment = ViewBindings.findChildViewById(rootView, id);
      if (imgEmptyStatePayment == null) {
        break missingId;
      }

      // imgErrorPageIcon is checked only after all four empty-state images, so its absence is
      // reported only when those images are present.
      id = com.quavivik.services.consumer.R.id.imgErrorPageIcon;
      ImageView imgErrorPageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgErrorPageIcon == null) {
        break missingId;
      }

      id = com.quavivik.services.consumer.R.id.llEmptyStatePayment;
      LinearLayout llEmptyStatePayment = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyStatePayment == null) {
        break missingId;
      }

      // Ten text views follow in a fixed order; the first absent one ends binding, even if later
      // ones are missing as well.
      id = com.quavivik.services.consumer.R.id.txtEmptyPageMessageFavoritePost;
      TextView txtEmptyPageMessageFavoritePost = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyPageMessageFavoritePost == null) {
        break missingId;
      }

      id = com.quavivik.services.consumer.R.id.txtEmptyPageMessagePickupFavorite;
      TextView txtEmptyPageMessagePickupFavorite = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyPageMessagePickupFavorite == null) {
        break missingId;
      }

      id = com.quavivik.services.consumer.R.id.txtEmptyPageShipmentMessage;
      TextView txtEmptyPageShipmentMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyPageShipmentMessage == null) {
        break missingId;
      }

      id = com.quavivik.services.consumer.R.id.txtEmptyPageShipmentTitle;
      TextView txtEmptyPageShipmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyPageShipmentTitle == null) {
        break missingId;
      }

      id = com.quavivik.services.consumer.R.id.txtEmptyStatePaymentSubtitle;
      TextView txtEmptyStatePaymentSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyStatePaymentSubtitle == null) {
        break missingId;
      }

      id = com.quavivik.services.consumer.R.id.txtEmptyStatePaymentTitle;
      TextView txtEmptyStatePaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyStatePaymentTitle == null) {
        break missingId;
      }

      id = com.quavivik.services.consumer.R.id.txtErrorPageDataEmptyMessage;
      TextView txtErrorPageDataEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorPageDataEmptyMessage == null) {
        break missingId;
      }

      id = com.quavivik.services.consumer.R.id.txtErrorPageMessage;
      TextView txtErrorPageMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorPageMessage == null) {
        break missingId;
      }

      id = com.quavivik.services.consumer.R.id.txtErrorPageMessageTitle;
      TextView txtErrorPageMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorPageMessageTitle == null) {
        break missingId;
      }

      id = com.quavivik.services.consumer.R.id.txtErrorPageTitle;
      TextView txtErrorPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorPageTitle == null) {
        break missingId;
      }

      // vLine is taken as a plain View, so any view type under that ID is accepted.
      id = com.quavivik.services.consumer.R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // All twenty-two lookups succeeded; the root fills both the rootView and pageRoot slots,
      // once through a fresh cast and once through the pageRoot local.
      return new ErrorPageBinding((ConstraintLayout) rootView, barrier, btnCTAErrorBottom,
          btnErrorPageRetry, btnReload, clEmptyShipment, pageRoot, imgEmptyPageFavoritePost,
          imgEmptyPagePickupFavorite, imgEmptyPageShipment, imgEmptyStatePayment, imgErrorPageIcon,
          llEmptyStatePayment, txtEmptyPageMessageFavoritePost, txtEmptyPageMessagePickupFavorite,
          txtEmptyPageShipmentMessage, txtEmptyPageShipmentTitle, txtEmptyStatePaymentSubtitle,
          txtEmptyStatePaymentTitle, txtErrorPageDataEmptyMessage, txtErrorPageMessage,
          txtErrorPageMessageTitle, txtErrorPageTitle, vLine);
    }
    // Reached only by a break, so id holds the last ID assigned, the one whose lookup returned
    // null. For example, a page that lacks txtErrorPageTitle but has every earlier view yields a
    // message ending in id/txtErrorPageTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
