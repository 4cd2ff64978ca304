/*
 * Gives typed access to the views of the error and empty-state page after confirming that each one
 * exists under a given root view. bind is the only factory: it looks each child id up under the
 * root in turn, stops at the first one that is absent, and throws NullPointerException naming that
 * id, so a returned binding never holds a null view. The root must be a ConstraintLayout, and that
 * one object serves both as getRoot and as clErrorPageContainer. PickupCodSenderDetailBinding.bind
 * calls bind on its pageErrorView include and keeps the result.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

/**
 * Holds direct references to the views of R.layout.page_error, bound from its include.
 */
public final class PageErrorBinding implements ViewBinding {
  /**
   * Same object as clErrorPageContainer; it stays private and reaches callers through getRoot, the
   * method the ViewBinding interface defines.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field below is non-null once bind returns, because bind breaks out before
   * construction if any lookup yields null.
   */
  @NonNull
  public final Button btnErrorPageRetry;

  @NonNull
  public final Button btnReload;

  @NonNull
  public final ConstraintLayout clEmptyShipment;

  /**
   * bind fills this from the bound view itself rather than from a lookup, so it is the very object
   * getRoot returns, and changing its visibility or layout params affects the whole page.
   */
  @NonNull
  public final ConstraintLayout clErrorPageContainer;

  @NonNull
  public final ImageView imgEmptyPageShipment;

  @NonNull
  public final ImageView imgEmptyStatePayment;

  @NonNull
  public final ImageView imgErrorPageIcon;

  @NonNull
  public final ImageView ivErrorIllustration;

  @NonNull
  public final LinearLayout llEmptyStatePayment;

  @NonNull
  public final TextView txtEmptyPageShipmentMessage;

  @NonNull
  public final TextView txtEmptyPageShipmentTitle;

  @NonNull
  public final TextView txtEmptyStatePaymentSubtitle;

  @NonNull
  public final TextView txtEmptyStatePaymentTitle;

  @NonNull
  public final TextView txtErrorMessage;

  @NonNull
  public final TextView txtErrorPageMessage;

  @NonNull
  public final TextView txtErrorPageMessageTitle;

  /**
   * Private, so instances come only from bind; arguments arrive in field order and are stored
   * without further checks.
   */
  private PageErrorBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnErrorPageRetry,
      @NonNull Button btnReload, @NonNull ConstraintLayout clEmptyShipment,
      @NonNull ConstraintLayout clErrorPageContainer, @NonNull ImageView imgEmptyPageShipment,
      @NonNull ImageView imgEmptyStatePayment, @NonNull ImageView imgErrorPageIcon,
      @NonNull ImageView ivErrorIllustration, @NonNull LinearLayout llEmptyStatePayment,
      @NonNull TextView txtEmptyPageShipmentMessage, @NonNull TextView txtEmptyPageShipmentTitle,
      @NonNull TextView txtEmptyStatePaymentSubtitle, @NonNull TextView txtEmptyStatePaymentTitle,
      @NonNull TextView txtErrorMessage, @NonNull TextView txtErrorPageMessage,
      @NonNull TextView txtErrorPageMessageTitle) {
    this.rootView = rootView;
    this.btnErrorPageRetry = btnErrorPageRetry;
    this.btnReload = btnReload;
    this.clEmptyShipment = clEmptyShipment;
    this.clErrorPageContainer = clErrorPageContainer;
    this.imgEmptyPageShipment = imgEmptyPageShipment;
    this.imgEmptyStatePayment = imgEmptyStatePayment;
    this.imgErrorPageIcon = imgErrorPageIcon;
    this.ivErrorIllustration = ivErrorIllustration;
    this.llEmptyStatePayment = llEmptyStatePayment;
    this.txtEmptyPageShipmentMessage = txtEmptyPageShipmentMessage;
    this.txtEmptyPageShipmentTitle = txtEmptyPageShipmentTitle;
    this.txtEmptyStatePaymentSubtitle = txtEmptyStatePaymentSubtitle;
    this.txtEmptyStatePaymentTitle = txtEmptyStatePaymentTitle;
    this.txtErrorMessage = txtErrorMessage;
    this.txtErrorPageMessage = txtErrorPageMessage;
    this.txtErrorPageMessageTitle = txtErrorPageMessageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageErrorBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the view that was not
    // found, which the error path reports.
    int id;
    // A labelled block used as a forward jump: each failed lookup breaks out past the constructor
    // into the error path below, and full success returns from inside the block.
    missingId: {
      // ViewBindings.findChildViewById returns null for an id it cannot find under the root, and
      // that null is what each check tests.
      id = R.id.btnErrorPageRetry;
      Button btnErrorPageRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnErrorPageRetry == null) {
        break missingId;
      }

      id = R.id.btnReload;
      Button btnReload = ViewBindings.findChildViewById(rootView, id);
      if (btnReload == null) {
        break missingId;
      }

      id = R.id.clEmptyShipment;
      ConstraintLayout clEmptyShipment = ViewBindings.findChildViewById(rootView, id);
      if (clEmptyShipment == null) {
        break missingId;
      }

      // The container is the layout's root, so it is the view being bound.
      ConstraintLayout clErrorPageContainer = (ConstraintLayout) rootView;

      // The root was cast to ConstraintLayout just above, so a root of another type fails with
      // ClassCastException there, and only once the three earlier ids were found; a missing
      // earlier id still gives the NullPointerException instead.
      id = R.id.imgEmptyPageShipment;
      ImageView imgEmptyPageShipment = ViewBindings.findChildViewById(rootView, id);
      if (imgEmptyPageShipment == null) {
        break missingId;
      }

      id = R.id.imgEmptyStatePayment;
      ImageView imgEmptyStatePayment = ViewBindings.findChildViewById(rootView, id);
      if (imgEmptyStatePayment == null) {
        break missingId;
      }

      id = R.id.imgErrorPageIcon;
      ImageView imgErrorPageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgErrorPageIcon == null) {
        break missingId;
      }

      id = R.id.ivErrorIllustration;
      ImageView ivErrorIllustration = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorIllustration == null) {
        break missingId;
      }

      id = R.id.llEmptyStatePayment;
      LinearLayout llEmptyStatePayment = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyStatePayment == null) {
        break missingId;
      }

      id = R.id.txtEmptyPageShipmentMessage;
      TextView txtEmptyPageShipmentMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyPageShipmentMessage == null) {
        break missingId;
      }

      id = R.id.txtEmptyPageShipmentTitle;
      TextView txtEmptyPageShipmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyPageShipmentTitle == null) {
        break missingId;
      }

      id = R.id.txtEmptyStatePaymentSubtitle;
      TextView txtEmptyStatePaymentSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyStatePaymentSubtitle == null) {
        break missingId;
      }

      id = R.id.txtEmptyStatePaymentTitle;
      TextView txtEmptyStatePaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyStatePaymentTitle == null) {
        break missingId;
      }

      id = R.id.txtErrorMessage;
      TextView txtErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorMessage == null) {
        break missingId;
      }

      id = R.id.txtErrorPageMessage;
      TextView txtErrorPageMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorPageMessage == null) {
        break missingId;
      }

      id = R.id.txtErrorPageMessageTitle;
      TextView txtErrorPageMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorPageMessageTitle == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter; both casts yield the same object.
      return new PageErrorBinding((ConstraintLayout) rootView, btnErrorPageRetry, btnReload,
          clEmptyShipment, clErrorPageContainer, imgEmptyPageShipment, imgEmptyStatePayment,
          imgErrorPageIcon, ivErrorIllustration, llEmptyStatePayment, txtEmptyPageShipmentMessage,
          txtEmptyPageShipmentTitle, txtEmptyStatePaymentSubtitle, txtEmptyStatePaymentTitle,
          txtErrorMessage, txtErrorPageMessage, txtErrorPageMessageTitle);
    }
    // Turns the numeric id into its resource name; for example, if txtErrorMessage is absent,
    // every lookup through txtEmptyStatePaymentTitle passes, id holds R.id.txtErrorMessage, and
    // the message ends in id/txtErrorMessage.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers such as PickupCodSenderDetailBinding.bind need not catch
    // it, and it propagates out of their bind unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
