/*
 * Binds an already-inflated view tree, rooted at a ConstraintLayout, to thirty typed fields. These
 * cover two barriers, a button, a card, three images, three linear sections, many text views, two
 * plain views, a badge widget and one nested binding. The static bind method looks each child up
 * by id in declaration order, stops at the first one it cannot find and throws with that id's
 * resource name. Otherwise it calls the constructor with everything it found. The swipe section is
 * the one child wrapped in its own binding class, and it is bound after every other lookup has
 * succeeded.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.quavivik.commonandroid.button.LPButton;
import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.common.widget.SubscriptionShipmentBadgeView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RedeemSuccessBinding implements ViewBinding {
  /**
   * Barrier is a ConstraintLayout helper that positions itself against the edge of the views it
   * references. It is bound here like any other child, so an absent barrier id fails bind just as
   * an absent text view would.
   */
  @NonNull
  public final Barrier bJagoPackInfo;

  @NonNull
  public final Barrier barrierShipmentIdAndLabel;

  /**
   * The lookup is generic and the result is cast when assigned. The view under R.id.btnReorder
   * must therefore be an LPButton or a subclass, or a ClassCastException is thrown.
   */
  @NonNull
  public final LPButton btnReorder;

  /**
   * A ConstraintLayout found below the root and distinct from rootView, because findChildViewById
   * searches the root's descendants and never matches the root itself.
   */
  @NonNull
  public final ConstraintLayout clRedeemSuccess;

  @NonNull
  public final MaterialCardView cvContent;

  @NonNull
  public final ImageView imgCodBadge;

  @NonNull
  public final ImageView ivHeaderArrow;

  @NonNull
  public final ImageView ivJagopack;

  @NonNull
  public final LinearLayout llHeaderSection;

  @NonNull
  public final LinearLayout llNearAgent;

  @NonNull
  public final LinearLayout llSwipeRedeem;

  /**
   * Held as the widget type itself rather than as a nested binding, unlike vSwipeRedeem, so bind
   * performs no child lookups inside it.
   */
  @NonNull
  public final SubscriptionShipmentBadgeView subscriptionShipmentBadge;

  @NonNull
  public final TextView tvJagopackInfo;

  @NonNull
  public final TextView txtIxnoToTime;

  @NonNull
  public final TextView txtCodReturnedLabel;

  @NonNull
  public final TextView txtDestinationAddress;

  @NonNull
  public final TextView txtNearAgent;

  @NonNull
  public final TextView txtOriginSttCode;

  @NonNull
  public final TextView txtOriginSttCodeDescription;

  @NonNull
  public final TextView txtRecipientName;

  @NonNull
  public final TextView txtRedeemFailed;

  @NonNull
  public final TextView txtSeeBalance;

  @NonNull
  public final TextView txtShipmentId;

  @NonNull
  public final TextView txtShipmentStatus;

  @NonNull
  public final TextView txtSttCode;

  @NonNull
  public final TextView txtSuccessSubtitle;

  @NonNull
  public final TextView txtSuccessTitle;

  /**
   * Typed as plain View, so any view class placed under this id satisfies the lookup.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View vLineCodReturn;

  /**
   * Unlike the other fields, this holds a binding rather than a view; the view found under
   * R.id.vSwipeRedeem is that binding's root.
   */
  @NonNull
  public final SlideToRedeemPointBinding vSwipeRedeem;

  /**
   * The same object that bind received, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Stores references only and performs no lookups or checks, so instances built directly skip the
   * id checks that bind applies. Argument order must match the call in bind, where many arguments
   * share a type, so swapping two TextViews would compile and bind the wrong views.
   */
  public RedeemSuccessBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier bJagoPackInfo,
      @NonNull Barrier barrierShipmentIdAndLabel, @NonNull LPButton btnReorder,
      @NonNull ConstraintLayout clRedeemSuccess, @NonNull MaterialCardView cvContent,
      @NonNull ImageView imgCodBadge, @NonNull ImageView ivHeaderArrow, @NonNull ImageView ivJagopack,
      @NonNull LinearLayout llHeaderSection, @NonNull LinearLayout llNearAgent,
      @NonNull LinearLayout llSwipeRedeem,
      @NonNull SubscriptionShipmentBadgeView subscriptionShipmentBadge,
      @NonNull TextView tvJagopackInfo, @NonNull TextView txtIxnoToTime,
      @NonNull TextView txtCodReturnedLabel, @NonNull TextView txtDestinationAddress,
      @NonNull TextView txtNearAgent, @NonNull TextView txtOriginSttCode,
      @NonNull TextView txtOriginSttCodeDescription, @NonNull TextView txtRecipientName,
      @NonNull TextView txtRedeemFailed, @NonNull TextView txtSeeBalance,
      @NonNull TextView txtShipmentId, @NonNull TextView txtShipmentStatus,
      @NonNull TextView txtSttCode, @NonNull TextView txtSuccessSubtitle,
      @NonNull TextView txtSuccessTitle, @NonNull View vLine, @NonNull View vLineCodReturn,
      @NonNull SlideToRedeemPointBinding vSwipeRedeem) {
    this.rootView = rootView;
    this.bJagoPackInfo = bJagoPackInfo;
    this.barrierShipmentIdAndLabel = barrierShipmentIdAndLabel;
    this.btnReorder = btnReorder;
    this.clRedeemSuccess = clRedeemSuccess;
    this.cvContent = cvContent;
    this.imgCodBadge = imgCodBadge;
    this.ivHeaderArrow = ivHeaderArrow;
    this.ivJagopack = ivJagopack;
    this.llHeaderSection = llHeaderSection;
    this.llNearAgent = llNearAgent;
    this.llSwipeRedeem = llSwipeRedeem;
    this.subscriptionShipmentBadge = subscriptionShipmentBadge;
    this.tvJagopackInfo = tvJagopackInfo;
    this.txtIxnoToTime = txtIxnoToTime;
    this.txtCodReturnedLabel = txtCodReturnedLabel;
    this.txtDestinationAddress = txtDestinationAddress;
    this.txtNearAgent = txtNearAgent;
    this.txtOriginSttCode = txtOriginSttCode;
    this.txtOriginSttCodeDescription = txtOriginSttCodeDescription;
    this.txtRecipientName = txtRecipientName;
    this.txtRedeemFailed = txtRedeemFailed;
    this.txtSeeBalance = txtSeeBalance;
    this.txtShipmentId = txtShipmentId;
    this.txtShipmentStatus = txtShipmentStatus;
    this.txtSttCode = txtSttCode;
    this.txtSuccessSubtitle = txtSuccessSubtitle;
    this.txtSuccessTitle = txtSuccessTitle;
    this.vLine = vLine;
    this.vLineCodReturn = vLineCodReturn;
    this.vSwipeRedeem = vSwipeRedeem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Every one of the thirty ids must resolve under rootView. No field is optional, so a tree
   * lacking any of them, even a barrier, makes bind throw.
   */
  @NonNull
  public static RedeemSuccessBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported.
    int id;
    // Each failed check breaks out of this labelled block with id still holding the value just
    // looked up. Falling past the block is the only way to reach the throw below.
    missingId: {
      // For example, if bJagoPackInfo is present but barrierShipmentIdAndLabel is absent, id holds
      // R.id.barrierShipmentIdAndLabel at the break. That name is what the exception reports, and
      // later ids are never examined.
      id = R.id.bJagoPackInfo;
      Barrier bJagoPackInfo = ViewBindings.findChildViewById(rootView, id);
      if (bJagoPackInfo == null) {
        break missingId;
      }

      id = R.id.barrierShipmentIdAndLabel;
      Barrier barrierShipmentIdAndLabel = ViewBindings.findChildViewById(rootView, id);
      if (barrierShipmentIdAndLabel == null) {
        break missingId;
      }

      id = R.id.btnReorder;
      LPButton btnReorder = ViewBindings.findChildViewById(rootView, id);
      if (btnReorder == null) {
        break missingId;
      }

      id = R.id.clRedeemSuccess;
      ConstraintLayout clRedeemSuccess = ViewBindings.findChildViewById(rootView, id);
      if (clRedeemSuccess == null) {
        break missingId;
      }

      id = R.id.cvContent;
      MaterialCardView cvContent = ViewBindings.findChildViewById(rootView, id);
      if (cvContent == null) {
        break missingId;
      }

      id = R.id.imgCodBadge;
      ImageView imgCodBadge = ViewBindings.findChildViewById(rootView, id);
      if (imgCodBadge == null) {
        break missingId;
      }

      id = R.id.ivHeaderArrow;
      ImageView ivHeaderArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderArrow == null) {
        break missingId;
      }

      id = R.id.ivJagopack;
      ImageView ivJagopack = ViewBindings.findChildViewById(rootView, id);
      if (ivJagopack == null) {
        break missingId;
      }

      id = R.id.llHeaderSection;
      LinearLayout llHeaderSection = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderSection == null) {
        break missingId;
      }

      id = R.id.llNearAgent;
      LinearLayout llNearAgent = ViewBindings.findChildViewById(rootView, id);
      if (llNearAgent == null) {
        break missingId;
      }

      id = R.id.llSwipeRedeem;
      LinearLayout llSwipeRedeem = ViewBindings.findChildViewById(rootView, id);
      if (llSwipeRedeem == null) {
        break missingId;
      }

      // Only the badge view's presence is checked; its own children are not looked up here.
      id = R.id.subscriptionShipmentBadge;
      SubscriptionShipmentBadgeView subscriptionShipmentBadge = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionShipmentBadge == null) {
        break missingId;
      }

      id = R.id.tvJagopackInfo;
      TextView tvJagopackInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvJagopackInfo == null) {
        break missingId;
      }

      id = R.id.txtIxnoToTime;
      TextView txtIxnoToTime = ViewBindings.findChildViewById(rootView, id);
      if (txtIxnoToTime == null) {
        break missingId;
      }

      id = R.id.txtCodReturnedLabel;
      TextView txtCodReturnedLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtCodReturnedLabel == null) {
        break missingId;
      }

      id = R.id.txtDestinationAddress;
      TextView txtDestinationAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtDestinationAddress == null) {
        break missingId;
      }

      id = R.id.txtNearAgent;
      TextView txtNearAgent = ViewBindings.findChildViewById(rootView, id);
      if (txtNearAgent == null) {
        break missingId;
      }

      id = R.id.txtOriginSttCode;
      TextView txtOriginSttCode = ViewBindings.findChildViewById(rootView, id);
      if (txtOriginSttCode == null) {
        break missingId;
      }

      id = R.id.txtOriginSttCodeDescription;
      TextView txtOriginSttCodeDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtOriginSttCodeDescription == null) {
        break missingId;
      }

      id = R.id.txtRecipientName;
      TextView txtRecipientName = ViewBindings.findChildViewById(rootView, id);
      if (txtRecipientName == null) {
        break missingId;
      }

      id = R.id.txtRedeemFailed;
      TextView txtRedeemFailed = ViewBindings.findChildViewById(rootView, id);
      if (txtRedeemFailed == null) {
        break missingId;
      }

      id = R.id.txtSeeBalance;
      TextView txtSeeBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtSeeBalance == null) {
        break missingId;
      }

      id = R.id.txtShipmentId;
      TextView txtShipmentId = ViewBindings.findChildViewById(rootView, id);
      if (txtShipmentId == null) {
        break missingId;
      }

      id = R.id.txtShipmentStatus;
      TextView txtShipmentStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtShipmentStatus == null) {
        break missingId;
      }

      id = R.id.txtSttCode;
      TextView txtSttCode = ViewBindings.findChildViewById(rootView, id);
      if (txtSttCode == null) {
        break missingId;
      }

      id = R.id.txtSuccessSubtitle;
      TextView txtSuccessSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSuccessSubtitle == null) {
        break missingId;
      }

      id = R.id.txtSuccessTitle;
      TextView txtSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSuccessTitle == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.vLineCodReturn;
      View vLineCodReturn = ViewBindings.findChildViewById(rootView, id);
      if (vLineCodReturn == null) {
        break missingId;
      }

      // Checked last, so a missing swipe view is reported only when all twenty-nine earlier ids
      // resolved.
      id = R.id.vSwipeRedeem;
      View vSwipeRedeem = ViewBindings.findChildViewById(rootView, id);
      if (vSwipeRedeem == null) {
        break missingId;
      }
      // SlideToRedeemPointBinding.bind receives the found view as its root and does its own
      // lookups inside it, only after every top-level id here has passed.
      SlideToRedeemPointBinding binding_vSwipeRedeem = SlideToRedeemPointBinding.bind(vSwipeRedeem);

      // The cast to ConstraintLayout runs only after every lookup succeeds, so a wrong root type
      // surfaces as ClassCastException rather than as the missing-id exception.
      return new RedeemSuccessBinding((ConstraintLayout) rootView, bJagoPackInfo,
          barrierShipmentIdAndLabel, btnReorder, clRedeemSuccess, cvContent, imgCodBadge,
          ivHeaderArrow, ivJagopack, llHeaderSection, llNearAgent, llSwipeRedeem,
          subscriptionShipmentBadge, tvJagopackInfo, txtIxnoToTime, txtCodReturnedLabel,
          txtDestinationAddress, txtNearAgent, txtOriginSttCode, txtOriginSttCodeDescription,
          txtRecipientName, txtRedeemFailed, txtSeeBalance, txtShipmentId, txtShipmentStatus,
          txtSttCode, txtSuccessSubtitle, txtSuccessTitle, vLine, vLineCodReturn,
          binding_vSwipeRedeem);
    }
    // getResourceName returns the package-qualified entry name in package:type/entry form, for
    // example one ending in id/txtSeeBalance, and it is appended to the message. The exception
    // type is NullPointerException even though the cause is an absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
